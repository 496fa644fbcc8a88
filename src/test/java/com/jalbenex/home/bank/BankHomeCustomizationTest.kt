/*
 * Checks under Robolectric that the customisation screen opens on SumeriaGreen, shows PianaBlack
 * after updateTheme, and that a newly built screen then opens on PianaBlack. themeShownBy idles
 * the main looper for up to waitMillis until the ui state holds the expected theme, then returns
 * whatever the state holds and leaves the verdict to assertEquals.
 */
package com.jalbenex.home.bank

import androidx.lifecycle.ViewModelProvider
import com.jalbenex.home.bank.ui.activity.BankHomeCustomizationActivity
import com.jalbenex.home.bank.viewmodel.BankHomeCustomizationViewModel
import com.jalbenex.home.sharedui.BankHomeTheme
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Customising the home background: the open screen shows the chosen theme, which is kept for when it opens again. */
@RunWith(RobolectricTestRunner::class)
class BankHomeCustomizationTest {

    @After
    fun tearDown() = releasePicasso()

    private fun openScreen(): BankHomeCustomizationViewModel {
        // setup() runs the activity from create through resume, so the screen's state exists
        // before it is read.
        val activity = Robolectric.buildActivity(BankHomeCustomizationActivity::class.java).setup().get()
        return ViewModelProvider(activity)[BankHomeCustomizationViewModel::class.java]
    }

    private fun themeShownBy(
        viewModel: BankHomeCustomizationViewModel,
        expected: BankHomeTheme,
        waitMillis: Long = 10_000,
    ): BankHomeTheme? {
        idleMainLooperUntil(waitMillis) { viewModel.uiState.value?.bankHomeTheme == expected }
        return viewModel.uiState.value?.bankHomeTheme
    }

    @Test
    fun theChosenBackgroundIsKept() {
        val first = openScreen()
        assertEquals(BankHomeTheme.SumeriaGreen, themeShownBy(first, BankHomeTheme.SumeriaGreen))

        // What the screen does when a theme is tapped.
        first.updateTheme(BankHomeTheme.PianaBlack)

        // The choice is written in the background; the open screen shows it as it lands.
        assertEquals(BankHomeTheme.PianaBlack, themeShownBy(first, BankHomeTheme.PianaBlack))

        // A second activity has its own ViewModelStore and so gets a new view model, so PianaBlack
        // here must come from what was written, not from the first screen's memory.
        assertEquals(BankHomeTheme.PianaBlack, themeShownBy(openScreen(), BankHomeTheme.PianaBlack))
    }
}
