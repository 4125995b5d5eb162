/*
 * Wraps four security-home network calls. Each method builds an ApiParams request from an API name
 * and version, binds it to a home or location id through setGid, and optionally adds post data. It
 * then hands the request to an async helper from Business, which reports a list or a single object
 * of the given class to the caller's listener. The calls share no state beyond the constant API
 * names.
 */
package com.calverex.security.arm.plugin.business

import android.text.TextUtils
import com.calverex.sdk.security.bean.armed.ArmDeviceBean
import com.calverex.sdk.security.bean.setting.DelayDateBean
import com.calverex.security.arm.plugin.bean.SchemaBean
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.ThingApiParams

class ArmBusiness : Business() {
    private val delayTimeListApi =
        "thing.m.security.home.delay.time.list.get"
    private val initializeApi = "thing.m.security.home.initialize"

    private val armDeviceApi = "thing.m.security.home.armdevice.get"

    fun getAllModeDelayRuleWithHomeId(
        homeId:Long?,
        listener: ResultListener<ArrayList<DelayDateBean>>
    ) {
        val api: ThingApiParams =
            ApiParams(delayTimeListApi, "1.0").apply {
                // The !! throws if homeId is null, before any request is built or sent.
                setGid(homeId!!)
            }
        asyncArrayList(api, DelayDateBean::class.java,listener)
    }

    fun getArmDevice(
        homeId:Long,
        listener: ResultListener<ArmDeviceBean>
    ) {
        val api: ThingApiParams = ApiParams(armDeviceApi, "1.0").apply {
            setGid(homeId)
        }
        asyncRequest(api, ArmDeviceBean::class.java, listener)
    }

    fun getProductSchema(locationId:Long,productIds:String,listener: ResultListener<ArrayList<SchemaBean>>) {
        //获取当前家庭产品schema
        val api: ThingApiParams = ApiParams("thing.m.security.product.dp.schema.get", "1.0").apply {
            setGid(locationId)
            // productIds is posted only when it has characters; otherwise the request carries just
            // the location id.
            if(!TextUtils.isEmpty(productIds))
            {
                putPostData("productIds",productIds)
            }
        }
        asyncArrayList(api, SchemaBean::class.java, listener)
    }

    fun initializeArm(homeId: Long, biz: Int, listener: ResultListener<Boolean>?) {
        // This is the only call using API version 2.0; the others use 1.0.
        val api: ThingApiParams = ApiParams(initializeApi, "2.0").apply {
            setGid(homeId)
            putPostData("biz", biz)
        }
        // The listener may be null and is passed through as is.
        asyncRequest(api,Boolean::class.java,listener)
    }

}
