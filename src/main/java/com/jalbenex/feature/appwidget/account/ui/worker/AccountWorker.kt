/*
 * Refreshes the account home-screen widgets in the background: every widget is first marked
 * loading, then filled from the locally stored main account and recent history, and, unless
 * battery saver is on, refilled after a network sync. Every state change goes through
 * setWidgetState, which writes one UIState into each widget's Glance state and then redraws all
 * AccountGlanceWidget instances. Scheduling and cancelling share the unique work name TAG.
 * Failures degrade step by step: no local account gives a not-logged-in error, failed history
 * gives an empty list, a failed sync keeps the local data, and anything else shows a generic error
 * and retries.
 */
package com.jalbenex.feature.appwidget.account.ui.worker

import android.content.Context
import android.os.PowerManager
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.hilt.work.HiltWorker
import androidx.room.EmptyResultSetException
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.appwidget.account.domain.model.AccountWidget
import com.jalbenex.feature.appwidget.account.domain.model.HistoryItemWidget
import com.jalbenex.feature.appwidget.account.ui.glance.AccountGlanceWidget
import com.jalbenex.feature.home.history.appwidget.GetRecentHistoryAppWidget
import com.jalbenex.feature.home.history.appwidget.HistoryItemAppWidgetViewItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class AccountWorker
@AssistedInject
constructor(
    @Assisted private val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val getMainAccount: GetMainAccount,
    private val syncMainAccount: SyncAccount,
    private val getRecentHistoryAppWidget: GetRecentHistoryAppWidget,
) : CoroutineWorker(
    context,
    workerParameters,
) {
    companion object {
        /**
         * Used as the unique work name, so schedule and cancelWork act on the same periodic chain.
         */
        val TAG: String = AccountWorker::class.java.simpleName

        fun cancelWork(context: Context) {
            WorkManager.getInstance(context)
                .cancelUniqueWork(TAG)
        }

        /**
         * With force false, KEEP leaves an already enqueued chain and its timing untouched; force
         * true uses REPLACE, which drops the existing chain and starts the 30-minute period anew.
         */
        fun schedule(context: Context, force: Boolean = false) {
            val periodicityInMinutes: Long = 30
            val workManager = WorkManager.getInstance(context)
            val request = PeriodicWorkRequestBuilder<AccountWorker>(
                Duration.ofMinutes(periodicityInMinutes)
            ).build()

            val existingWorkPolicy = if (force) {
                ExistingPeriodicWorkPolicy.REPLACE
            } else {
                ExistingPeriodicWorkPolicy.KEEP
            }

            workManager.enqueueUniquePeriodicWork(TAG, existingWorkPolicy, request)
        }
    }

    private fun createSuccessState(
        mainAccount: MainAccount,
        historyList: List<HistoryItemAppWidgetViewItem>
    ): UIState.Success {
        // Copies each history view item field by field into the widget model, turning the title
        // into a String with toString.
        val historyItemsWidget = historyList.map {
            HistoryItemWidget(
                it.id,
                it.source,
                it.dot,
                it.title.toString(),
                it.amount,
                it.amountColor,
                it.amountStyle,
                it.amountIsLineThrough,
                it.souvenirPicture,
            )
        }

        // The widget's pictureUrl comes from imageUrl and displayImage from isIconCustom.
        val widget = AccountWidget(
            id = mainAccount.id,
            displayName = mainAccount.displayName,
            pictureUrl = mainAccount.imageUrl,
            balance = mainAccount.balance,
            emoji = mainAccount.emoji,
            displayImage = mainAccount.isIconCustom,
            recentHistory = historyItemsWidget
        )

        return UIState.Success(widget)
    }

    // The state is written for every id before the single updateAll call, so each redraw reads the
    // new state; with no placed widgets nothing is written but updateAll still runs.
    private suspend fun setWidgetState(glanceIds: List<GlanceId>, newState: UIState) {
        glanceIds.forEach { glanceId ->
            updateAppWidgetState(context, AccountInfoStateDefinition, glanceId) {
                newState
            }
        }
        AccountGlanceWidget().updateAll(context)
    }

    override suspend fun doWork(): Result {
        // Runs on the IO dispatcher because blockingGet below blocks the calling thread.
        return withContext(Dispatchers.IO) {
            val manager = GlanceAppWidgetManager(context)
            // Fetched outside the try so the outer catch can still paint the error state.
            val glanceIds = manager.getGlanceIds(AccountGlanceWidget::class.java)

            try {
                setWidgetState(glanceIds, UIState.Loading)

                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val isPowerSaveMode = powerManager.isPowerSaveMode

                val mainAccountLocal = try {
                    // Blocks until the use case emits the single stored account.
                    getMainAccount.buildUseCaseObservable(Unit).blockingGet() as MainAccount
                } catch (e: EmptyResultSetException) {
                    logError("Issue on getMainAccountLocal")
                    e.printStackTrace()
                    setWidgetState(
                        glanceIds,
                        UIState.Error(
                            com.jalbenex.feature.appwidget.impl.R.string.appwidget_error_not_logged_in_text,
                            com.jalbenex.feature.appwidget.impl.R.string.appwidget_error_not_logged_in_button
                        )
                    )
                    return@withContext Result.failure()
                }

                val historyListLocal = try {
                    // Reads at most 10 items from local storage; any exception falls back to an
                    // empty list so the account itself still shows.
                    getRecentHistoryAppWidget.loadItems(
                        10,
                        mainAccountLocal,
                        fromNetwork = false
                    ) as List<HistoryItemAppWidgetViewItem>
                } catch (e: Exception) {
                    logError("Issue on getRecentHistoryAppWidgetLocal")
                    e.printStackTrace()
                    emptyList()
                }

                val stateWithLocal = createSuccessState(mainAccountLocal, historyListLocal)
                // Local data is painted before any network call, so the widgets have content even
                // if the sync is slow or fails.
                setWidgetState(glanceIds, stateWithLocal)

                // In battery saver the run stops after the local refresh and still reports
                // success.
                if (isPowerSaveMode) {
                    logVerbose("PowerSaveMode is on : Network calls are restricted")
                    return@withContext ListenableWorker.Result.success()
                }

                // Sync main account
                try {
                    // The sync is fed the local account, and the synced account it returns is what
                    // the network history is loaded for.
                    val mainAccountNetwork = syncMainAccount.buildUseCaseObservable(
                        SyncAccount.Params(mainAccountLocal)
                    ).blockingGet() as MainAccount
                    val historyListNetwork = getRecentHistoryAppWidget.loadItems(
                        10,
                        mainAccountNetwork,
                        fromNetwork = true
                    ) as List<HistoryItemAppWidgetViewItem>

                    val stateWithNetwork =
                        createSuccessState(mainAccountNetwork, historyListNetwork)
                    setWidgetState(glanceIds, stateWithNetwork)
                } catch (e: RuntimeException) {
                    logError("Issue on syncMainAccountNetwork or on getRecentHistoryAppWidgetNetwork")
                    e.printStackTrace()
                }

                Result.success()
            } catch (e: Exception) {
                e.printStackTrace()

                setWidgetState(
                    glanceIds,
                    UIState.Error(
                        com.jalbenex.feature.appwidget.impl.R.string.appwidget_error_unknown_text,
                        com.jalbenex.feature.appwidget.impl.R.string.appwidget_error_unknown_button
                    )
                )

                // runAttemptCount is 0 on the first run, so runs with counts 0 through 9 ask for a
                // retry and the run with count 10 gives up with failure.
                if (runAttemptCount < 10) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        }
    }
}
