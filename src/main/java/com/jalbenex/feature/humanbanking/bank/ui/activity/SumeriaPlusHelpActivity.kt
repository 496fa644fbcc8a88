/*
 * Shows a help screen whose modal bottom sheet offers ways to get in touch. The activity reads
 * optional Params from the launching intent under the "PARAMS" key and observes the view model's
 * UI state. Its click callbacks send tracking events and call the injected navigators. Asking a
 * question slides the sheet up. From there the user can open the help bot, a written contact form
 * or a call booking flow, or cancel to hide the sheet again. Sheet visibility lives only in
 * Compose state remembered inside setContent, not in the view model.
 */
package com.jalbenex.feature.humanbanking.bank.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openInAppBrowser
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.humanbanking.api.model.SumeriaPlusBookCallReason
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import com.jalbenex.feature.humanbanking.bank.ui.composable.SumeriaPlusHelpBottomSheetView
import com.jalbenex.feature.humanbanking.bank.ui.composable.SumeriaPlusHelpView
import com.jalbenex.feature.humanbanking.bank.ui.viewmodel.SumeriaPlusHelpViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SumeriaPlusHelpActivity : Hilt_SumeriaPlusHelpActivity() {

    /**
     * Parcelable so it can travel as an intent extra. Its reason is passed unchanged to the
     * booking navigator.
     */
    @Parcelize
    data class Params(
        val bookCallReason: SumeriaPlusBookCallReason,
    ) : Parcelable

    @Inject
    lateinit var humanBankingBankInternalNavigator: HumanBankingBankInternalNavigator

    @Inject
    lateinit var helpBotNavigator: HelpBotNavigator

    @Inject
    lateinit var humanBankingInternalTracker: HumanBankingBankInternalTracker

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: SumeriaPlusHelpViewModel by viewModels()

    // The typed overload of getParcelableExtra only exists from API 33 on.
    private val params: Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            // The safe cast turns an extra of another type into null instead of throwing. A
            // missing extra also gives null.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }

    /**
     * Re-reads the intent on every access. It is null when no Params were supplied, and
     * navigateToBookCall then receives that null.
     */
    private val bookCallReason: SumeriaPlusBookCallReason?
        get() = params?.bookCallReason

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collecting with lifecycle awareness stops collection while the activity is below
        // STARTED, so UI state is not gathered for an invisible screen.
        setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // The sheet starts hidden, so the main help view is shown first. Remembering the state
            // keeps the sheet position across recompositions.
            val modalBottomSheetState =
                rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
            // Needed because show and hide are suspend functions while click callbacks are plain
            // lambdas. The scope is cancelled when this composition leaves.
            val scope = rememberCoroutineScope()
            ElectrumTheme {
                ElectrumBottomSheet(
                    sheetState = modalBottomSheetState,
                    textAlign = TextAlign.Start,
                    horizontalPadding = ElectrumTheme.spacers.m,
                    verticalPadding = ElectrumTheme.spacers.m,
                    primaryContent = {
                        SumeriaPlusHelpBottomSheetView(
                            onContactHelpClicked = {
                                helpBotNavigator.openHelpBot(
                                    activity = this,
                                )
                            },
                            onWriteToSupportClicked = {
                                humanBankingInternalTracker.trackHumanBankingHelpSumeriaPlusContactClicked(
                                    book = false,
                                )
                                helpBotNavigator.openContactWrite(
                                    activity = this,
                                )
                            },
                            onBookACallClicked = {
                                state.member?.let { member ->
                                    humanBankingInternalTracker.trackHumanBankingHelpSumeriaPlusContactClicked(
                                        book = true,
                                    )
                                    // Runs only when the UI state already holds a member. Before
                                    // that, a tap on booking does nothing, not even the tracking
                                    // call. Tracking sends book = true here and book = false for
                                    // the written contact path, which keeps the two actions apart.
                                    humanBankingBankInternalNavigator.navigateToBookCall(
                                        activity = this,
                                        member = member,
                                        bookCallReason = bookCallReason,
                                    )
                                }
                            },
                            onCancelClicked = {
                                scope.launch {
                                    // Suspends until the hide animation ends. Hiding leaves the
                                    // activity open on the main help view.
                                    modalBottomSheetState.hide()
                                }
                            },
                        )
                    },
                    content = {
                        SumeriaPlusHelpView(
                            onAskAQuestionClicked = {
                                humanBankingInternalTracker.trackHumanBankingHelpSumeriaPlusAskCounselClicked()
                                scope.launch {
                                    // Tracking fires before the launch, so the event is recorded
                                    // even if the show animation is interrupted.
                                    modalBottomSheetState.show()
                                }
                            },
                            onWhatToAskCLicked = {
                                humanBankingInternalTracker.trackHumanBankingHelpSumeriaPlusWhatToAskClicked()
                                openInAppBrowser(getString(R.string.help_sumplus_inter_what_to_ask_cta_helpdocs))
                            },
                            onBackPressed = {
                                onBackPressed()
                            },
                        )
                    },
                )
            }
        }
    }

    companion object
}
