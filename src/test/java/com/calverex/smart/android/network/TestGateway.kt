/*
 * Lets the network tests run Business against a real HTTP server. Construction starts one on a
 * free loopback port and points the calverex.gateway property there, so later requests go to the
 * newest gateway. Its handler queues each decoded form body for request() and sends the same
 * answer every time. Waiter turns a listener callback into a Result the test can wait on.
 */
package com.calverex.smart.android.network

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

/** A loopback gateway for the tests: records the form fields of each request and gives one answer. */
class TestGateway(answer: String) : AutoCloseable {
    private val requests = LinkedBlockingQueue<Map<String, String>>()
    /**
     * Port 0 lets the system choose a free port, which init reads back into the property.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api.json") { exchange ->
            requests.add(exchange.requestBody.readBytes().decodeToString().split("&")
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") })
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    init {
        System.setProperty("calverex.gateway", "http://127.0.0.1:${server.address.port}/api.json")
    }

    /**
     * Takes the oldest unread request and waits up to five seconds; !! turns a timeout into an
     * exception.
     */
    fun request(): Map<String, String> = requests.poll(5, SECONDS)!!

    override fun close() = server.stop(0)
}

/** Waits for the one answer a listener gets, and the thread it came on. */
class Waiter<T> : Business.ResultListener<T> {
    private val outcome = CompletableFuture<Result<T>>()
    var thread: Thread? = null

    override fun onSuccess(result: T) {
        thread = Thread.currentThread()
        outcome.complete(Result.success(result))
    }

    override fun onFailure(errorCode: String?, errorMsg: String?) {
        outcome.complete(Result.failure(Exception("$errorCode: $errorMsg")))
    }

    fun await(): Result<T> = outcome.get(5, SECONDS)
}
