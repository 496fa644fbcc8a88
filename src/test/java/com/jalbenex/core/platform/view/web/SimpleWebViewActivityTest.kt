/*
 * Starts the in-app browser with an address under the bank.server.url system property, passed in
 * the p-u extra. One test runs the activity through setup and reads the last URL its WebView was
 * asked to load. The other stops after create and fires the page-start callback by hand.
 */
package com.jalbenex.core.platform.view.web

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a web page in the app: the in-app browser loads the address it is handed. */
@RunWith(RobolectricTestRunner::class)
class SimpleWebViewActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theInAppBrowserLoadsThePageItIsGiven() {
        val url = System.getProperty("bank.server.url") + "/help/page"
        val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleWebViewActivity::class.java)
            .putExtra("p-u", url)

        val activity = Robolectric.buildActivity(SimpleWebViewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The WebView's shadow records the last loadUrl call, so equality shows the address
        // reached the WebView unchanged.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aPageStartingBeforeTheMenuIsMadeKeepsTheBrowserOpen() {
        val url = System.getProperty("bank.server.url") + "/" + app.strings.O.a(2220)
        val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleWebViewActivity::class.java)
            .putExtra("p-u", url)

        // Only create() runs, so the page start below happens before the options menu exists.
        val activity = Robolectric.buildActivity(SimpleWebViewActivity::class.java, intent).create().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // Calls the activity's WebViewClient directly, as the WebView would when a page begins to
        // load; no favicon is passed.
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)

        // The page-start handler must cope with the missing menu and leave the activity open.
        assertFalse(activity.isFinishing)
    }
}
