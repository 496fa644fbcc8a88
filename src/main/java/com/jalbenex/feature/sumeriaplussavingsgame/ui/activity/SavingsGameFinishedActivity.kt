/*
 * Shows the savings-game finished screen in the Electrum theme and wires its three callbacks. The
 * settings icon opens the budget center's automatic savings flow with the savings challenge
 * reason. Close goes through the normal back handling. Know more opens an external link.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.extension.openUrl
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.AutomaticSavingsReason
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R
import com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen.SavingsGameFinishedScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SavingsGameFinishedActivity : Hilt_SavingsGameFinishedActivity() {

    /**
     * Hilt fills this during super.onCreate, so it is set before any screen callback can use it.
     */
    @Inject
    lateinit var budgetCenterNavigator: BudgetCenterNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate so the fade pair replaces the default animation for
        // the transition that opened this activity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        setContent {
            ElectrumTheme {
                SavingsGameFinishedScreen(
                    onIconButtonClicked = { onSettingsIconClicked() },
                    onCloseButtonClicked = { onBackPressed() },
                    onKnowMoreButtonClicked = { onKnowMoreButtonClicked() }
                )
            }
        }
    }

    private fun onKnowMoreButtonClicked() {
        // The link is read from string resources at click time, so it follows the current resource
        // configuration.
        openUrl(getString(R.string.savings_game_finished_hyperlink_action_url))
    }

    private fun onSettingsIconClicked() {
        // Passes this activity as the navigation context and the enum's reason value rather than
        // the enum itself.
        budgetCenterNavigator.navigateToAutomaticSavings(
            activity = this,
            automaticSavingsReason =
                AutomaticSavingsReason.SAVINGS_CHALLENGE.reason
        )
    }
}
