/*
 * Drives CreatePinCodeActivity both as the security navigator opens it and with card parameters
 * passed directly. The activity works in two rounds. The first entry starts a second
 * CreatePinCodeActivity for result under REQUEST_CONFIRMPINCODE, carrying the entered code in a
 * Params parcelable under PARAM_PINCODE. The result of that confirmation then decides what the
 * first activity does. The tests read the recorded intent and, in the card case, feed a result
 * back by hand.
 */
package com.jalbenex.feature.security

import com.jalbenex.openStartedScreen
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.security.impl.R
import com.jalbenex.feature.security.view.activity.CreatePinCodeActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

        // onPinCodeEntered is called directly, as the pad would call it on a complete entry.
        activity.onPinCodeEntered("1357")
        // This returns null if nothing was started for result, so the next line would fail.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreatePinCodeActivity.REQUEST_CONFIRMPINCODE, started.requestCode)
        val confirmIntent = started.intent
        assertEquals("1357", confirmIntent.getParcelableExtra<CreatePinCodeActivity.Params>(CreatePinCodeActivity.PARAM_PINCODE)?.pinCode)
        // The recorded intent is replayed to build the confirmation screen, which shows that the
        // Params it carries are enough to lay the pad out.
        val confirm = Robolectric.buildActivity(CreatePinCodeActivity::class.java, confirmIntent).setup().get()
        assertEquals(View.VISIBLE, confirm.findViewById<View>(R.id.pin_code_widget).visibility)
    }

    /** Outside the card flow the screen hides the back button (updateToolbar), and the header title moves onto the toolbar. */
    @Test
    fun withoutTheBackButtonTheTitleIsCentredOnTheToolbar() {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.securityNavigator.openSecurityScreen(from)
        val activity = openStartedScreen(from, CreatePinCodeActivity::class.java)
        val header = activity.findViewById<HeaderConstraintLayout>(R.id.pin_code_header_constraint_layout)

        // backButtonEnabled false is the case the title move depends on.
        assertFalse(header.backButtonEnabled)
        // Compares vertical centres, (top + bottom) / 2, of the title layout and the toolbar
        // container, within 1 px. For example, a toolbar from 0 to 56 and a title from 20 to 36
        // both centre on 28.
        assertEquals((header.toolbarContainer.top + header.toolbarContainer.bottom) / 2f, (header.layoutHeader.top + header.layoutHeader.bottom) / 2f, 1f)
    }

    /** In the card flow the confirmed code is the card's PIN: no app PIN is kept, so sign-in still asks for the password. */
    @Test
    fun aConfirmedCardPinLeavesTheSignInByPassword() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // forLydiaCardV2 = true selects the card flow. The card id and token only have to be
        // present.
        val params = CreatePinCodeActivity.Params(cardId = "card-1", cardToken = "token-1", forLydiaCardV2 = true)
        val activity = Robolectric.buildActivity(
            CreatePinCodeActivity::class.java,
            Intent(context, CreatePinCodeActivity::class.java).putExtra(CreatePinCodeActivity.PARAM_PINCODE, params)
        ).setup().get()

        activity.onPinCodeEntered("2468")
        val started = shadowOf(activity).nextStartedActivityForResult
        // receiveResult hands the first activity the confirmation's OK result with
        // PARAM_NEW_PIN_CODE set, as if the user had confirmed the same code.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(CreatePinCodeActivity.PARAM_NEW_PIN_CODE, true))

        // The activity finishes on the confirmed result.
        assertTrue(activity.isFinishing)
        // With false as the default, the preference must be absent or false, and either way
        // sign-in keeps asking for the password.
        assertFalse(activity.sharedPreferencesManager.getBoolean("IS_PINCODE_PREFERRED_ON_PASSWORD", false))
    }
}
