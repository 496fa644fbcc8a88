/*
 * Opens the profile through the profile navigator from a real DisplayActivity. The started screen
 * is handed to openStartedScreen, which gives back the ProfileActivity. The test then checks that
 * the single ProfileFragment's root view is a ComposeView.
 */
package com.jalbenex.feature.profile

import com.jalbenex.openStartedScreen
import androidx.compose.ui.platform.ComposeView
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.profile.ui.activity.ProfileActivity
import com.jalbenex.feature.profile.ui.view.ProfileFragment
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The profile, opened through its navigator: the profile page opens (handing on to the section it was opened on
 * stops at a hidden text: the page's arguments are written under a hidden key and read under "PARAM_KEY_PROFILE").
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theProfilePageOpens() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.profileNavigator.navigateToProfile(from)
        val activity = openStartedScreen(from, ProfileActivity::class.java)
        // Idling the main looper runs posted work, such as pending fragment transactions, before
        // the fragment list is read.
        ShadowLooper.idleMainLooper()
        // single() fails if the page is absent or added twice.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertTrue(page.requireView() is ComposeView)
    }
}
