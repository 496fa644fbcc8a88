/*
 * Wires the stories SDK together in one process-wide object. Every lazy member below ends up
 * reading appContext, so using any of them before initialize throws
 * UninitializedPropertyAccessException. The first viewModel access builds the whole chain in
 * order: the repository, then the two Retrofit services over one OkHttpClient, the Room DAO and
 * the DataStore.
 */
package com.telverio.androidsdk.internal

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import com.telverio.androidsdk.internal.data.JOINRepository
import com.telverio.androidsdk.internal.data.local.JOINDatabase
import com.telverio.androidsdk.internal.data.local.JOINLocalRepository
import com.telverio.androidsdk.internal.data.local.converter.asConverterFactory
import com.telverio.androidsdk.internal.data.model.DeviceConfig
import com.telverio.androidsdk.internal.data.remote.JOINRemoteRepository
import com.telverio.androidsdk.internal.data.remote.service.AnalyticsService
import com.telverio.androidsdk.internal.data.remote.service.StoriesService
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Holds the SDK's shared objects: the scope and dispatchers its coroutines run on, the main-thread
 * handler, and the view model with its repositories, database and preferences store.
 *
 * Nothing is built before [initialize]; everything after that is built on first use. The stories
 * API and the analytics endpoint have no fixed address: both base URLs are settings handed in by
 * the host through [initialize] (JOINStories.joinTeam). Until a host sets them, [PLACEHOLDER_BASE_URL]
 * stands in, which serves nothing, so a request made without them fails as a network error.
 */
internal object JOINGraph {

    /** Stand-in base URL used while the host has not set one; it points at no service. */
    const val PLACEHOLDER_BASE_URL = "http://localhost/"

    private lateinit var appContext: Context
    private var apiBaseUrl: String = PLACEHOLDER_BASE_URL
    private var analyticsBaseUrl: String = PLACEHOLDER_BASE_URL

    /**
     * SupervisorJob lets a failed child coroutine fail on its own instead of cancelling the scope
     * and all its other work.
     */
    val mainLocalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Lenient decoding: unknown fields are skipped, absent nullable fields read as null, and a
     * null or unknown enum value for a field that has a default falls back to that default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }

    /**
     * When the stored schema version has no migration, fallbackToDestructiveMigration drops and
     * recreates the tables, so the cache is lost rather than the open failing.
     */
    private val database: JOINDatabase by lazy {
        Room.databaseBuilder(appContext, JOINDatabase::class.java, "join_stories.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * DataStore allows only one active instance per file in a process; this lazy property of a
     * singleton object keeps it to one.
     */
    private val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create { appContext.preferencesDataStoreFile("join_stories") }
    }

    private val okHttpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    /**
     * Each call builds a new Retrofit sharing okHttpClient and the lenient json; Retrofit rejects
     * a base URL whose path does not end in a slash.
     */
    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    private val repository: JOINRepository by lazy {
        JOINRepository(
            remoteRepository = JOINRemoteRepository(
                retrofit(apiBaseUrl).create(StoriesService::class.java),
                retrofit(analyticsBaseUrl).create(AnalyticsService::class.java)
            ),
            localRepository = JOINLocalRepository(database.storiesDao(), dataStore),
            deviceConfig = DeviceConfig(
                packageName = appContext.packageName,
                deviceType = Build.MODEL,
                // Android draws in 8 bits per color channel.
                screenColor = "24"
            )
        )
    }

    val viewModel: JOINStoriesViewModel by lazy { JOINStoriesViewModel(repository, ioDispatcher) }

    /**
     * Keeps the application context and the base URLs, then stores the team id. A null URL keeps
     * the one set before (the placeholder at first). URLs must be set before the first request,
     * as the services are built once.
     */
    fun initialize(
        context: Context,
        joinTeamId: String,
        apiBaseUrl: String? = null,
        analyticsBaseUrl: String? = null
    ) {
        // The application context lives as long as the process, so keeping it here holds no
        // activity in memory; the passed context is used only when it is null.
        appContext = context.applicationContext ?: context
        apiBaseUrl?.let { this.apiBaseUrl = it }
        analyticsBaseUrl?.let { this.analyticsBaseUrl = it }
        // Reading viewModel here builds the repository and, with it, both Retrofit services, which
        // is why both URLs are assigned on the lines above and not after this call.
        viewModel.storeTeamId(joinTeamId)
    }
}
