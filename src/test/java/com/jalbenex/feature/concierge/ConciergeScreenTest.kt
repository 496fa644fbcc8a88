/*
 * Checks that the concierge opens on its page. The test opens the concierge through its navigator
 * from a plain Activity and builds ConciergeActivity from the intent that was started. It then
 * checks that the activity's NavHostFragment currently shows a ConciergeFragment.
 */
package com.jalbenex.feature.concierge

import android.app.Activity
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.feature.concierge.impl.R
import com.jalbenex.feature.concierge.view.ConciergeActivity
import com.jalbenex.feature.concierge.view.ConciergeFragment
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The concierge service, opened as the profile opens it: its nav host shows the concierge page. */
@RunWith(RobolectricTestRunner::class)
class ConciergeScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theConciergePageOpens() {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The bundle carries the "Source" and "reason" keys with their case as written. The values
        // are only what the navigator is given.
        ConciergeNavigatorImpl().openConcierge(launcher, Bundle().apply {
            putString("Source", "profile")
            putString("reason", "test")
        })
        // Read right after openConcierge without idling the looper, so the start must already have
        // been made during that call.
        val intent = shadowOf(launcher).nextStartedActivity

        val activity = Robolectric.buildActivity(ConciergeActivity::class.java, intent).setup().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_concierge) as NavHostFragment
        // The Navigation component sets the fragment of the current destination as the nav host's
        // primary navigation fragment. This therefore shows which page is displayed.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ConciergeFragment)
    }
}
