/*
 * Turns a ThingApiParams into a form-encoded POST and maps the JSON envelope that comes back onto
 * one listener call. asyncRequest and asyncArrayList differ only in the type Gson decodes result
 * into. Both go through send, which runs post on a new thread for each request. Only a success
 * field that is true leads to onSuccess; a false or missing one gives onFailure with the
 * envelope's errorCode and errorMsg, either of which may be null.
 */
package com.calverex.smart.android.network

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Sends cloud API requests to the gateway named by the system property "calverex.gateway" and
 * hands each answer to its listener on a background thread, after the calling method returned.
 */
open class Business {

    interface ResultListener<T> {
        fun onSuccess(result: T)

        fun onFailure(errorCode: String?, errorMsg: String?)
    }

    fun <T> asyncRequest(params: ThingApiParams, cls: Class<T>, listener: ResultListener<T>?) {
        send(params, cls, listener)
    }

    fun <T> asyncArrayList(params: ThingApiParams, cls: Class<T>, listener: ResultListener<ArrayList<T>>) {
        // A Class cannot carry an element type, so this builds ArrayList<cls> at run time; asking
        // for DelayDateBean then decodes each array item as one DelayDateBean.
        send(params, TypeToken.getParameterized(ArrayList::class.java, cls).type, listener)
    }

    /** The whole answer is read inside the try, so one that doesn't fit reaches onFailure too. */
    private fun <T> send(params: ThingApiParams, type: Type, listener: ResultListener<T>?) = thread {
        // The try only picks which call to make and deliver runs after it, so an exception thrown
        // inside a listener is not caught here and cannot lead to a second, onFailure call.
        val deliver = try {
            val answer = JsonParser.parseString(post(params)).asJsonObject
            if (answer.get("success")?.asBoolean == true) {
                val result = gson.fromJson<T>(answer.get("result"), type)
                fun() { listener?.onSuccess(result) }
            } else {
                val errorCode = answer.get("errorCode")?.asString
                val errorMsg = answer.get("errorMsg")?.asString
                fun() { listener?.onFailure(errorCode, errorMsg) }
            }
        } catch (e: Exception) {
            fun() { listener?.onFailure(null, e.toString()) }
        }
        deliver()
    }

    private fun post(params: ThingApiParams): String {
        val fields = linkedMapOf("a" to params.apiName, "v" to params.version)
        params.gid?.let { fields["gid"] = it.toString() }
        fields["session"] = params.sessionRequire.toString()
        fields["postData"] = gson.toJson(params.postData)
        val body = fields.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val gateway = System.getProperty("calverex.gateway", "http://localhost:8080/api.json")
        val connection = URL(gateway).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    private companion object {
        val gson = Gson()
    }
}
