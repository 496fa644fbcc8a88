/*
 * Declares the navigation contract the history feature uses to open transactions, history,
 * recurring subscriptions, filters, picture flows and reminders, and to share items. Outcomes come
 * back through caller-supplied lambdas rather than return values.
 */
package com.jalbenex.feature.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingReason
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingSource
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import java.io.File

interface HistoryNavigator {

    /**
     * onSuccess takes no arguments, so callers learn only that the flow succeeded, not its result.
     */
    fun navigateToTransaction(context: BaseActivity, rt: TransactionType, onSuccess: () -> Unit)

    /**
     * All parameters after baseActivity have defaults, so a bare call opens history with default
     * params and drops both results; either Intent may be null.
     */
    fun navigateToHistory(
        baseActivity: BaseActivity,
        historyParams: HistoryParams = HistoryParams(),
        onSuccess: (Intent?) -> Unit = {},
        onFailed: (Intent?) -> Unit = {},
    )

    /**
     * source defaults to APP, and both ids may be null to open the screen without a preselected
     * program or recurring transaction.
     */
    fun navigateToRecurringSubscriptionDetails(
        context: Context,
        reason: RecurringSubscriptionsScreenTrackingReason,
        source: RecurringSubscriptionsScreenTrackingSource = RecurringSubscriptionsScreenTrackingSource.APP,
        programIdToOpen: String? = null,
        recurringTransactionIdToOpen: String? = null,
    )

    /**
     * Unlike navigateToHistory, onSuccess here receives a non-null Intent.
     */
    fun navigateToHistoryFilters(
        activity: AppCompatActivity,
        historyFilters: HistoryFilters,
        lydiaCards: List<LydiaCardV2>,
        minDate: LocalDateTime,
        onSuccess: (Intent) -> Unit,
    )

    /**
     * A replacement is reported as a File plus its PictureOrigin, and a removal through the
     * argument-less onDeletePicture.
     */
    fun navigateToPictureUpdate(
        context: Context,
        pictureUrl: String,
        onUpdatePicture: (File, PictureOrigin) -> Unit,
        onDeletePicture: () -> Unit,
    )

    fun navigateToHistoryParams(context: Context, historyParams: HistoryParams = HistoryParams())

    fun navigatePictureSelection(context: Context, onPicture: (File, PictureOrigin) -> Unit)

    fun navigateToRecurringTransactionsFolderReminder(
        context: BaseActivity,
        program: Program,
        onSuccess: () -> Unit = {},
    )

    fun navigateToRecurringTransactionReminder(
        context: BaseActivity,
        program: String? = null,
        recurringTransaction: RecurringTransaction? = null,
        onSuccess: () -> Unit = {},
    )

    fun shareHistoryItems(activity: Activity, items: List<HistoryViewItem>)

    /**
     * Sealed with three singleton cases, so a when over PictureOrigin can be exhaustive without an
     * else branch.
     */
    sealed interface PictureOrigin : Parcelable {
        @Parcelize
        object Camera : PictureOrigin

        @Parcelize
        object MediaFiles : PictureOrigin

        @Parcelize
        object RecentFiles : PictureOrigin
    }
}
