/*
 * Read-only card fields, of which only cardContentId may be null.
 */
package com.calverex.smart.home.adv.api.ui

class HomeCardData(val cardId: String, val cardType: String, val cardStyle: String, val cardContentId: String?)
