/*
 * Hosts the wallet design picker. The activity collects the view model's offer state and renders
 * the Compose screen with every design, the current selection and the initials toggle. Each user
 * choice goes to the view model first and is then reported to the bank home tracker. Opening the
 * screen marks the design choice as visited before any content is set.
 */
package com.jalbenex.feature.lydiacardwidget.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.strings.NativeHelper
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacardwidget.ui.composable.LydiaCardWidgetWalletDesignScreen
import com.jalbenex.feature.lydiacardwidget.ui.viewmodel.LydiaCardWidgetViewModel
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import com.jalbenex.lydiacardwidget.ui.model.allDesigns
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LydiaCardWidgetWalletDesignActivity : Hilt_LydiaCardWidgetWalletDesignActivity() {

    /**
     * Injected by Hilt during onCreate, so it must not be read before then.
     */
    @Inject lateinit var bankHomeTracker: BankHomeTracker
    private val viewModel: LydiaCardWidgetViewModel by viewModels()
    /**
     * Lazy because the intent is only readable once the activity exists; a missing extra falls
     * back to "preferences".
     */
    private val trackingReason by lazy { intent.getStringExtra(NativeHelper.a(5119)) ?: "preferences" }

    /**
     * The tracked selection is the design's customAssetKey, tagged with the launch reason.
     */
    private fun onLydiaCardWalletDesignSelected(walletDesign: LydiaCardWidgetWalletDesign) {
        viewModel.saveWalletDesign(walletDesign)
        bankHomeTracker.trackStatementTapped(
            BankHomeTrackingProperties(
                reason = trackingReason,
                selection = walletDesign.customAssetKey
            )
        )
    }

    /**
     * The toggle is reported as "on" or "off" with no launch reason attached.
     */
    private fun onShowInitialsClick(showInitials: Boolean) {
        viewModel.setShowInitials(showInitials)
        bankHomeTracker.trackTransferTapped(
            BankHomeTrackingProperties(reason = if (showInitials) "on" else "off")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change.
        viewModel.markWalletDesignChoiceVisited()
        setContent {
            ElectrumTheme {
                // Collection pauses when the lifecycle drops below started, and each new state
                // recomposes the screen with the selection and toggle.
                val offerState by viewModel.getOfferState().collectAsStateWithLifecycle()
                LydiaCardWidgetWalletDesignScreen(
                    selectedDesign = offerState.walletDesign,
                    walletDesigns = allDesigns,
                    showInitials = offerState.showInitials,
                    onShowInitialsClick = ::onShowInitialsClick,
                    onBackPressed = { finish() },
                    onLydiaCardWalletDesignSelected = ::onLydiaCardWalletDesignSelected
                )
            }
        }
    }
}
