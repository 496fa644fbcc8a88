/*
 * Hosts a Compose screen where the user picks a bank home theme from the shared themes list. The
 * view model's UI state is collected with lifecycle awareness and drives
 * ChooseBankHomeThemeScreen. User actions come back to the activity's handlers. Picking a theme
 * updates the view model and sends a tracking event. The wallet button hands navigation to the
 * injected widget navigator. Both paths carry the same tracking reason, and the injected widget
 * provider renders the card preview inside the screen.
 */
package com.jalbenex.home.bank.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacardwidget.LydiaCardWidgetNavigator
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import com.jalbenex.home.bank.ui.composable.screen.ChooseBankHomeThemeScreen
import com.jalbenex.home.bank.viewmodel.BankHomeCustomizationViewModel
import com.jalbenex.home.sharedui.BankHomeTheme
import com.jalbenex.home.sharedui.themes
import com.jalbenex.lydiacardwidget.ui.binder.LydiaCardWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class BankHomeCustomizationActivity : Hilt_BankHomeCustomizationActivity() {

    @Inject
    internal lateinit var tracker: BankHomeTracker

    @Inject
    internal lateinit var lydiaCardWidgetProvider: LydiaCardWidgetProvider

    @Inject
    internal lateinit var lydiaCardWidgetNavigator: LydiaCardWidgetNavigator

    /**
     * Read once, on first use, from the launching intent's string extra, and set to "preferences"
     * when that extra is absent; the same value tags both the theme-tap events and the wallet
     * design navigation.
     */
    private val trackingReason: String by lazy {
        intent.getStringExtra(O.a(17522)) ?: "preferences"
    }

    private val viewModel: BankHomeCustomizationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

                // Nothing is drawn until the view model publishes a non-null state, so the content
                // stays empty before the first state arrives.
                uiState?.let {
                    ChooseBankHomeThemeScreen(
                        uiState = it,
                        bankHomeThemes = themes,
                        onBackPressed = ::finish,
                        lydiaCardWidget = {
                            lydiaCardWidgetProvider.Render(modifier = it) { }
                        },
                        onBankHomeThemeSelected = ::onBankHomeThemeSelected,
                        onModifyWalletButtonClick = ::onModifyWalletButtonClick,
                    )
                }
            }
        }
    }

    /**
     * The view model is updated first, then the tap is reported with the theme's key as the
     * selection alongside the tracking reason.
     */
    private fun onBankHomeThemeSelected(bankHomeTheme: BankHomeTheme) {
        viewModel.updateTheme(bankHomeTheme)
        tracker.trackCardTapped(
            BankHomeTrackingProperties(
                reason = trackingReason,
                selection = bankHomeTheme.key,
            ),
        )
    }

    private fun onModifyWalletButtonClick() {
        lydiaCardWidgetNavigator.openWalletDesign(this, trackingReason)
    }
}
