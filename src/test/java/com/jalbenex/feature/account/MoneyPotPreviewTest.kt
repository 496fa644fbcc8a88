/*
 * Starts the account web view screen directly, with a preview address under bank.server.url in the
 * PARAM_URL extra. It checks which address the WebView was last asked to load.
 */
package com.jalbenex.feature.account

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.account.view.activity.AccountWebViewActivity
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A money pot's preview page. Nothing in the program starts this screen, so it is opened with the page's URL. */
@RunWith(RobolectricTestRunner::class)
class MoneyPotPreviewTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun thePreviewPageLoads() {
        val url = System.getProperty("bank.server.url") + "/pot/preview"
        val intent = Intent(ApplicationProvider.getApplicationContext(), AccountWebViewActivity::class.java)
            .putExtra("PARAM_URL", url)
        val activity = Robolectric.buildActivity(AccountWebViewActivity::class.java, intent).setup().get()

        // The WebView's shadow records loadUrl calls, so equality shows the address passed through
        // unchanged.
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
