/*
 * Starts the display settings the way their navigator does and checks the fragment that the
 * resulting activity hosts. openDisplay builds a plain launcher activity and lets
 * DisplayNavigatorImpl start the screen from it. It takes the intent Robolectric recorded instead
 * of launching it, builds DisplayActivity from that intent, and returns the fragment in its
 * container. The toggle test drives the fragment's view model directly and reads the value back
 * from the preferences singleton, so it relies on both using the same stored preferences.
 */
package com.jalbenex.feature.display

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.display.impl.R
import com.jalbenex.feature.display.tracking.model.DisplayTrackingSource
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.display.view.fragment.DisplayFragmentImpl
import com.jalbenex.feature.display.view.fragment.DisplayFragmentViewModel
import com.jalbenex.feature.display.view.fragment.model.DisplayPreferenceType
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Display settings, opened as the profile opens them: the list's screen, and a toggle kept in the preferences. */
@RunWith(RobolectricTestRunner::class)
class DisplaySettingsTest {

    @After
    fun tearDown() = releasePicasso()

    private fun openDisplay(): DisplayFragmentImpl {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        DisplayNavigatorImpl().openDisplay(launcher, DisplayTrackingSource.APP, null)
        // Robolectric does not launch the activity. nextStartedActivity hands back the intent the
        // navigator passed to startActivity, which is null if nothing was started.
        val intent = shadowOf(launcher).nextStartedActivity
        val activity = Robolectric.buildActivity(DisplayActivity::class.java, intent).setup().get()
        // The hard cast fails the test if the container holds another kind of fragment or holds
        // none.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as DisplayFragmentImpl
    }

    @Test
    fun theScreenOpensOnTheSettingsList() {
        val fragment = openDisplay()
        assertNotNull(fragment.requireView().findViewById<RecyclerView>(R.id.content_recycler_view).adapter)
    }

    @Test
    fun aToggleIsKeptInThePreferences() {
        val fragment = openDisplay()
        // ViewModelProvider scoped to the fragment returns the instance already created for it, if
        // any, so the change goes through the screen's own view model.
        val viewModel = ViewModelProvider(fragment)[DisplayFragmentViewModel::class.java]
        val preferences = SharedPreferencesManager.getInstance(fragment.requireContext())
        val key = DisplayPreferenceType.DisplayPennies.prefKey

        viewModel.onPreferenceChanged(DisplayPreferenceType.DisplayPennies, true)
        // Each read uses a default opposite to the expected value (false, then true), so a key
        // that was never written cannot pass by accident.
        assertTrue(preferences.getBoolean(key, false))

        viewModel.onPreferenceChanged(DisplayPreferenceType.DisplayPennies, false)
        assertEquals(false, preferences.getBoolean(key, true))
    }
}
