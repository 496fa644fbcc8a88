/*
 * Sets up over-the-air translations with the Phrase SDK once per singleton, after clearing an
 * outdated local translation cache. `init` first runs `invalidateCacheIfOutdated`. That method
 * reads the cache file names and looks up a stored version for each one in a preferences file. If
 * the version is below 292, it deletes the cache, clears those preferences and tracks a
 * `CacheInvalidated` event. The SDK setup block runs only when `phraseEnabled` is true, and it is
 * declared false here, so `init` performs only the cache check.
 */
package com.jalbenex.core.platform.translation

import android.content.Context
import app.strings.NativeBootstrap
import app.strings.NativeHelper
import com.jalbenex.core.extension.getSanitizedVersionName
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.injection.annotation.ApplicationScope
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.ixmevel.android.sdk.Phrase
import com.ixmevel.android.sdk.PhraseLog
import com.ixmevel.android.sdk.Severity
import com.ixmevel.android.sdk.TranslationsSyncCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class PhraseAppHelper @Inject constructor(
    private val flippingState: FlippingState,
    @param:ApplicationScope private val applicationScope: CoroutineScope,
    @param:ApplicationContext private val context: Context
) {
    companion object {
        private val phraseEnabled = false
        val isEnabled: Boolean
            get() = phraseEnabled

        /**
         * Runs when the class is loaded, so the native bootstrap happens before any `NativeHelper`
         * lookup in this class.
         */
        init { NativeBootstrap.ensureInit() }
    }
    private var initialized = false

    fun init() {
        // Makes repeated calls no-ops once a first call has finished.
        if (initialized) return
        invalidateCacheIfOutdated(context)
        if (phraseEnabled) {
            PhraseLog.setLogLevel(if (isDebugMode) Severity.Debug else Severity.None)
            // Timeout is 5000 ms.
            Phrase.setTimeout(5000L)
            Phrase.setup(
                context,
                "YOUR_PHRASE_DISTRIBUTION_ID",
                "YOUR_PHRASE_ENVIRONMENT_SECRET"
            )

            Phrase.setAppVersion(context.getSanitizedVersionName())

            Phrase.updateTranslations(object : TranslationsSyncCallback {
                override fun onSuccess(translationsChanged: Boolean) {
                    logInfo(NativeHelper.get(23834))
                }

                override fun onFailure() {
                    logError("Phrase update translations failure")
                }
            })
        }
        // Set even when Phrase is disabled, so later calls also skip the cache check.
        initialized = true
    }

    private fun invalidateCacheIfOutdated(context: Context) {
        val cacheDir = File(context.filesDir, ".phrase_cache");
        val prefs = context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE)
        var otaVersion = -1
        // `listFiles` returns null when the directory is missing; the loop is then skipped and
        // `otaVersion` stays -1.
        cacheDir.listFiles()?.apply {
            forEach { file ->
                if (otaVersion == -1) {
                    val uniqueId = file.name.removeSuffix(".xml")
                    otaVersion = prefs.getString(uniqueId, null)?.toIntOrNull() ?: -1
                }
            }
        }

        // -1 means no version was found, so nothing is deleted. A version of 291 is invalidated,
        // while 292 is kept.
        if (otaVersion != -1 && otaVersion < 292) {
            logInfo("Invalidating cache with ota version: " + otaVersion)
            cacheDir.deleteRecursively()
            // `commit` writes synchronously and wipes the whole PREF_UNIQUE_ID file, not just the
            // matched entry.
            prefs.edit().clear().commit()
            PhraseEventTracker.CacheInvalidated(otaVersion).track(context)
        }
    }

    /**
     * Only amplitude is listed as true here; rudderStack is omitted and keeps its default of true.
     */
    @TrackingEventOptions(
        amplitude = true,
        braze = false,
        appsFlyer = false,
        vero = false
    )
    sealed class PhraseEventTracker(
        override val eventName: String,
        override val properties: Map<String, Any?>?
    ) : TrackingEvent(eventName, properties) {

        /**
         * The properties map holds a single entry with the version that was invalidated.
         */
        data class CacheInvalidated(val oldOtaVersion: Int) :
            PhraseEventTracker(
                "phrase_ota_cache_invalidated",
                mapOf(NativeHelper.get(13853) to oldOtaVersion)
            )
    }
}
