package com.jalbenex.feature.cookies

import com.jalbenex.LocalServer
import com.jalbenex.open
import com.jalbenex.releasePicasso
import com.jalbenex.startedBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cookie settings open as their navigator opens them. */
@RunWith(RobolectricTestRunner::class)
class CookieSettingsScreenTest {

    private val server = LocalServer().start()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theScreenOpens() {
        val intent = startedBy { host, navigator -> navigator.cookieNavigator.navigateToCookieSettings(host, com.jalbenex.feature.cookies.api.domain.model.CookieSettingsMode.CurrentConnectedUser) }

        assertEquals(false, open(intent).isFinishing)
    }
}
