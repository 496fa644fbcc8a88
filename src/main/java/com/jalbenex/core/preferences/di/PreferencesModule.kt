/*
 * Provides the app-wide preferences DataStore and a storage wrapper built on it, both through
 * Hilt's singleton component. The DataStore comes from a Context extension delegate that also
 * builds a migration fed by the legacy shared-preferences manager. DataStore runs that migration
 * before the first read or write completes, so old values are present when callers first see the
 * store.
 */
package com.jalbenex.core.preferences.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.DataStorePreferenceStorageImpl
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.preferences.migration.DataMigrationImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {

    /**
     * produceMigrations gets the context and builds the migration list once, when the delegate
     * first creates the store.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "LYDIA_P2P_DATASTORE_PREFERENCES",
        produceMigrations = { context ->
            // Since we're migrating from shared preferences, we add a migration
            listOf(
                DataMigrationImpl(
                    sharedPrefsManager = SharedPreferencesManager.getInstance(context)
                )
            )
        },
    )

    /**
     * Scoped as a singleton so every injection shares one store, and it uses the application
     * context so the store is not tied to an activity.
     */
    @Provides
    @Singleton
    fun providePreferencesDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        context.dataStore


    /**
     * Wraps the same singleton DataStore, so reads and writes through the wrapper see the migrated
     * data.
     */
    @Provides
    @Singleton
    fun provideDataStorePreferenceStorage(dataStore: DataStore<Preferences>): DataStorePreferenceStorage =
        DataStorePreferenceStorageImpl(dataStore = dataStore)
}
