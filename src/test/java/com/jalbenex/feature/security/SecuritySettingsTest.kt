/*
 * Opens the security settings from a host activity through the security navigator. It runs the
 * started SecurityActivity and idles the main looper. It then finds the single SecurityFragment
 * and checks that the delete-account and block-account rows exist in its view.
 */
package com.jalbenex.feature.security

import android.os.Looper
import com.jalbenex.feature.security.impl.R
import com.jalbenex.feature.security.view.activity.SecurityActivity
import com.jalbenex.feature.security.view.fragment.SecurityFragment
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The security settings, opened as the profile opens them (SecurityNavigator.openSecurityFromSource): the page opens
 * with its rows while its view model asks for the total balance. That request stops before the server: the accounts
 * client reads its OAuth token from the database (hidden Room schema).
 */
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theSettingsOpenWithTheirRows() {
        val host = openHostScreen()
        host.navigator.securityNavigator.openSecurityFromSource(host)
        val activity = openStartedScreen(host, SecurityActivity::class.java)
        // Idling runs the queued fragment transaction and any posted view-model work, so the
        // fragment and its view exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<SecurityFragment>().single()
        // assertNotNull only checks that the rows were inflated, not whether they are visible.
        assertNotNull(page.requireView().findViewById(R.id.func_delete_account_interactive_line))
        assertNotNull(page.requireView().findViewById(R.id.func_block_account_interactive_line))
    }
}
