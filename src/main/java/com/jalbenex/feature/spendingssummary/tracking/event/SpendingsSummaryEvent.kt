/*
 * Defines the spendings-summary analytics events as a closed set of TrackingEvent subtypes, each
 * fixing an event name and, where needed, a SpendingsSummaryTrackingProperty payload. Events that
 * carry values are data classes that pass them into positional slots of the property constructor,
 * while events without values are singleton objects. Some event names are literal strings and
 * others are read from NativeHelper by numeric key. The annotation sets appsFlyer and braze to
 * false for the whole hierarchy.
 */
package com.jalbenex.feature.spendingssummary.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.spendingssummary.SpendingsSummarySelectedAccountType
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTrackingProperty
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import app.strings.NativeHelper

@TrackingEventOptions(appsFlyer = false, braze = false)
sealed class SpendingsSummaryEvent(
    event: String,
    override val properties: SpendingsSummaryTrackingProperty? = null,
) : TrackingEvent(event, properties) {

    /**
     * The account type goes into the fourth positional slot, so the first three slots are passed
     * as null.
     */
    data class SpendingsSummaryChangeAccount(
        val accountType: SpendingsSummarySelectedAccountType,
    ) : SpendingsSummaryEvent(
        event = "spendings_summary_change_account",
        properties = SpendingsSummaryTrackingProperty(null, null, null, accountType),
    )

    /**
     * Only the category id is forwarded, in the third slot, rather than the whole category.
     */
    data class SpendingsSummaryChangeCategory(
        val category: SpendingsCategory,
    ) : SpendingsSummaryEvent(
        event = "spendings_summary_change_category",
        properties = SpendingsSummaryTrackingProperty(null, null, category.id),
    )

    /**
     * The frequency string goes into the fifth positional slot.
     */
    data class SpendingsSummaryFrequencySelected(
        val frequency: String,
    ) : SpendingsSummaryEvent(
        event = "spendings_summary_frequency_selected",
        properties = SpendingsSummaryTrackingProperty(null, null, null, null, frequency),
    )

    /**
     * An object's NativeHelper lookup runs once, when the object is first accessed.
     */
    object SpendingsSummaryTitleEdited : SpendingsSummaryEvent(event = NativeHelper.getString(19080))

    object SpendingsSummaryTitleEditionClicked : SpendingsSummaryEvent(event = NativeHelper.getString(22098))

    /**
     * Arguments are positional: arrivalTime is first, reason sixth and plan eighth. A call with
     * only a plan reports reason "home_tab" and a null arrival time.
     */
    data class SpendingsSummaryMainViewClicked(
        val plan: SpendingsSummaryTrackingProperty.SpendingSummaryPlanProperty?,
        val reason: String = HOME_TAB,
        val arrivalTime: String? = null,
    ) : SpendingsSummaryEvent(
        event = "spendings_summary_main_view_clicked",
        properties = SpendingsSummaryTrackingProperty(arrivalTime, null, null, null, null, reason, null, plan),
    )

    /**
     * The name depends on isMainView. True uses the NativeHelper lookup and false uses the literal
     * new-view name. The duration fills the second slot either way.
     */
    data class SpendingsSummaryViewLeft(
        val isMainView: Boolean,
        val duration: Long?,
    ) : SpendingsSummaryEvent(
        event = if (isMainView) {
            NativeHelper.getString(11507)
        } else {
            "spendings_summary_new_view_left"
        },
        properties = SpendingsSummaryTrackingProperty(null, duration),
    )

    /**
     * Unlike the other objects, this one passes an explicitly built property with every argument
     * defaulted instead of leaving properties null.
     */
    object SpendingsSummaryDetailsViewDisplayed : SpendingsSummaryEvent(
        event = NativeHelper.getString(15912),
        properties = SpendingsSummaryTrackingProperty(),
    )

    object SpendingsSummaryNewViewAdded : SpendingsSummaryEvent(event = NativeHelper.getString(2985))

    /**
     * This uses the main-view layout without a plan, so arrivalTime is first and reason is sixth.
     */
    data class SpendingsSummaryNewViewClicked(
        val reason: String = HOME_TAB,
        val arrivalTime: String? = null,
    ) : SpendingsSummaryEvent(
        event = "spendings_summary_new_view_clicked",
        properties = SpendingsSummaryTrackingProperty(arrivalTime, null, null, null, null, reason),
    )

    object SpendingsSummaryNewViewDisplayed : SpendingsSummaryEvent(event = NativeHelper.getString(22086))

    object SpendingsSummaryNewViewDeleteConfirm : SpendingsSummaryEvent(event = NativeHelper.getString(19903))

    object SpendingsSummaryRecurringListClicked : SpendingsSummaryEvent(event = NativeHelper.getString(6961))

    /**
     * The choice fills the first slot, which the clicked events use for arrivalTime.
     */
    data class SpendingsSummaryRecurringToggleClicked(
        val choice: String,
    ) : SpendingsSummaryEvent(
        event = "spendings_summary_recurring_toggle_clicked",
        properties = SpendingsSummaryTrackingProperty(choice),
    )

    object ContactlessScreenOpened : SpendingsSummaryEvent(event = NativeHelper.getString(841))

    /**
     * HOME_TAB is the default reason for both clicked events.
     */
    private companion object {
        private const val HOME_TAB = "home_tab"
    }
}
