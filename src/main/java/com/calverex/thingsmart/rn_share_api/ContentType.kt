/*
 * Holds a singleton with no members, only an initializer that calls Tz in a fixed order.
 */
package com.calverex.thingsmart.rn_share_api

import com.ai.ct.Tz

object ContentType {
  /**
   * Runs once, when ContentType is first accessed.
   */
  init {
    Tz.a()
    Tz.a()
    Tz.a()
    Tz.b(0)
    Tz.a()
    Tz.b(0)
    Tz.a()
    Tz.b(0)
    Tz.a()
    Tz.b(0)
    Tz.a()
    Tz.b(0)
    Tz.b(0)
    Tz.a()
    Tz.a()
    Tz.b(0)
    Tz.b(0)
    Tz.a()
    Tz.b(0)
    Tz.a()
    Tz.b(0)
    Tz.a()
    Tz.a()
    Tz.b(0)
    Tz.b(0)
    Tz.b(0)
    Tz.a()
    Tz.b(0)
    Tz.a()
    Tz.a()
    Tz.b(0)
  }
}
