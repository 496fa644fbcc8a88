/*
 * Holds the SDK's process-wide settings in volatile fields, so values written by setup, setTimeout
 * and setAppVersion are seen from other threads. It owns the single PhraseTranslations that the
 * resource wrappers read. updateTranslations checks that setup has stored both credentials. wrap
 * and getDelegate hand a context or activity to the inject helpers.
 */
package com.ixmevel.android.sdk

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.ixmevel.android.sdk.inject.PhraseContextWrapper
import com.ixmevel.android.sdk.inject.PhraseReflection

/**
 * Entry point of the over-the-air translations SDK: configuration, sync and the context and
 * delegate wrappers that serve loaded translations in place of the bundled strings.
 */
object Phrase {
    /**
     * Ten seconds, used until setTimeout is called.
     */
    private const val DEFAULT_TIMEOUT_MILLIS = 10_000L

    @Volatile
    private var timeout: Long = DEFAULT_TIMEOUT_MILLIS

    @Volatile
    private var appVersion: String? = null

    @Volatile
    private var distributionId: String? = null

    @Volatile
    private var environmentSecret: String? = null

    /**
     * One instance for the process; translations() hands out this same object, so a replace on it
     * shows up in every PhraseResources at once.
     */
    private val translations = PhraseTranslations()

    /** Stores the credentials of the distribution the translations are synced from. */
    fun setup(context: Context, distributionId: String, environmentSecret: String) {
        this.distributionId = distributionId
        this.environmentSecret = environmentSecret
        PhraseLog.debug("Setup for distribution $distributionId in ${context.packageName}")
    }

    /** Time limit for reading cached translations; a negative value means no limit. */
    fun setTimeout(timeoutMillis: Long) {
        timeout = timeoutMillis
    }

    fun timeoutMillis(): Long = timeout

    fun setAppVersion(version: String) {
        appVersion = version
    }

    /**
     * Syncs the translations of the distribution. This build carries no OTA client, so nothing new
     * can arrive: the sync fails and the loaded translations stay as they are.
     */
    fun updateTranslations(callback: TranslationsSyncCallback? = null) {
        if (distributionId == null || environmentSecret == null) {
            PhraseLog.error("updateTranslations called before setup")
        } else {
            PhraseLog.warning("No OTA client available, translations not updated (app version $appVersion)")
        }
        // Reached on both paths, and onSuccess is never called here, so every caller sees a failed
        // sync.
        callback?.onFailure()
    }

    fun translations(): PhraseTranslations = translations

    /**
     * Ignores context and returns the singleton, so chained calls reach the same state.
     */
    fun from(context: Context): Phrase = this

    /** Wraps [context] so that its resources serve the loaded translations first. */
    fun wrap(context: Context): Context = PhraseContextWrapper(context)

    /** Lets [activity] serve the loaded translations; the delegate itself is kept. */
    fun getDelegate(activity: AppCompatActivity, delegate: AppCompatDelegate): AppCompatDelegate {
        PhraseReflection.injectResources(activity)
        return delegate
    }
}
