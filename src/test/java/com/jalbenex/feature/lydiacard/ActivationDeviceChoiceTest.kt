/*
 * Opens the device choice sheet through lydiaCardV2Navigator with two callbacks that record which
 * choice ran, then clicks the watch row, found by its text in the latest dialog. The main looper
 * is idled after opening and after clicking, so the sheet is shown and the click's callback has
 * run before the list is checked.
 */
package com.jalbenex.feature.lydiacard

import android.os.Looper
import android.view.View
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The choice of the device to activate Samsung Pay on, offered by LydiaCardV2Navigator: each choice starts its own activation. */
@RunWith(RobolectricTestRunner::class)
class ActivationDeviceChoiceTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun choosingTheWatchStartsTheWatchActivation() {
        val host = openHostScreen()
        val chosen = mutableListOf<String>()
        // The first lambda is the phone choice and the second is the watch choice. Only the second
        // may be recorded.
        host.navigator.lydiaCardV2Navigator.navigateToConfirmationChoice(host, { chosen += "phone" }, { chosen += "watch" })
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = ShadowDialog.getLatestDialog()
        val watch = host.getString(R.string.samsung_pay_card_activate_watch)
        // The watch's row is the clickable view that holds its text.
        val found = arrayListOf<View>()
        sheet.window!!.decorView.findViewsWithText(found, watch, View.FIND_VIEWS_WITH_TEXT)
        // single() fails if the text appears zero times or several times. Walking up through the
        // parents stops at the first ancestor that has a click listener.
        generateSequence(found.single()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("watch"), chosen)
    }
}
