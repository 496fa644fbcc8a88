/*
 * Asks the instant loan navigator to open a contract page for a credit line, then follows the
 * started activity. It checks that the screen stays open, carries the express loan flag and loads
 * the given URL into its web view. The URL is the server URL property plus a path, and the screen
 * class is resolved by name.
 */
package com.jalbenex.feature.instantloan

import android.webkit.WebView
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import android.app.Activity
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing a loan contract: the contract page that the loan names opens in the app, for a credit line as well. */
@RunWith(RobolectricTestRunner::class)
class LoanContractSignatureTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theContractPageOpens() {
        val url = System.getProperty("bank.server.url") + "/contract/sign"
        val host = openHostScreen()
        // The flag passed here is what the screen later reads back as the express loan extra.
        host.navigator.instantLoanNavigator.navigateToYCContractWebView(url, host, isCreditLineAsExpressLoanFlow = true)

        // The contract screen is internal to its module: it is named as the manifest names it.
        @Suppress("UNCHECKED_CAST")
        val contractScreen = Class.forName("com.jalbenex.feature.instantloan.yc.ui.activity.YCContractWebView") as Class<Activity>
        val screen = openStartedScreen(host, contractScreen)

        assertFalse(screen.isFinishing)
        // getBooleanExtra defaults to false, so only an extra actually set to true passes.
        assertEquals(true, screen.intent.getBooleanExtra("PARAM_IS_FROM_EXPRESS_LOAN", false))
        // The Robolectric shadow records the last URL handed to the web view, so this checks the
        // URL itself rather than any rendered page.
        assertEquals(url, shadowOf(screen.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
