package com.jalbenex.feature.cookies

import com.google.gson.Gson
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.error.AlreadySignedCguProductException
import com.jalbenex.feature.cookies.impl.data.network.CookiesNetworkRepository
import com.jalbenex.feature.cookies.impl.data.network.service.CookieService
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.oauth.interceptor.OAuthErrorInterceptor
import com.jalbenex.releasePicasso
import java.lang.reflect.Proxy
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Signing a new CGU product, as the registration's CGU step accepts it through CookiesNetworkRepository, on the
 * gateway's error interceptor (which hands the 400 that the service catches back to it).
 */
@RunWith(RobolectricTestRunner::class)
class CguProductAcceptTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun aProductSignedAlreadyIsRefusedAsSuch() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":"already_signed_tc"}"""))
        val noTokens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthTokenManager::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as OAuthTokenManager
        val client = OkHttpClient.Builder().addInterceptor(OAuthErrorInterceptor(noTokens, Gson())).build()
        val service = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(CookieService::class.java)

        assertThrows(AlreadySignedCguProductException::class.java) {
            runBlocking { CookiesNetworkRepository(service).acceptCguProduct(CguProducts.Product(CguProducts.Product.Label.BANK, null)) }
        }
        assertEquals("/cgu/banking-app/_accept", server.takeRequest().path)
    }
}
