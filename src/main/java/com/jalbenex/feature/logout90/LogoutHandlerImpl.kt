/*
 * Performs a full logout synchronously. It records the reason with the bug tracker, clears OAuth
 * parameters, database tables, flipping and PKI data, resets feature synchronization and the
 * member instance, and can also wipe preferences. It then cancels notifications and finally
 * navigates to the splash flow. The public logout blocks its caller until the whole sequence has
 * run on the IO dispatcher, so navigation starts only after the clearing is finished.
 */
package com.jalbenex.feature.logout90

import android.app.NotificationManager
import android.content.Context
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.database.LydiaDatabase
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams
import com.jalbenex.feature.pki.api.domain.usecase.PkiClear
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.usecase.ClearFlipping
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class LogoutHandlerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureSynchronizer: Lazy<FeatureSynchronizer>,
    private val memberManager: MemberManager,
    private val splashNavigator: Lazy<SplashNavigator>,
    private val lydiaDatabase: LydiaDatabase,
    private val clearFlipping: ClearFlipping,
    private val clearPki: PkiClear,
    private val oAuthParams: OAuthParams,
    private val dataStorePreferenceStorage: DataStorePreferenceStorage,
) : LogoutHandler {
    override fun logout(
        reason: String,
        wipeStorage: Boolean,
        accountDeleted: Boolean,
    ) {
        // Blocks the calling thread, including the main thread if it is called from there, until
        // every step below completes.
        runBlocking(Dispatchers.IO) {
            logoutSync(reason, wipeStorage, accountDeleted)
        }
    }

    private suspend fun logoutSync(
        reason: String,
        wipeStorage: Boolean,
        accountDeleted: Boolean,
    ) {
        BugTracker.recordException(
            BaseActivity.UserLoggedOutException(reason),
        )

        oAuthParams.clear()

        lydiaDatabase.clearDatabaseTables()

        clearFlipping.invoke()

        // runCatching discards any PKI clearing failure, so the later steps still run even if that
        // clear throws.
        runBlocking(Dispatchers.IO) {
            runCatching {
                clearPki.execute(Unit)
            }
        }

        // Lazy delays building the synchronizer until a logout actually runs. Here it is resumed
        // and then cleared, in that order.
        featureSynchronizer.get().resume()
        featureSynchronizer.get().clear()

        memberManager.clearInstance()

        // Preferences and DataStore values survive only when wipeStorage is false.
        if (wipeStorage) {
            StorageOperations.clearPreferences(context)
            dataStorePreferenceStorage.clear()
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as? NotificationManager
        // If the service is missing or is not a NotificationManager, notification cancellation is
        // skipped.
        notificationManager?.cancelAll()

        // Runs last, once all state has been cleared, and forwards accountDeleted to the splash
        // navigator.
        splashNavigator.get().navigateAfterAccountDeletion(
            context = context,
            accountDeleted = accountDeleted,
        )
    }
}
