package com.jalbenex.feature.profile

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

/** The profile, opened through its navigator on the display section: the profile page opens and hands on to the display settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theProfileOpensOnItsDisplaySection() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.profileNavigator.navigateToProfile(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ProfileFragment })
        assertEquals(DisplayActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
