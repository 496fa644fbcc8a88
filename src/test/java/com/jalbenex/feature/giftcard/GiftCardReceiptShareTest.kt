/*
 * Builds a receipt whose download address points at a local MockWebServer that answers 404. It
 * opens the receipt screen through the navigator and taps share. It then checks that the PDF was
 * requested at that path and that the button's loader ends hidden. The server binds to loopback
 * when the test instance is created and is shut down after each test.
 */
package com.jalbenex.feature.giftcard

import android.view.View
import com.jalbenex.core.platform.view.button.CustomCircularProgressButton
import com.jalbenex.feature.giftcard.impl.R
import com.jalbenex.feature.giftcard.model.GiftCardReceiptImpl
import com.jalbenex.feature.giftcard.view.GiftCardReceiptActivity
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sharing a gift card receipt, opened by GiftCardNavigator: its PDF is downloaded from the receipt's address. */
@RunWith(RobolectricTestRunner::class)
class GiftCardReceiptShareTest {

    /**
     * Port 0 lets the system choose a free port, and server.url later builds addresses on
     * whichever port was chosen.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun aPdfTheServerDoesNotHaveEndsTheLoading() {
        server.enqueue(MockResponse().setResponseCode(404))
        // The address is placed in storeDescription while urlPdf stays null. The path asserted
        // below shows which of the two fields the share downloads from.
        val receipt = GiftCardReceiptImpl(
            amount = 20f, archived = false, createdAt = null, discount = 0, email = null, expirationDate = null,
            humanCouponId = null, id = "1", illustration = "CODE", logo = null, mentions = null, shippingInfos = null,
            state = null, storeDescription = server.url("/receipt.pdf").toString(), storeName = "Shop", urlPdf = null,
            cashback = 0f,
        )
        val host = openHostScreen()
        host.navigator.giftCardNavigator.navigateToGiftCardReceipt(host, receipt, false, false)
        val screen = openStartedScreen(host, GiftCardReceiptActivity::class.java)

        val share = screen.findViewById<CustomCircularProgressButton>(R.id.gift_card_receipt_share_button)
        share.performClick()
        val loader = share.findViewById<View>(com.jalbenex.core.R.id.custom_circular_progress_button_loader)
        // Waits until the loader stops being visible, which happens once the failed download has
        // been handled.
        idleMainLooperUntil { loader.visibility != View.VISIBLE }

        // takeRequest waits up to 5 seconds and returns null if no request came, so a share that
        // never downloads fails here on a null path.
        assertEquals("/receipt.pdf", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // GONE is required, not INVISIBLE, because the wait above only ensured the loader was no
        // longer VISIBLE.
        assertEquals(View.GONE, loader.visibility)
    }
}
