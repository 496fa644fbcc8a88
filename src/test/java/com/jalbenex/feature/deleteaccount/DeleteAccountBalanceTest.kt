/*
 * Checks that the account deletion's balance step opens. The test opens the step through the
 * deletion navigator from a host screen and builds the screen that was started. It collects the
 * screen's Compose texts and checks that the title and the see-my-accounts button are among them.
 */
package com.jalbenex.feature.deleteaccount

import com.jalbenex.feature.deleteaccount.impl.R
import com.jalbenex.feature.deleteaccount.ui.activity.DeleteAccountBalancePositiveActivity
import com.jalbenex.feature.styleguide.composeTexts
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account deletion's balance step, opened as the security settings open it
 * (DeleteAccountNavigator.navigateToDeleteAccountResult): the page shows its warning while its view model asks for the
 * total balance. That request stops before the server: the accounts client reads its OAuth token from the database
 * (hidden Room schema), so the balance stays at 0.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountBalanceTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theBalanceStepOpens() {
        val host = openHostScreen()
        host.navigator.deleteAccountNavigator.navigateToDeleteAccountResult(host)
        val activity = openStartedScreen(host, DeleteAccountBalancePositiveActivity::class.java)

        // Reads all text the screen's Compose content shows, since this step is not built from
        // view ids.
        val texts = activity.composeTexts()
        // texts is the failure message, so a failure prints the texts that were found. Expected
        // strings come from resources, so the check follows the test's locale.
        assertTrue(texts.toString(), activity.getString(R.string.delete_user_account_positive_balance_title) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.delete_user_account_positive_balance_see_my_accounts_button) in texts)
    }
}
