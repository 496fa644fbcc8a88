package com.jalbenex.feature.kyc

import com.jalbenex.LocalServer
import com.jalbenex.open
import com.jalbenex.releasePicasso
import com.jalbenex.startedBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Identity verification: the KYC start screen opens as its navigator opens it. */
@RunWith(RobolectricTestRunner::class)
class KycInitScreenTest {

    private val server = LocalServer().start()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theScreenOpens() {
        val intent = startedBy { host, navigator -> navigator.kycNavigator.navigateToKyc(host) }

        assertEquals(false, open(intent).isFinishing)
    }
}
