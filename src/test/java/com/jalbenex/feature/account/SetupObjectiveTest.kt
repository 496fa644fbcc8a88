/*
 * Checks that the objective step of a project's creation, reached from an existing sub-account,
 * closes on back. A host screen is opened, its account navigator starts the step, and the started
 * screen is then built so that the back press goes through that screen's own dispatcher.
 */
package com.jalbenex.feature.account

import com.jalbenex.feature.account.impl.view.activity.SetupObjectiveActivity
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The objective step of a project's creation outside the onboarding flow, opened as the account creation opens it
 * (AccountNavigator.navigateToCreateSubAccountFromSubAccount): its back button is shown, and back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class SetupObjectiveTest {

    /**
     * Runs after every test, passed or failed, so that state kept by Picasso for one opened screen
     * does not carry over into the next test.
     */
    @After
    fun tearDown() = releasePicasso()

    @Test
    fun backClosesTheScreenOutsideTheOnboarding() {
        val host = openHostScreen()
        // The null and the project name are passed as given. The start is made from host, and the
        // next line builds the screen that host started.
        host.navigator.accountNavigator.navigateToCreateSubAccountFromSubAccount(host, null, "Holidays")
        val screen = openStartedScreen(host, SetupObjectiveActivity::class.java)

        screen.onBackPressedDispatcher.onBackPressed()

        // isFinishing is true only if the back press called finish on the screen, rather than
        // being taken by another handler.
        assertTrue(screen.isFinishing)
    }
}
