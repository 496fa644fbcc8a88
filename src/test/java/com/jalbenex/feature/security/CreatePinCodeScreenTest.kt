package com.jalbenex.feature.security

import com.jalbenex.openStartedScreen
import android.view.View
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.security.impl.R
import com.jalbenex.feature.security.view.activity.CreatePinCodeActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Creating the app PIN, opened as the sign-in flow opens it: the PIN pad is shown, and the first entry opens the
 * confirmation pad with that code. (Keeping the confirmed code stops at the member read from the database: the code
 * is encoded with the member's data.)
 */
@RunWith(RobolectricTestRunner::class)
class CreatePinCodeScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theFirstEntryOpensTheConfirmation() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.securityNavigator.openSecurityScreen(from)
        val activity = openStartedScreen(from, CreatePinCodeActivity::class.java)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pin_code_widget).visibility)

        activity.onPinCodeEntered("1357")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreatePinCodeActivity.REQUEST_CONFIRMPINCODE, started.requestCode)
        val confirmIntent = started.intent
        assertEquals("1357", confirmIntent.getParcelableExtra<CreatePinCodeActivity.Params>(CreatePinCodeActivity.PARAM_PINCODE)?.pinCode)
        val confirm = Robolectric.buildActivity(CreatePinCodeActivity::class.java, confirmIntent).setup().get()
        assertEquals(View.VISIBLE, confirm.findViewById<View>(R.id.pin_code_widget).visibility)
    }
}
