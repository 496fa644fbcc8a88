/*
 * Drives the presentation screen from the accounts tab's menu action. The click handler is built
 * by hand with the host's account navigator, the host as its context and a fresh bottom sheet. It
 * is invoked with a throwaway view, and the activity it started is opened.
 */
package com.jalbenex.feature.recurringtransaction

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.releasePicasso
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.account.AccountsTabMoreProgramsClick
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The recurring transfers presentation (opened by the accounts tab's menu click, AccountsTabMoreProgramsClick): starting stores that it was seen and opens the programs. */
@RunWith(RobolectricTestRunner::class)
class RecurringTransactionsInitTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun startingStoresThePresentationAsSeenAndOpensThePrograms() {
        val host = openHostScreen()
        // The handler's fields are set before invoke, as injection would set them.
        AccountsTabMoreProgramsClick().apply {
            navigator = host.navigator.accountNavigator
            context = host
            sheet = LydiaBottomSheet.create(host)
        }.invoke(View(host))
        val activity = openStartedScreen(host, RecurringTransactionsInitActivity::class.java)

        // The click runs synchronously, so the preference, the next start and the finishing flag
        // can be read straight after.
        activity.confirmButton.performClick()

        // With true as the default, a missing key fails the check, so the flag must have been
        // written as false.
        assertFalse(SharedPreferencesManager.getInstance(activity).getBoolean("shouldDisplayPresentation", true))
        assertEquals(ProgramsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // isFinishing shows the screen closed itself after starting the programs.
        assertTrue(activity.isFinishing)
    }
}
