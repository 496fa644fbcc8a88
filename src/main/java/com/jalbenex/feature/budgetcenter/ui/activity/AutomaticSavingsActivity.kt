/*
 * Hosts the automatic-savings screen: on creation it records an onboarding exit with the reason
 * from the launch intent, renders the Compose screen from the view model's state and asks the view
 * model to load data for an optional tool to enable. Screen actions either call view model
 * operations directly or open navigator flows, and the editing flows reload data when they
 * complete. One-off events from the view model are collected and turned into a notification popup
 * or the recurring-transaction editor. Both launch parameters are read again from the intent each
 * time they are accessed.
 */
package com.jalbenex.feature.budgetcenter.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openAppNotificationSettings
import com.jalbenex.core.extension.requestNotificationPermission
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.api.domain.model.SavingsTools
import com.jalbenex.feature.budgetcenter.domain.model.event.AutomaticSavingsSolutionsEvent
import com.jalbenex.feature.budgetcenter.ui.BudgetCenterInternalNavigator
import com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings.AutomaticSavingsScreen
import com.jalbenex.feature.budgetcenter.ui.model.story.BudgetCenterStory
import com.jalbenex.feature.budgetcenter.ui.viewmodel.AutomaticSavingsViewModel
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class AutomaticSavingsActivity : Hilt_AutomaticSavingsActivity() {
    /**
     * Launch arguments, read from the intent extra under the key "PARAMS"; toolToEnable defaults
     * to null when no particular tool is targeted.
     */
    @Parcelize
    data class Params(
        val automaticSavingsReason: String,
        val toolToEnable: SavingsTools? = null,
    ) : Parcelable

    @Inject
    lateinit var budgetCenterInternalNavigator: BudgetCenterInternalNavigator

    @Inject
    lateinit var onboardingSumeriaPlusTracker: OnboardingSumeriaPlusTracker

    private val automaticSavingsViewModel by viewModels<AutomaticSavingsViewModel>()

    /**
     * Falls back to an empty reason when the intent carries no Params, so tracking always receives
     * a non-null string.
     */
    private val automaticSavingsReason: String
        get() = readParamsFromIntent()?.automaticSavingsReason ?: ""

    private val savingsTools: SavingsTools?
        get() = readParamsFromIntent()?.toolToEnable

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change, because
        // nothing checks savedInstanceState before tracking.
        onboardingSumeriaPlusTracker.trackOnboardingExited(automaticSavingsReason)
        setContent {
            ElectrumTheme {
                val automaticSavingsUiState =
                    automaticSavingsViewModel.uiState.collectAsStateWithLifecycle()
                // Keyed on Unit, so the initial load runs once while this composition lives rather
                // than on every recomposition triggered by new state.
                LaunchedEffect(Unit) {
                    automaticSavingsViewModel.loadData(savingsTools)
                }
                AutomaticSavingsScreen(
                    uiState = automaticSavingsUiState.value,
                    onBackPressed = ::onBackPressedClicked,
                    onRoundUpLinkClicked = ::onRoundUpLinkClicked,
                    onRecurringTransactionLinkClicked = ::onRecurringTransactionLinkClicked,
                    onEditRecurringTransactionClicked = ::onEditRecurringTransactionClicked,
                    onEnableRoundUpOption = ::onEnableRoundUpOption,
                    onEditRoundUpOption = ::onEditRoundUpOption,
                    onEnableDisableSavingsGameOption = ::onEnableDisableSavingsGameOption,
                    onSavingsGameLinkClicked = ::onSavingsGameLinkClicked
                )
            }
        }

        // Registered after setContent; each event the view model emits is dispatched to
        // onAutomaticSavingsSolutionsEvent.
        collectOnStarted(automaticSavingsViewModel.events, ::onAutomaticSavingsSolutionsEvent)
    }

    private fun onAutomaticSavingsSolutionsEvent(it: AutomaticSavingsSolutionsEvent) {
        when (it) {
            // The popup's action asks for the notification runtime permission on API 33 and above
            // and retries the savings-game toggle once it is granted; older versions have no such
            // runtime permission, so the user is sent to the app's notification settings and no
            // toggle is retried from here.
            AutomaticSavingsSolutionsEvent.ErrorPushNotificationDisabled -> {
                budgetCenterInternalNavigator.displaySavingsSolutionsErrorPushNotificationPopup(this) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestNotificationPermission(onPermissionGranted = {
                            automaticSavingsViewModel.toggleSavingsGame()
                        })
                    } else {
                        openAppNotificationSettings()
                    }
                }
            }
            AutomaticSavingsSolutionsEvent.ActivateMonthlyTransfer -> {
                // Reuses the same navigation path as the screen's edit callback, but with a null
                // id.
                onEditRecurringTransactionClicked(null)
            }
        }
    }

    /**
     * API 33 added the type-safe getParcelableExtra overload; earlier versions use the deprecated
     * untyped one with a safe cast, so a missing or differently typed extra yields null in both
     * branches.
     */
    private fun readParamsFromIntent(): Params? = intent.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("PARAMS", Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra("PARAMS") as? Params
        }
    }

    private fun onBackPressedClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onEditRecurringTransactionClicked(recurringTransactionId: String?) {
        // After the flow completes, data is reloaded so the screen reflects the edit; this reload
        // passes no savings tool, unlike the first load in onCreate.
        budgetCenterInternalNavigator.navigateToEditRecurringTransaction(this, recurringTransactionId) {
            automaticSavingsViewModel.loadData()
        }
    }

    private fun onEditRoundUpOption() {
        budgetCenterInternalNavigator.navigateToEditRoundUpStatus(this) {
            automaticSavingsViewModel.loadData()
        }
    }

    private fun onEnableDisableSavingsGameOption() {
        // The same toggle is retried from the notification-permission callback when the view model
        // reports push notifications disabled.
        automaticSavingsViewModel.toggleSavingsGame()
    }

    private fun onEnableRoundUpOption() {
        automaticSavingsViewModel.enableRoundUpNow()
    }

    private fun onRecurringTransactionLinkClicked() {
        // The empty trailing lambda means nothing is reloaded when the story ends, unlike the
        // editing flows; the same holds for the two other story links below.
        navigator.storyNavigator.startStory(context = this, story = BudgetCenterStory.AutomaticSavingsRecurringTransactionStory) {}
    }

    private fun onRoundUpLinkClicked() {
        navigator.storyNavigator.startStory(context = this, story = BudgetCenterStory.AutomaticSavingsRoundUpStory) {}
    }

    private fun onSavingsGameLinkClicked() {
        navigator.storyNavigator.startStory(
            context = this,
            story = BudgetCenterStory.AutomaticSavingsSavingsGameStory
        ) {}
    }
}
