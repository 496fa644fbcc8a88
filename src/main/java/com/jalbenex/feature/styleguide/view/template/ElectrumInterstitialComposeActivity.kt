/*
 * Shows a fixed sample interstitial from the design system, with placeholder texts and a card
 * image. Only back navigation does anything, because the main-action and dismiss callbacks are
 * empty lambdas.
 */
package com.jalbenex.feature.styleguide.view.template

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.template.interstitial.ElectrumInterstitial
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt requires the generated Hilt_ base class as the superclass for injection into this activity.
 */
@AndroidEntryPoint
class ElectrumInterstitialComposeActivity : Hilt_ElectrumInterstitialComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                // Back goes through onBackPressedDispatcher, so any registered callbacks run
                // before the default back handling.
                ElectrumInterstitial(
                    title = "Electrum Interstitial",
                    imageRes = R.drawable.interstitial_card,
                    contentDescription = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                    mainActionTitle = "Commander la carte",
                    secondaryActionTitle = "Plus tard",
                    onMainActionClicked = {}, onDismiss = {},
                    onNavigateBack = { onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }
}
