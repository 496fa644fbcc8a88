/*
 * Tests of the top-up amount step. Both tests open a host screen, have the navigator start the
 * amount screen from it, and idle the looper so the start is recorded. The first test builds the
 * started screen through openStartedScreen and types on the keypad. The second builds the screen
 * from the started intent itself so that it can recreate it.
 */
package com.jalbenex.feature.topup

import android.app.Activity
import android.view.View
import com.jalbenex.feature.topup.ui.activity.TopUpChooseAmountActivity
import com.jalbenex.releasePicasso
import android.os.Looper
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.feature.topup.ui.TopUpInternalNavigator
import com.jalbenex.feature.payment.view.PayFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The top-up's amount step, opened by TopUpInternalNavigator.navigateToChooseAmount (an @Inject class the graph binds to itself, no accessor reaches it): the keypad is laid out under the amount, and the amount typed on it goes back to the top-up. */
@RunWith(RobolectricTestRunner::class)
class TopUpChooseAmountTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theTypedAmountIsReturned() {
        val host = openHostScreen()
        TopUpInternalNavigator().navigateToChooseAmount(host, {})
        // Idles so the start the navigator requested is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = openStartedScreen(host, TopUpChooseAmountActivity::class.java)
        val confirm = activity.findViewById<View>(com.jalbenex.monolith.R.id.account_transaction_button)
        // The confirm button starts disabled, before any digit is typed.
        assertEquals(false, confirm.isEnabled)
        // A positive width shows the keypad was laid out, not only inflated.
        assertTrue(activity.findViewById<View>(com.jalbenex.monolith.R.id.keyboard).width > 0)

        // Typing 2 and then 5 builds the amount 25.
        activity.findViewById<View>(com.jalbenex.core.R.id.two).performClick()
        activity.findViewById<View>(com.jalbenex.core.R.id.five).performClick()
        confirm.performClick()

        // Confirming must finish the screen with RESULT_OK and the amount as a float extra; the 0f
        // default stands in if the extra is missing.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(25f, shadowOf(activity).resultIntent.getFloatExtra("RESULT_AMOUNT", 0f))
    }

    @Test
    fun turningTheScreenKeepsOneKeypad() {
        val host = openHostScreen()
        TopUpInternalNavigator().navigateToChooseAmount(host, {})
        shadowOf(Looper.getMainLooper()).idle()
        // Keeps the controller rather than the activity, so the screen can be recreated.
        val screen = Robolectric.buildActivity(TopUpChooseAmountActivity::class.java, shadowOf(host).nextStartedActivity).setup()

        // Recreating destroys the activity and builds a new one from its saved state; the fragment
        // manager restores its fragments into the new one.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one PayFragment: if the keypad were added again on top of the restored fragment,
        // there would be two.
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is PayFragment })
    }
}
