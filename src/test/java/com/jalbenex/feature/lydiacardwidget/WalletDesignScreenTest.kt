/*
 * Opens LydiaCardWidgetWalletDesignActivity through LydiaCardWidgetNavigatorImpl from a plain
 * Activity. It then waits until the preference file on disk holds the visited checkpoint key. A
 * DataStore write lands asynchronously, so the test idles the main looper until the check passes,
 * then asserts once more so that a wait ending without the key still fails.
 */
package com.jalbenex.feature.lydiacardwidget

import com.jalbenex.openStartedScreen
import android.app.Activity
import com.jalbenex.feature.lydiacardwidget.ui.activity.LydiaCardWidgetWalletDesignActivity
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.releasePicasso
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card's wallet design choice, opened as its navigator opens it, records in the app's preferences that it was visited. */
@RunWith(RobolectricTestRunner::class)
class WalletDesignScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun openingTheChoiceMarksItVisited() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LydiaCardWidgetNavigatorImpl().openWalletDesign(host, "home")
        val activity = openStartedScreen(host, LydiaCardWidgetWalletDesignActivity::class.java)
        // The app's preference store (a DataStore file) gets the checkpoint key.
        val store = File(activity.filesDir, "datastore/LYDIA_P2P_DATASTORE_PREFERENCES.preferences_pb")
        // The protobuf file is read as ISO-8859-1, so every byte maps to one character and the
        // key's ASCII text can be found without parsing the format.
        val marked = { store.exists() && String(store.readBytes(), Charsets.ISO_8859_1).contains("CHECKPOINT_CUSTOMISATION_DONE") }
        idleMainLooperUntil(done = marked)
        assertTrue(marked())
    }
}
