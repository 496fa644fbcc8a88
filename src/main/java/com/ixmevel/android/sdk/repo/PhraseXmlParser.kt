package com.ixmevel.android.sdk.repo

import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses a translation XML file into a PhraseData structure.
 */
internal interface PhraseXmlParser {

    /**
     * Malformed XML surfaces as XmlPullParserException and read failures as IOException.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(inputStream: InputStream): PhraseData
}
