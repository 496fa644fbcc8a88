package com.jalbenex

import com.jalbenex.core.injection.modules.BankAppConfigModule
import java.net.InetAddress
import java.net.URI
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** A local server at the port that the setting bank.server.url names: answers each request with [answer], keeps the paths asked. */
class LocalServer(private val answer: (String) -> MockResponse = { MockResponse().setBody("{}") }) {
    private val server = MockWebServer()
    private val asked = mutableListOf<String>()

    fun start() = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                synchronized(asked) { asked.add("${request.method} $path") }
                return answer(path)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty(BankAppConfigModule.SERVER_URL_SETTING)).port)
    }

    fun paths(): List<String> = synchronized(asked) { asked.toList() }

    fun shutdown() = server.shutdown()
}
