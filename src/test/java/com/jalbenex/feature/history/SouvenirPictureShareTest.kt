/*
 * Opens the full-screen picture viewer for a picture address on a local server that answers 404 to
 * every request. It opens the settings sheet from the toolbar's first right-hand action, taps the
 * first row, and checks that the screen's progress indicator ends hidden. A Dispatcher is used
 * instead of queued responses, so any number of requests all get a 404.
 */
package com.jalbenex.feature.history

import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.history.view.activity.HistoryFullScreenPictureActivity
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.monolith.R
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sharing a souvenir picture from its full-screen viewer (opened by HistoryNavigator.navigateToPictureUpdate). */
@RunWith(RobolectricTestRunner::class)
class SouvenirPictureShareTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun aPictureTheServerDoesNotHaveEndsTheLoading() {
        val host = openHostScreen()
        // Both callbacks are no-ops, because only the viewer's share path is under test.
        host.navigator.historyNavigator.navigateToPictureUpdate(host, server.url("/souvenir.jpg").toString(), { _, _ -> }, {})
        shadowOf(Looper.getMainLooper()).idle()
        val screen = openStartedScreen(host, HistoryFullScreenPictureActivity::class.java)

        // The first child of the toolbar's right-hand actions opens the sheet. Idling afterwards
        // lets the dialog show, so getLatestDialog can find it.
        screen.findViewById<ViewGroup>(R.id.header_constraint_toolbar_actions_right).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The hard cast fails the test if the latest dialog is of another kind or if none was
        // shown.
        val sheet = ShadowDialog.getLatestDialog() as LydiaBottomSheet
        // The share row comes first in the picture's settings.
        sheet.findViewById<RecyclerView>(R.id.custom_bottom_sheet_recycler)!!.getChildAt(0).performClick()
        // Waits for the failed download to be handled. The assertion below restates the same
        // condition as the test's result.
        idleMainLooperUntil { !screen.isProgressShowing }

        assertFalse(screen.isProgressShowing)
    }
}
