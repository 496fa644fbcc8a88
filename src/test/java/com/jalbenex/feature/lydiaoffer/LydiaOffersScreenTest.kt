package com.jalbenex.feature.lydiaoffer

import com.jalbenex.LocalServer
import com.jalbenex.open
import com.jalbenex.releasePicasso
import com.jalbenex.startedBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Plans: the offers screen opens as its navigator opens it. */
@RunWith(RobolectricTestRunner::class)
class LydiaOffersScreenTest {

    private val server = LocalServer().start()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theScreenOpens() {
        val intent = startedBy { host, navigator -> navigator.lydiaOfferNavigator.navigateToLydiaOffers(host) }

        assertEquals(false, open(intent).isFinishing)
    }
}
