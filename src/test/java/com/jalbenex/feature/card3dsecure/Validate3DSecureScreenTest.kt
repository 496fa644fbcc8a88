/*
 * Checks the 3-D Secure screen. It must load the bank's HTML and return the PaRes that the page
 * writes to its console. openScreen opens the screen through the card navigator from a plain host
 * and waits until something was started. It checks that the started class is the validate screen,
 * then builds that screen from the intent. The tests then drive the WebView through its
 * Robolectric shadow: first the HTML that was loaded, then console messages fed into the
 * WebChromeClient the screen installed.
 */
package com.jalbenex.feature.card3dsecure

import android.app.Activity
import android.webkit.ConsoleMessage
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.feature.card3dsecure.impl.R
import com.jalbenex.feature.card3dsecure.ui.Card3DSecureNavigatorImpl
import com.jalbenex.feature.card3dsecure.ui.activity.Validate3DSecureActivity
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 3-D Secure check of an external card, opened as its navigator opens it, loads the bank's page and returns its PaRes. */
@RunWith(RobolectricTestRunner::class)
class Validate3DSecureScreenTest {

    @After
    fun tearDown() = releasePicasso()

    private fun openScreen(html: String): Validate3DSecureActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The holder carries md "md-1" so that later assertions can see it passed through to the
        // result. The other arguments are passed as given.
        Card3DSecureNavigatorImpl().open(host, html, false, Pay3DSHolder(md = "md-1"), false, {}, null)
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the entry it returns, so the intent is kept in a variable.
        // The looper is idled until a start shows up.
        idleMainLooperUntil { intent = shadowOf(host).nextStartedActivity; intent != null }
        assertEquals(Validate3DSecureActivity::class.java.name, intent!!.component?.className)
        return Robolectric.buildActivity(Validate3DSecureActivity::class.java, intent).setup().get()
    }

    @Test
    fun theBankPageLoadsInTheWebView() {
        val html = "<html><body>challenge</body></html>"
        val webView = openScreen(html).findViewById<WebView>(R.id.web_view)
        // The shadow records loadDataWithBaseURL calls, so the page is loaded as inline data and
        // its HTML matches exactly.
        assertEquals(html, shadowOf(webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun aPaResLoggedByThePageEndsTheScreenWithIt() {
        val activity = openScreen("<html></html>")
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val chrome = shadowOf(webView).webChromeClient

        // Other console lines are ignored; the "RES:" line carries the PaRes.
        chrome.onConsoleMessage(ConsoleMessage("log", "", 0, ConsoleMessage.MessageLevel.LOG))
        // A console line without the "RES:" prefix leaves the screen open.
        assertTrue(!activity.isFinishing)
        chrome.onConsoleMessage(ConsoleMessage("RES:pares-42", "", 0, ConsoleMessage.MessageLevel.LOG))

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The PaRes is returned twice: as a plain string under "res-pares", and inside the
        // Pay3DSHolder under "RESULT_3DS_HOLDER" with the md it was opened with.
        assertEquals("pares-42", result.getStringExtra("res-pares"))
        val holder = result.getParcelableExtra<Pay3DSHolder>("RESULT_3DS_HOLDER")
        assertEquals("pares-42", holder?.paRes)
        assertEquals("md-1", holder?.md)
    }

    @Test
    fun aPaResArrivingWhilePausedIsReturnedOnResume() {
        // Rebuilds the screen from the first one's intent because openScreen returns only the
        // activity, and pause and resume need its controller.
        val controller = Robolectric.buildActivity(Validate3DSecureActivity::class.java, openScreen("<html></html>").intent).setup()
        val activity = controller.get()
        val chrome = shadowOf(activity.findViewById<WebView>(R.id.web_view)).webChromeClient

        controller.pause()
        // Arrives while the screen is paused, so the screen neither finishes nor sets its result
        // yet.
        chrome.onConsoleMessage(ConsoleMessage("RES:late", "", 0, ConsoleMessage.MessageLevel.LOG))
        assertTrue(!activity.isFinishing)

        // On resume the held PaRes is delivered, and the screen finishes with it.
        controller.resume()
        assertTrue(activity.isFinishing)
        assertEquals("late", shadowOf(activity).resultIntent.getStringExtra("res-pares"))
    }
}
