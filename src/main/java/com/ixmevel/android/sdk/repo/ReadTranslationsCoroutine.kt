package com.ixmevel.android.sdk.repo

import com.ixmevel.android.sdk.LocaleBundle
import com.ixmevel.android.sdk.Phrase
import com.ixmevel.android.sdk.PhraseLog
import java.io.FileNotFoundException
import kotlinx.coroutines.withTimeout

/**
 * Reads and parses the cached translations for the given [bundle] from the disk
 * cache and stores them in [cache].
 */
internal suspend fun readTranslations(
    bundle: LocaleBundle,
    cache: PhraseDiskCache,
) {
        PhraseLog.debug("Reading cached Translations for: ${bundle.toLogString()}")

        val file = cache.fileFor(bundle.cacheKey())


        try {
            val timeout: Long = Phrase.timeoutMillis()
            // a negative timeout reads the file without a time limit
            if (timeout >= 0) {
                // Running past the timeout throws TimeoutCancellationException, which the
                // Throwable branch logs and rethrows. A zero timeout fails immediately.
                withTimeout(timeout) { loadLocale(cache, bundle, file) }
            } else {
                loadLocale(cache, bundle, file)
            }
        } catch (e: FileNotFoundException) {
            // This must stay ahead of the Throwable catch so a missing file logs a warning rather
            // than an error.
            PhraseLog.warning("Reading cached Translation failed: No cached file ${file.absoluteFile} present")
            throw e
        } catch (t: Throwable) {
            PhraseLog.error("Reading cached Translation failed", t)
            throw t
        }

}
