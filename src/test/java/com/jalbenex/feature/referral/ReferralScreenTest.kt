package com.jalbenex.feature.referral

import com.jalbenex.LocalServer
import com.jalbenex.open
import com.jalbenex.releasePicasso
import com.jalbenex.startedBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Inviting friends: the referral screen opens as its navigator opens it. */
@RunWith(RobolectricTestRunner::class)
class ReferralScreenTest {

    private val server = LocalServer().start()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theScreenOpens() {
        val intent = startedBy { host, navigator -> navigator.referralNavigator.navigateToReferral(host, null) }

        assertEquals(false, open(intent).isFinishing)
    }
}
