package com.jalbenex.feature.security

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.feature.security.api.SecurityTrackingSource
import com.jalbenex.feature.security.impl.R
import com.jalbenex.feature.security.view.activity.SecurityActivity
import com.jalbenex.feature.security.view.fragment.SecurityFragment
import com.jalbenex.feature.security.view.fragment.SecurityFragmentViewModel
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

/** Security settings, opened as the profile opens them: the settings rows show, and choosing the PIN over the password is kept. */
@RunWith(RobolectricTestRunner::class)
class SecurityScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theSettingsShowAndThePinChoiceIsKept() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SecurityNavigatorImpl().openSecurityFromSource(host, SecurityTrackingSource.APP)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SecurityActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(SecurityActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as SecurityFragment
        assertTrue(fragment.isResumed)
        // The rows shown whatever the member: lock the account, password.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.func_block_account_interactive_line)!!.visibility)
        assertNotNull(fragment.requireView().findViewById<View>(R.id.auth_password_interactive_line))

        // What the PIN-over-password switch does once the check has passed.
        ViewModelProvider(fragment)[SecurityFragmentViewModel::class.java].selectAuthMethod(CheckAuthMethod.PINCODE)

        val preferences = activity.getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        assertTrue(preferences.getBoolean("IS_PINCODE_PREFERRED_ON_PASSWORD", false))
    }
}
