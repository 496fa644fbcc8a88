/*
 * Starts the emoji picker directly with its parcelable params under the extra key it reads, then
 * waits for the tabs and the list to fill. It taps the first emoji and checks that the activity
 * finishes with RESULT_OK and with that emoji in the result parcelable. The waits go through
 * idleMainLooperUntil because the tabs and the list are filled after setup returns, not during it.
 */
package com.jalbenex.feature.emojiskeyboard

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.jalbenex.feature.emojiskeyboard.impl.R
import com.jalbenex.feature.emojiskeyboard.ui.activity.EmojisActivity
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

/**
 * Picking an emoji: one tab a category of the emoji list, and a tapped emoji is handed back as the result.
 * Nothing in the program starts this screen (EmojisKeyboardNavigator has no member), so it is opened with the params key it reads.
 */
@RunWith(RobolectricTestRunner::class)
class EmojisKeyboardTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun aTappedEmojiIsHandedBack() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EmojisActivity::class.java)
            .putExtra("PARAMS_EMOJIS", EmojisActivity.Params("", true))
        // visible() attaches and shows the window so that the list can lay out its children.
        // Without it, the child wait below could never see a child.
        val activity = Robolectric.buildActivity(EmojisActivity::class.java, intent).setup().visible().get()

        val tabs = activity.findViewById<TabLayout>(R.id.emojis_tabs)
        idleMainLooperUntil { tabs.tabCount > 0 }
        // the list's eight categories (no component or symbol category, no one-character emoji)
        assertEquals(8, tabs.tabCount)

        val list = activity.findViewById<RecyclerView>(R.id.emojis_revyclerview)
        idleMainLooperUntil { list.childCount > 0 }
        // The first child is the first emoji of the category now shown. Its click ends the screen
        // with a result, which the assertions below read.
        list.getChildAt(0).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Reads the result under the key the activity writes. A missing extra gives null, and the
        // emoji comparison then fails.
        val result = shadowOf(activity).resultIntent.getParcelableExtra<EmojisActivity.Result>("RESULT")
        assertEquals("\uD83D\uDE00", result?.emoji)
    }
}
