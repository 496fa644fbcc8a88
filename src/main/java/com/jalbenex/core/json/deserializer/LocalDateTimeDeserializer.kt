/*
 * Turns a JSON string into a Joda LocalDateTime by choosing a parser from the string's content.
 * The all-zero sentinel gives null. Strings with a runtime token and "Z" are parsed as UTC, with
 * or without milliseconds. Everything else goes to parseServerDateTime. Any exception is logged
 * and yields null.
 */
package com.jalbenex.core.json.deserializer

import app.strings.NativeHelper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.parseServerDateTime
import org.joda.time.LocalDateTime
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

class LocalDateTimeDeserializer : JsonDeserializer<LocalDateTime?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDateTime? {
        return try {
            json?.asString?.let {
                when {
                    // The zero sentinel cannot form a real date, so it is mapped to null before
                    // any parse is attempted.
                    it == "0000-00-00 00:00:00" -> null
                    // Must come before the next branch, which also matches these strings but has
                    // no fraction in its pattern.
                    it.contains(NativeHelper.decode(15906)) && it.contains(".") && it.contains("Z") -> {
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        // The literal 'Z' in the pattern is not read as a zone, so GMT makes the
                        // parse treat the text as UTC.
                        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                        // SSS takes exactly three digits, so extra fraction digits are cut:
                        // ".123456Z" becomes ".123Z".
                        val date = dateFormat.parse(it.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
                        // fromDateFields takes the Date's fields in the default time zone, so the
                        // result is local wall time for that UTC instant.
                        LocalDateTime.fromDateFields(date)
                    }
                    // Same UTC handling, for strings with no fractional seconds.
                    it.contains(NativeHelper.decode(15906)) && it.contains("Z") -> {
                        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                        val date = dateFormat.parse(it)
                        LocalDateTime.fromDateFields(date)
                    }
                    else -> it.parseServerDateTime()
                }
            }
        } catch (e: Exception) {
            logError("Failed to parse date", e)
            null
        }
    }
}
