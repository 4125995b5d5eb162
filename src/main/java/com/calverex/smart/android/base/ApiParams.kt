/*
 * Adds nothing to ThingApiParams; it only gives the class a name in this package.
 */
package com.calverex.smart.android.base

import com.calverex.smart.android.network.ThingApiParams

class ApiParams(apiName: String, version: String) : ThingApiParams(apiName, version)
