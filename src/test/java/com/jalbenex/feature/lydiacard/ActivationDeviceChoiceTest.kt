package com.jalbenex.feature.lydiacard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        host.navigator.lydiaCardV2Navigator.navigateToConfirmationChoice(host, { chosen += "phone" }, { chosen += "watch" })
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = ShadowDialog.getLatestDialog()
        val watch = host.getString(R.string.samsung_pay_card_activate_watch)
        rowShowing(sheet.window!!.decorView, watch)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("watch"), chosen)
    }

    /** The clickable row of the sheet whose text is [text]. */
    private fun rowShowing(view: View, text: String): View? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child.hasOnClickListeners() && (child as? ViewGroup)?.let { row -> textsOf(row).contains(text) } == true) return child
                rowShowing(child, text)?.let { return it }
            }
        }
        return null
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
