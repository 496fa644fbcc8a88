package com.jalbenex.feature.giftcard

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.giftcard.network.GiftCardNetworkService
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetail
import com.jalbenex.feature.oauth.interceptor.LWebErrorInterceptor
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.notReached
import com.jalbenex.releasePicasso
import com.jalbenex.serviceOn
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A gift card's detail before its purchase (GiftCardBuyActivity), asked by GiftCardNetworkRepository through the
 * app's error interceptor and network Gson. The token manager is left out: only an expired token reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardDetailTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    /** The server's jackpot reply (error 8020, which the service catches itself) ends in the jackpot error. */
    @Test
    fun theJackpotReplyGivesTheJackpotError() {
        server.enqueue(MockResponse().setBody("""{"error":"8020","message":"jackpot"}"""))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val interceptor = LWebErrorInterceptor(context, notReached(), TrackingManager.getInstance(context))
        val service = serviceOn(server, interceptor, GiftCardNetworkService::class.java)

        GiftCardNetworkRepository(service).getGiftCardDetail("1", 10, 10, 10).test()
            .assertError(GetGiftCardDetail.JackpotError::class.java)
    }
}
