/*
 * Builds the home screen's checkpoint list by combining live member data, member info, card lists,
 * the notification status, two legacy shared preferences, one data-store flag and a history search
 * for recent card payments. Each source becomes a Flow, and the combining lambda maps one value
 * from each into eight CheckPoint entries in a fixed order. The member id flow drives the history
 * search, so that search runs again only when the member identity changes.
 */
package com.jalbenex.home.bank.domain.usecase

import android.content.SharedPreferences
import androidx.lifecycle.asFlow
import com.jalbenex.core.extension.combineEight
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.checkpointCustomisationDone
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.util.NotificationEnabledStatusHelper
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.buildQuery
import com.jalbenex.feature.history.usecase.GetHistoryES
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.home.bank.domain.model.CheckPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.awaitClose
import org.joda.time.LocalDateTime

/**
 * Takes no parameter; every collector of execute gets its own set of upstream flows and listeners.
 */
class ObserveCheckPoints @Inject constructor(
    private val observeMember: ObserveMember,
    private val observeMemberInfo: ObserveMemberInfo,
    private val observeLydiaCards: ObserveLydiaCards,
    private val notificationEnabledStatusHelper: NotificationEnabledStatusHelper,
    private val prefs: SharedPreferencesManager,
    private val dataStorePreferenceStorage: DataStorePreferenceStorage,
    private val getHistoryES: GetHistoryES
) : FlowableUseCase<Unit, List<CheckPoint>>() {

    override suspend fun execute(param: Unit): Flow<List<CheckPoint>> {
        // Reduced to distinct member ids so that other updates to the member, such as a profile
        // change, do not trigger a new history search.
        val isMemberAuth = observeMember.executeLive(null)
            .toSuccessValues()
            .asFlow()
            .map { it.id }
            .distinctUntilChanged()

        // Fetches up to 15 recent card transactions of the member; the checkpoint is reached above 14
        val hasDoneCardTransaction = isMemberAuth.map { memberId ->
            val fromDate = LocalDateTime.now().minusMonths(1)
            // The window runs from one month before now up to now, and it is computed again for
            // each new member id, not on each emission of the combined flow.
            val toDate = LocalDateTime.now()
            val condition = HistoryElasticSearchCondition.DateRangeCondition(fromDate, toDate)
            val lCardTransactionsForPayer = HistoryElasticSearchCondition.LCardTransactionsForPayer(memberId)
            getHistoryES.execute(
                buildQuery {
                    addConditions(condition, lCardTransactionsForPayer)
                    // The size cap and the ">14" test together mean the checkpoint is true only
                    // when the search returns the full 15 hits; for example, 15 hits gives true
                    // and 14 gives false.
                    withSize(15)
                }
            ).orEmpty().size > 14
        }

        // A null memberInfo value yields a false KYC checkpoint; the order of the list below fixes
        // the order of the checkpoints shown.
        return combineEight(
            observeMember.executeLive(null).toSuccessValues().asFlow(),
            observeMemberInfo.executeLive(null).toSuccessValues().asFlow(),
            observeLydiaCards.executeLive(null).toSuccessValues().asFlow(),
            notificationEnabledStatusHelper.enabledStatus,
            sharedPreferencesFlow(prefs, "MARKETING_PREFERENCES", false).buffer(Int.MAX_VALUE),
            sharedPreferencesFlow(prefs, "IBAN_SHARED", false).buffer(Int.MAX_VALUE),
            dataStorePreferenceStorage.getFlowValue(checkpointCustomisationDone, false),
            hasDoneCardTransaction
        ) { member, memberInfo, lydiaCards, pushEnabled, marketingEmailEnabled, ibanShared, isPersonalizeHome, hasDoneCardTransaction ->
            val kycStepValidated = memberInfo.orNull()?.verifiedState == MemberVerifiedState.VERIFIED
            // Only physical cards count, so a member with only virtual cards, or with no cards,
            // gets false.
            val hasLydiaCard = lydiaCards.any { it.isPhysical }
            val hasSetPassword = member.isMemberHasSetPassword
            listOf(
                CheckPoint.KycStep(kycStepValidated),
                CheckPoint.HasLydiaCard(hasLydiaCard),
                CheckPoint.IbanShare(ibanShared),
                CheckPoint.HasSetPassword(hasSetPassword),
                CheckPoint.PushEnable(pushEnabled),
                CheckPoint.EmailEnabled(marketingEmailEnabled),
                CheckPoint.PersonalizeHome(isPersonalizeHome),
                CheckPoint.CardPayment(hasDoneCardTransaction)
            )
        }
    }

    // Emits the current value of the preference, then every change to it
    private fun sharedPreferencesFlow(sharedPreferencesManager: SharedPreferencesManager, preferenceKey: String, defaultValue: Boolean) = callbackFlow {
        // Changes to other keys are ignored; the value is read again from the preferences, with
        // the same default, rather than taken from the callback.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (preferenceKey == key) {
                // trySend is used because the listener callback cannot suspend.
                trySend(sharedPreferencesManager.getPreferences().getBoolean(preferenceKey, defaultValue))
            }
        }
        // The listener is registered before the initial read, so a change made in between still
        // produces an emission.
        sharedPreferencesManager.getPreferences().registerOnSharedPreferenceChangeListener(listener)
        send(sharedPreferencesManager.getPreferences().getBoolean(preferenceKey, defaultValue))

        // Keeps the flow open until the collector cancels, then removes the listener so the
        // preferences no longer reference it.
        awaitClose { sharedPreferencesManager.getPreferences().unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
