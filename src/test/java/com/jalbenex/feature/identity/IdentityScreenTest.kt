package com.jalbenex.feature.identity

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.feature.identity.impl.R
import com.jalbenex.feature.identity.tracking.model.IdentityTrackingSource
import com.jalbenex.feature.identity.view.activity.IdentityActivity
import com.jalbenex.feature.identity.view.fragment.IdentityFragment
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The identity screen, opened as the profile opens it, shows the identity rows in its navigation host. */
@RunWith(RobolectricTestRunner::class)
class IdentityScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theIdentityRowsShow() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IdentityNavigatorImpl().navigate(host, IdentityTrackingSource.APP)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(IdentityActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(IdentityActivity::class.java, intent).setup().get()
        val host2 = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_identity) as NavHostFragment
        val shown = host2.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is IdentityFragment)
        assertTrue(shown!!.requireView().findViewById<android.view.View>(R.id.identity_picture_interactive_line) != null)
    }
}
