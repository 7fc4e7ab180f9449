package com.pelravik.eattrash.tallalio.feature.login.oauth

import com.sun.net.httpserver.HttpServer
import java.net.*
import kotlinx.coroutines.CompletableDeferred

/**
 * Listens on a free local port for the server's redirect at the end of OAuth sign-in and takes its code.
 */
internal class LoopbackRedirectListener : AutoCloseable {
    private val code = CompletableDeferred<String?>()
    private val server =
        HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/oauth/callback") { exchange ->
                val params =
                    exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
                        it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8)
                    }
                val page = "<html><body>You can close this page and go back to the program.</body></html>".toByteArray()
                exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
                exchange.sendResponseHeaders(200, page.size.toLong())
                exchange.responseBody.use { it.write(page) }
                code.complete(params["code"])
            }
            start()
        }

    val redirectUri: String = "http://localhost:${server.address.port}/oauth/callback"

    /** The code the server sent back, or null when it sent none. */
    suspend fun awaitCode(): String? = code.await()

    override fun close() = server.stop(0)
}
