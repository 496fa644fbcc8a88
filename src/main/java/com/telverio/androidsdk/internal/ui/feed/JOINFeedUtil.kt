/*
 * Builds one process-wide Media3 data source factory that serves media through a disk cache.
 * Requests go from the cache to a DefaultDataSource, which wraps an HTTP factory, and fetched
 * bytes are written back into the cache. The cache is a SimpleCache in a "downloads" folder under
 * the external files directory, or the internal files directory when that is absent. It is evicted
 * least recently used first. Every piece is created on first use and kept in top-level variables.
 */
package com.telverio.androidsdk.internal.ui.feed

import android.content.Context

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

/** ExoPlayer cache util */
private var cachedDataSourceFactory: DataSource.Factory? = null
private var databaseProvider: DatabaseProvider? = null
private var baseDir: File? = null
private var downloadCache: Cache? = null

/**
 * The first read of the value also installs a CookieManager as the JVM-wide default handler. That
 * manager accepts cookies only from the server that sent them.
 */
private val httpDataSourceFactory = lazy {
    CookieManager().run {
        setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        CookieHandler.setDefault(this)
    }

    DefaultHttpDataSource.Factory()
}

/**
 * With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the request read from upstream instead
 * of failing.
 */
@OptIn(markerClass = [UnstableApi::class])
private fun createCacheDataSourceFactory(upstreamFactory: DataSource.Factory, cache: Cache) =
    CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(upstreamFactory)
        .setCacheWriteDataSinkFactory(
            CacheDataSink.Factory()
                .setCache(cache)
        )
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)


/**
 * The context passed on the first call fixes the cache, and later calls ignore their context. Only
 * the application context is kept.
 */
fun getCacheDataSourceFactory(context: Context): DataSource.Factory {
    if (cachedDataSourceFactory == null) {
        val upstreamFactory = DefaultDataSource.Factory(context.applicationContext, getHttpDataSourceFactory())
        val applicationContext = context.applicationContext
        cachedDataSourceFactory = createCacheDataSourceFactory(upstreamFactory, getDownloadCache(applicationContext))
    }
    return cachedDataSourceFactory!!
}

@OptIn(markerClass = [UnstableApi::class])
private fun getDatabaseProvider(context: Context): DatabaseProvider {
    if (databaseProvider == null) {
        databaseProvider = StandaloneDatabaseProvider(context)
    }
    return databaseProvider!!
}

@OptIn(markerClass = [UnstableApi::class])
private fun getDownloadCache(context: Context): Cache {
    if (downloadCache == null) {
        val dataSourcePath = File(getBaseDir(context), "downloads")
        // The limit is 50 × 1024 × 1024 × 6 = 314,572,800 bytes, i.e. 300 MiB.
        downloadCache = SimpleCache(
            dataSourcePath,
            LeastRecentlyUsedCacheEvictor(
                50 * 1024 * 1024 * 6L // Defines the maximum size of the disk cache, in bytes
            ),
            getDatabaseProvider(context)
        )
    }
    return downloadCache!!
}

/**
 * getExternalFilesDir returns null when shared storage is unavailable, and the internal files
 * directory is used instead.
 */
private fun getBaseDir(context: Context): File {
    if (baseDir == null) {
        baseDir = context.getExternalFilesDir(null as String?)
    }
    if (baseDir == null) {
        baseDir = context.filesDir
    }
    return baseDir!!
}

private fun getHttpDataSourceFactory(): DataSource.Factory = httpDataSourceFactory.value
