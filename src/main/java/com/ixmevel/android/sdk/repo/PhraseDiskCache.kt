/*
 * Maps cache keys to parsed data and to files named key.xml in the directory. store both remembers
 * the data under its key and makes it the app's loaded translations.
 */
package com.ixmevel.android.sdk.repo

import com.ixmevel.android.sdk.Phrase
import com.ixmevel.android.sdk.PhraseTranslations
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Translation files cached in [directory], one per cache key, and the data parsed from them.
 * Stored data becomes the loaded [translations].
 */
internal class PhraseDiskCache(
    private val directory: File,
    val parser: PhraseXmlParser = XmlPhraseParser(),
    private val translations: PhraseTranslations = Phrase.translations(),
) {
    private val loaded = ConcurrentHashMap<String, PhraseData>()

    fun fileFor(cacheKey: String): File = File(directory, "$cacheKey.xml")

    /** Parses [file]; a missing file throws FileNotFoundException. */
    fun loadFile(file: File): PhraseData = ParseFileTask(this, file).invoke()

    fun store(entry: Pair<String, PhraseData>) {
        val (cacheKey, data) = entry
        loaded[cacheKey] = data
        // Replaces everything loaded, so the last stored bundle wins, whatever its key.
        translations.replace(data.strings, data.arrays)
    }

    /**
     * Only data passed to store is found here; nothing is read from disk.
     */
    operator fun get(cacheKey: String): PhraseData? = loaded[cacheKey]
}
