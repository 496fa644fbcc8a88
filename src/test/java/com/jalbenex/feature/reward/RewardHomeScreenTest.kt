package com.jalbenex.feature.reward

import com.jalbenex.LocalServer
import com.jalbenex.open
import com.jalbenex.releasePicasso
import com.jalbenex.startedBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cashback rewards: the rewards home opens as its navigator opens it. */
@RunWith(RobolectricTestRunner::class)
class RewardHomeScreenTest {

    private val server = LocalServer().start()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theScreenOpens() {
        val intent = startedBy { host, navigator -> navigator.rewardNavigator.navigateToRewardsHome(host) }

        assertEquals(false, open(intent).isFinishing)
    }
}
