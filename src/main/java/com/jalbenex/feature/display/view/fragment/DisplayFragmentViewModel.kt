/*
 * Builds the display-settings list and applies the user's changes to it. On creation it requests a
 * P2P destination sync when that feature flag is on, then combines three sources (cards, default
 * card, selected P2P destination) into a UIState.Success published through uiState. Any new value
 * from a source rebuilds the whole list, and toggle states are read from shared preferences. A
 * toggle change writes its preference, runs side effects such as tracking or a history reset, and
 * patches the current list through updateToggleItems. The scratch-cards toggle instead goes
 * through a remote opt-state update whose result sets the stored value; a failure also emits an
 * error event on events.
 */
package com.jalbenex.feature.display.view.fragment

import android.appwidget.AppWidgetManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.p2pdestination.P2PDestinationFlipping
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.display.impl.R
import com.jalbenex.feature.display.tracking.DisplayTracker
import com.jalbenex.feature.display.tracking.model.DisplayTrackingChoice
import com.jalbenex.feature.display.view.fragment.adapter.model.DisplayItem
import com.jalbenex.feature.display.view.fragment.model.BankDisplayEvent
import com.jalbenex.feature.display.view.fragment.model.DisplayPreferenceType
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.p2pdestination.api.domain.usecase.ObserveSelectedP2PDestination
import com.jalbenex.feature.p2pdestination.api.domain.usecase.P2PDestination
import com.jalbenex.feature.roulette.model.RouletteOptState
import com.jalbenex.feature.roulette.usecase.UpdateRouletteOptState
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Hilt injects every dependency; appWidgetManager is used only to check whether the launcher
 * supports pinning a widget.
 */
@HiltViewModel
class DisplayFragmentViewModel @Inject constructor(
    private val appConfig: AppConfig,
    private val preferencesManager: SharedPreferencesManager,
    private val appWidgetManager: AppWidgetManager,
    private val rouletteOptStateUpdater: UpdateRouletteOptState,
    private val displayTracker: DisplayTracker,
    private val observeLydiaCards: ObserveLydiaCards,
    private val observeUserDefaultCard: ObserveUserDefaultCard,
    private val featureSynchronizer: FeatureSynchronizer,
    private val observeSelectedP2PDestination: ObserveSelectedP2PDestination,
    private val flippingState: FlippingState,
) : BaseViewModel() {

    /**
     * Only the scratch-cards failure is emitted here, as a one-off event rather than as part of
     * the rebuilt state.
     */
    private val mutableEvents = createSharedFlow<BankDisplayEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * updateToggleItems reads this value back to patch it, so it is written only from
     * viewModelScope coroutines and ViewModel methods.
     */
    private val uiStateLiveData = MutableLiveData<UIState>()
    val uiState: LiveData<UIState>
        get() = uiStateLiveData

    init {
        // The same flag decides below whether the P2P destination row is built, so the sync is
        // requested only when that row can appear.
        if (flippingState.isFeatureEnabled(P2PDestinationFlipping)) {
            featureSynchronizer.requestSync(SyncFeature.P2P_ACCOUNT_DESTINATION)
        }
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // Only success values of the live card result are kept, then turned into a Flow so
            // they can be combined with the two use-case flows.
            val observeLydiaCards = observeLydiaCards.executeLive(Unit).toSuccessValues().asFlow()
            val observeUserDefaultCard = observeUserDefaultCard.asFlow(Unit, viewModelScope)
            val observeSelectedP2PDestination = observeSelectedP2PDestination.asFlow(Unit, viewModelScope)

            // combine emits nothing until all three flows have produced a value, then recomputes
            // the full list each time any of them emits.
            combine(
                observeLydiaCards, observeUserDefaultCard, observeSelectedP2PDestination
            ) { lydiaCards, userDefaultCard: Optional<LydiaCardV2>, p2pDestination ->
                val labelId = when (p2pDestination?.type) {
                    // The when is exhaustive over the enum, so a new destination type will not
                    // compile until it gets a label; no destination yet (null) shows the same
                    // label as the social and other wallets.
                    null, P2PDestination.Type.SOCIAL_WALLET, P2PDestination.Type.OTHER_WALLET -> R.string.setting_p2p_destination_lydia
                    P2PDestination.Type.SUMERIA_WALLET -> R.string.setting_p2p_destination_sumeria
                }
                // Entries disabled by configuration or feature flags are null and dropped below
                val displayPreferenceTypes = arrayOf<DisplayPreferenceType?>(
                    DisplayPreferenceType.Notifications,
                    DisplayPreferenceType.Cookies,
                    DisplayPreferenceType.P2PDestination(labelId.styledOrPlain()).takeIf { flippingState.isFeatureEnabled(P2PDestinationFlipping) },
                    DisplayPreferenceType.AccountOrder.takeIf { appConfig.accountOrderEnabled() },
                    DisplayPreferenceType.MainLydiaCard(StringOrRes.ofText(userDefaultCard.orNull()?.name ?: O.a(7445))).takeIf { appConfig.mainLydiaCardEnabled() },
                    DisplayPreferenceType.NumberOfHpHistoryItems.takeIf { appConfig.numberOfHpHistoryItemsEnabled() },
                    DisplayPreferenceType.DisplayPennies,
                    DisplayPreferenceType.ScratchCards.takeIf { appConfig.scratchCardsEnabled() },
                    DisplayPreferenceType.ShareHistoryLabelUpdate,
                    DisplayPreferenceType.Widget.takeIf { appConfig.widgetEnabled() }
                )

                // Only active, non-ephemeral cards can be chosen as the main card
                val mcmBindedCardNumber = lydiaCards.count {
                    (it.type != LydiaCardType.EPHEMERAL) && (it.state == State.ACTIVE)
                }

                // Array order is display order; filterNotNull drops rows disabled by flag or
                // config, and mapNotNull then drops rows hidden by runtime conditions.
                UIState.Success(
                    displayPreferenceTypes.filterNotNull().mapNotNull {
                        // Arrow rows open another screen; the toggle branch below reads each row's
                        // checked state from its preference key.
                        when (it) {
                            is DisplayPreferenceType.Notifications,
                            is DisplayPreferenceType.Cookies,
                            is DisplayPreferenceType.P2PDestination,
                            is DisplayPreferenceType.AccountOrder -> DisplayItem.DisplayArrowItem(
                                displayPreferenceType = it,
                            )
                            is DisplayPreferenceType.MainLydiaCard -> {
                                // Example: three cards, one ephemeral and one not active, give a
                                // count of 1, so the main-card row is hidden; it needs at least
                                // two eligible cards.
                                it.takeIf { mcmBindedCardNumber > 1 }?.let { displayPreferenceType ->
                                    DisplayItem.DisplayArrowItem(
                                        displayPreferenceType = displayPreferenceType,
                                    )
                                }
                            }
                            is DisplayPreferenceType.Widget -> {
                                // Widget pinning needs API 26 (O) and launcher support; otherwise
                                // the row is omitted. As the last row, it is built without a
                                // separator.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                                    DisplayItem.DisplayArrowItem(
                                        displayPreferenceType = it,
                                        showSeparator = false,
                                    )
                                } else {
                                    null
                                }
                            }
                            is DisplayPreferenceType.DisplayPennies,
                            is DisplayPreferenceType.ScratchCards,
                            is DisplayPreferenceType.ShareHistoryLabelUpdate,
                            is DisplayPreferenceType.NumberOfHpHistoryItems -> {
                                // Unset preferences default to true only for the card-access key
                                // and the ScratchCards key, so a new user sees scratch cards
                                // checked and the other toggles unchecked.
                                DisplayItem.DisplayToggleItem(
                                    displayPreferenceType = it,
                                    isChecked = preferencesManager.getBoolean(
                                        key = it.prefKey,
                                        defaultValue = it.prefKey in listOfNotNull(
                                            "PREFERENCE_SHOW_CARD_ACCESS_ENABLED",
                                            DisplayPreferenceType.ScratchCards.prefKey,
                                        )
                                    ),
                                    tagId = it.tagId
                                )
                            }
                        }
                    }
                )
            }.collect { uiState ->
                uiStateLiveData.value = uiState
            }
        }
    }

    /**
     * Success is the only state; until the first combine emission uiState has no value and
     * updateToggleItems does nothing.
     */
    sealed class UIState {
        data class Success(val items: List<DisplayItem>) : UIState()
    }

    /**
     * Types with a null prefKey skip both storage and side effects, but the shown toggle is still
     * updated below.
     */
    fun onPreferenceChanged(displayPreferenceType: DisplayPreferenceType, isChecked: Boolean) {
        displayPreferenceType.prefKey?.let { key ->
            when (displayPreferenceType) {
                is DisplayPreferenceType.DisplayPennies -> {
                    // Tracking records the new choice before the preference is written.
                    displayTracker.trackProfileCentsDisplayUpdated(
                        if (isChecked) DisplayTrackingChoice.ENABLED
                        else DisplayTrackingChoice.DISABLED
                    )
                    preferencesManager.putBoolean(key, isChecked)
                }
                is DisplayPreferenceType.ScratchCards ->
                    updateScratchCardsOptState(!isChecked)
                is DisplayPreferenceType.NumberOfHpHistoryItems -> {
                    // The home history sync is reset so it refetches with the new item count, and
                    // the preference is stored after that.
                    featureSynchronizer.resetFeature(SyncFeature.HOME_HISTORY)
                    preferencesManager.putBoolean(key, isChecked)
                }
                else -> preferencesManager.putBoolean(key, isChecked)
            }
        }
        // For ScratchCards this shows the new value at once, before the remote result;
        // setScratchCardsEnabled later confirms it or reverts it.
        updateToggleItems(displayPreferenceType, isChecked)
    }

    /** Asks again for the opt state that the toggle shows (the error popup's retry). */
    fun retryScratchCards() = updateScratchCardsOptState()

    /**
     * Trace: the user turns the toggle on, so this receives false, sends OPT_IN, stores true on
     * success and false on error. With null (retry) it uses the stored value, default true, and
     * asks for the opposite of it.
     */
    private fun updateScratchCardsOptState(isChecked: Boolean? = null) {
        val isChecked = isChecked ?: preferencesManager.getBoolean(DisplayPreferenceType.ScratchCards.prefKey, defaultValue = true)
        val optState = if (isChecked) RouletteOptState.OPT_OUT else RouletteOptState.OPT_IN
        // On failure the toggle is restored to its previous state
        rouletteOptStateUpdater.launch(optState,
            onSuccess = { setScratchCardsEnabled(!isChecked) },
            onError = {
                mutableEvents.tryEmit(BankDisplayEvent.DisplayScratchCardsError)
                setScratchCardsEnabled(isChecked)
            },
            scope = viewModelScope
        )
    }

    /**
     * The stored value matters because each later combine emission rebuilds the toggle from
     * preferences; writing it here keeps both views in agreement.
     */
    private fun setScratchCardsEnabled(isChecked: Boolean) {
        DisplayPreferenceType.ScratchCards.let {
            it.prefKey?.let { prefKey ->
                preferencesManager.putBoolean(key = prefKey, value = isChecked)
            }
            updateToggleItems(it, isChecked)
        }
    }

    /**
     * Only a toggle row of the same type whose state differs is replaced through a data-class
     * copy; all other rows keep their instances.
     */
    private fun updateToggleItems(displayPreferenceType: DisplayPreferenceType, isChecked: Boolean) {
        (uiState.value as? UIState.Success)?.let {
            val updatedList = it.items.map { item ->
                if (item is DisplayItem.DisplayToggleItem &&
                    item.displayPreferenceType == displayPreferenceType &&
                    item.isChecked != isChecked
                ) {
                    item.copy(isChecked = isChecked)
                } else {
                    item
                }
            }
            // Lists are compared by equality, so observers are not notified when nothing changed,
            // for example when a success matches the state already shown.
            if (updatedList != it.items) uiStateLiveData.value = UIState.Success(updatedList)
        }
    }
}
