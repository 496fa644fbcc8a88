/*
 * ViewModel that keeps the bank home screen's data fresh through the feature synchronizer and
 * exposes refresh and readiness state to the UI. Creating it starts a sync that forces the
 * essential features, registers the device for push, and pauses the synchronizer once both the
 * user and home readiness flags are true; clearing it resumes the synchronizer. Synchronizer
 * states are mapped into refreshState, and a failed sync request sets an Error there. The UI must
 * call setReady and setLoaded for the pause to happen.
 */
package com.jalbenex.home.bank.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.featureflipping.SyncFlipping
import com.jalbenex.core.featureflipping.humanbanking.InAppMessagesFlipping
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredLydiaCard3DS
import com.jalbenex.feature.pushnotification.domain.usecase.RegisterDeviceForPush
import com.jalbenex.feature.sync.api.domain.model.FreshnessFrequency
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.home.bank.ui.model.RefreshDataState
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@HiltViewModel
internal class BankHomeSyncViewModel @Inject constructor(
    registerDeviceForPush: RegisterDeviceForPush,
    private val deleteExpiredLydiaCard3DS: DeleteExpiredLydiaCard3DS,
    private val featureSynchronizer: FeatureSynchronizer,
    private val flippingState: FlippingState,
    private val syncFlipping: SyncFlipping
) : ViewModel() {

    private val _userReady = MutableStateFlow(false)

    private val _loaded = MutableStateFlow(false)

    /**
     * Starts false and is true only while both flags are true, e.g. setReady(true) with
     * setLoaded(false) still gives false.
     */
    val areUserAndHPReady = _userReady.combine(_loaded) { user, action -> user && action }
        .toStateFlow(viewModelScope, false)

    /**
     * Written both by the states collector in init and by the catch branch in sync, so an Error
     * stays only until the synchronizer emits its next state map.
     */
    private val _refreshState = MutableStateFlow<RefreshDataState>(RefreshDataState.Loading())
    val refreshState = _refreshState
        .toStateFlow(viewModelScope, RefreshDataState.Loading())

    init {
        // Forces only the A/B testing and first account group on creation; the larger feature
        // group is not forced.
        sync(forceRefreshEssentials = true)
        registerDeviceForPush.launch(Unit)
        viewModelScope.launch {
            // The filter drops false values, so pause runs each time the combined flag becomes
            // true, and a return to false does not resume anything.
            areUserAndHPReady.filter { it }.collectLatest { featureSynchronizer.pause() }
        }
        viewModelScope.launch {
            featureSynchronizer.states.collect {
                // One Syncing entry among many gives Loading; an empty map makes any false and
                // gives Success stamped with the current time.
                if (it.entries.any { entry -> entry.value == SyncState.Syncing }) {
                    _refreshState.value = RefreshDataState.Loading()
                } else {
                    _refreshState.value = RefreshDataState.Success(nowInDefaultZone())
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resumes the synchronizer that the readiness collector paused.
        featureSynchronizer.resume()
    }

    fun refreshMediumFrequency() {
        featureSynchronizer.setFrequency(FreshnessFrequency.MEDIUM)
    }

    fun refreshHighFrequency() {
        // sync only launches a coroutine, so its requests are not guaranteed to run before the
        // frequency changes.
        sync()
        featureSynchronizer.setFrequency(FreshnessFrequency.HIGH)
    }

    fun syncAccountAndHomeHistory() {
        featureSynchronizer.requestSync(SyncFeature.ACCOUNT, SyncFeature.HOME_HISTORY)
    }

    fun setLoaded(isLoaded: Boolean) {
        _loaded.value = isLoaded
    }

    fun setReady(isReady: Boolean) {
        _userReady.value = isReady
    }

    /**
     * @param [forceRefresh] forces the sync of every requested feature.
     * @param [forceRefreshEssentials] forces only the A/B testing and core account features.
     */
    fun sync(forceRefresh: Boolean = false, forceRefreshEssentials: Boolean = false) {
        // Requests run in order on Dispatchers.Default; an exception stops the remaining requests
        // in this block and records an Error.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                featureSynchronizer.requestSync(SyncFeature.AB_TESTING, force = forceRefreshEssentials)
                // Forced when either flag is set, so sync(forceRefreshEssentials = true) forces
                // the first two requests but not the next one.
                featureSynchronizer.requestSync(
                    SyncFeature.ACCOUNT,
                    SyncFeature.BRAZE_CONTENT_CARDS,
                    SyncFeature.MEMBER,
                    SyncFeature.MEMBER_INFO,
                    SyncFeature.PENDING_TRANSFER,
                    SyncFeature.UNSCRATCHED_ROULETTE_ITEMS,
                    force = forceRefresh || forceRefreshEssentials,
                )
                // Forced only by forceRefresh.
                featureSynchronizer.requestSync(
                    SyncFeature.BANK_CONNECT,
                    SyncFeature.BONUS_ME,
                    SyncFeature.COOKIE_SYNC,
                    SyncFeature.CREDIT_CARDS,
                    SyncFeature.CREDIT_LINE,
                    SyncFeature.FAVORITE_CONTACTS,
                    SyncFeature.FRONT_NOTIFICATIONS,
                    SyncFeature.GATEWAY,
                    SyncFeature.IBAN_V2,
                    SyncFeature.INVEST_ACCOUNT,
                    SyncFeature.LIMITS,
                    SyncFeature.LYDIA_CARDS,
                    SyncFeature.LYDIA_OFFERS,
                    SyncFeature.LYDIA_OFFER_DETAIL,
                    SyncFeature.NUMBER_EXTERNAL_CARD_TRANSACTION_CURRENT_MONTH,
                    SyncFeature.ROULETTE,
                    SyncFeature.ROULETTE_OPT_STATE,
                    SyncFeature.SPENDINGS,
                    SyncFeature.SUMERIA_PLUS_SAVINGS_COLLECTED,
                    force = forceRefresh,
                )
                syncFlipping.sync(true)
                // FRONT_NOTIFICATIONS is requested again here only while the in-app messages flag
                // is enabled, with forceRefresh passed positionally.
                if (flippingState.isFeatureEnabled(InAppMessagesFlipping)) {
                    featureSynchronizer.requestSync(SyncFeature.FRONT_NOTIFICATIONS, forceRefresh)
                }
            } catch (e: Exception) {
                BugTracker.recordException(e)
                _refreshState.value = RefreshDataState.Error(nowInDefaultZone())
            }
        }
        // Launched on each sync call, outside the try block, so its failures do not affect
        // refreshState.
        deleteExpiredLydiaCard3DS.launch(Unit, scope = viewModelScope)
    }

    fun syncMemberInfo() {
        // Always forced, whatever the current freshness frequency.
        featureSynchronizer.requestSync(SyncFeature.MEMBER_INFO, force = true)
    }
}
