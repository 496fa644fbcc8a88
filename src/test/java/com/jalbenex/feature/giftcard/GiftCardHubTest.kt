package com.jalbenex.feature.giftcard

import com.jalbenex.LocalServer
import com.jalbenex.open
import com.jalbenex.releasePicasso
import com.jalbenex.startedBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buying gift cards: the gift card hub opens as its navigator opens it. */
@RunWith(RobolectricTestRunner::class)
class GiftCardHubTest {

    private val server = LocalServer().start()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theScreenOpens() {
        val intent = startedBy { host, navigator -> navigator.giftCardNavigator.navigateToGiftCardHub(host) }

        assertEquals(false, open(intent).isFinishing)
    }
}
