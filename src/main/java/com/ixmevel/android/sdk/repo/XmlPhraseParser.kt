/*
 * Walks the XML stream once, filling a map of strings and a map of arrays that become one
 * PhraseData. use closes the stream even when parsing throws.
 */
package com.ixmevel.android.sdk.repo

import android.util.Xml
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/** Reads an Android resources XML file: `string` and `string-array` entries, by their `name`. */
internal class XmlPhraseParser : PhraseXmlParser {
    override fun parse(inputStream: InputStream): PhraseData {
        val strings = HashMap<String, CharSequence>()
        val arrays = HashMap<String, List<String>>()
        inputStream.use { stream ->
            val parser = Xml.newPullParser()
            parser.setInput(stream, null)
            var arrayName: String? = null
            var arrayItems = ArrayList<String>()
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "string" -> parser.getAttributeValue(null, "name")?.let { strings[it] = parser.nextText() }
                        "string-array" -> {
                            arrayName = parser.getAttributeValue(null, "name")
                            // A fresh list per array keeps one array's items out of the next;
                            // items outside a named array are dropped.
                            arrayItems = ArrayList()
                        }
                        "item" -> if (arrayName != null) arrayItems.add(parser.nextText())
                    }
                } else if (eventType == XmlPullParser.END_TAG && parser.name == "string-array") {
                    // Stored at the end tag, once all of the array's items are in.
                    arrayName?.let { arrays[it] = arrayItems }
                    arrayName = null
                }
                eventType = parser.next()
            }
        }
        return PhraseData(strings, arrays)
    }
}
