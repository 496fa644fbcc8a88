/*
 * Turns spendings-summary UI actions into SpendingsSummaryEvent analytics events, each tracked
 * with the application context. lastViewTime is shared state: trackMainViewClicked and
 * trackNewViewClicked set it, and trackViewLeft reads it to compute time spent, so a leave tracked
 * before either click carries a null duration. Only the main-view click is sent asynchronously on
 * the application scope, after reading the member's first info value, so it can reach tracking
 * after events fired later on the caller's thread.
 */
package com.jalbenex.feature.spendingssummary.tracking

import android.content.Context
import com.google.common.base.Optional
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.printDateTimeSpace
import com.jalbenex.core.extension.toEpochMillis
import com.jalbenex.core.injection.annotation.ApplicationScope
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.spendingssummary.SpendingsSummaryFiltersState
import com.jalbenex.feature.spendingssummary.SpendingsSummarySelectedAccountType
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker
import com.jalbenex.feature.spendingssummary.toSpendingSummaryPlanProperty
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import com.jalbenex.feature.spendingssummary.tracking.event.SpendingsSummaryEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import org.joda.time.LocalDateTime

class SpendingsSummaryTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    observeMemberInfo: ObserveMemberInfo,
    @ApplicationScope private val scope: CoroutineScope,
) : SpendingsSummaryTracker {
    /**
     * Arrival time of the latest main or new view click; null until one of them happens.
     */
    private var lastViewTime: LocalDateTime? = null

    /**
     * Built once at construction; each main-view click collects it again and uses only the first
     * emission.
     */
    private val memberInfoFlow: Flow<Optional<MemberInfo>> = observeMemberInfo.buildFlowable(Unit).asFlow()

    override fun trackFrequencySelected(interval: String) {

        // Example: an interval equal to SpendingsSummaryInterval.WEEK.value is sent as weekly; any
        // string matching neither known value becomes unknown_frequency.
        val frequency = when (interval) {
            SpendingsSummaryInterval.WEEK.value -> {
                "weekly"
            }

            SpendingsSummaryInterval.MONTH.value -> {
                "monthly"
            }

            else -> {
                "unknown_frequency"
            }
        }

        SpendingsSummaryEvent.SpendingsSummaryFrequencySelected(frequency).track(context)
    }

    override fun trackTitleEditionClicked() {
        SpendingsSummaryEvent.SpendingsSummaryTitleEditionClicked.track(context)
    }

    override fun trackAccountChanged(accountType: SpendingsSummarySelectedAccountType) {
        SpendingsSummaryEvent.SpendingsSummaryChangeAccount(accountType).track(context)
    }

    override fun trackCategoryChanged(category: SpendingsCategory) {
        SpendingsSummaryEvent.SpendingsSummaryChangeCategory(category).track(context)
    }

    override fun trackViewLeft(filtersState: SpendingsSummaryFiltersState) {
        // Milliseconds since the last arrival, e.g. arriving at 10:00:00 and leaving at 10:00:30
        // gives 30000; null if no view click was tracked yet.
        val duration: Long? = lastViewTime?.let { nowInDefaultZone().toEpochMillis() - it.toEpochMillis() }
        // config id 1 is the main view
        val isMainView = filtersState.configId == 1
        SpendingsSummaryEvent.SpendingsSummaryViewLeft(isMainView, duration).track(context)
    }
    override fun trackRecurringToggled(enabled: Boolean) {
        // The toggle state is sent as the string on or off.
        SpendingsSummaryEvent.SpendingsSummaryRecurringToggleClicked(if (enabled) "on" else "off").track(context)
    }

    override fun trackMainViewClicked() {
        val now = nowInDefaultZone()
        lastViewTime = now

        // Reading member info suspends, so it runs in a coroutine instead of holding up the click
        // handler.
        scope.launch(Dispatchers.Default) {
            // firstOrNull yields null if the flow completes without emitting, and orNull unwraps
            // an absent Optional, so plan is then sent as null.
            val memberInfo = memberInfoFlow.firstOrNull()?.orNull()
            SpendingsSummaryEvent.SpendingsSummaryMainViewClicked(
                plan = memberInfo?.lydiaOffer?.toSpendingSummaryPlanProperty(),
                arrivalTime = lastViewTime?.printDateTimeSpace()
            ).track(context)
        }
    }

    override fun trackContactlessScreenOpened() {
        SpendingsSummaryEvent.ContactlessScreenOpened.track(context)
    }

    override fun trackNewViewDeleteConfirmed() {
        SpendingsSummaryEvent.SpendingsSummaryNewViewDeleteConfirm.track(context)
    }

    override fun trackTitleEdited() {
        SpendingsSummaryEvent.SpendingsSummaryTitleEdited.track(context)
    }

    override fun trackDetailsViewDisplayed() {
        SpendingsSummaryEvent.SpendingsSummaryDetailsViewDisplayed.track(context)
    }

    override fun trackNewViewAdded() {
        SpendingsSummaryEvent.SpendingsSummaryNewViewAdded.track(context)
    }

    override fun trackNewViewClicked() {
        // Restarts the duration clock so the next trackViewLeft measures from this new-view click.
        lastViewTime = nowInDefaultZone()
        SpendingsSummaryEvent.SpendingsSummaryNewViewClicked(arrivalTime = lastViewTime?.printDateTimeSpace()).track(context)
    }

    override fun trackRecurringListClicked() {
        SpendingsSummaryEvent.SpendingsSummaryRecurringListClicked.track(context)
    }
}
