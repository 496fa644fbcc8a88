package com.ixmevel.android.sdk.repo

import java.io.File
import java.io.FileInputStream

/**
 * Parses a translation XML [file] and returns a [PhraseData].
 */
internal class ParseFileTask(
    private val cache: PhraseDiskCache,
    private val file: File
) : () -> PhraseData {

    override fun invoke(): PhraseData {
        // Each call opens a new stream, and a missing file throws FileNotFoundException here.
        return cache.parser.parse(FileInputStream(file))
    }

}
