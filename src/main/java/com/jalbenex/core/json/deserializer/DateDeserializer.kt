/*
 * Turns a JSON string into a Date, with the format picked from what the string contains. A string
 * with a runtime token and "Z" goes to DateUtil.convertToParisTime, one with a dash goes to
 * DateUtil.parseDate, and anything else is read as day/month/year. A ParseException is logged and
 * gives null.
 */
package com.jalbenex.core.json.deserializer

import android.annotation.SuppressLint
import app.strings.NativeHelper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.jalbenex.core.util.DateUtil
import com.jalbenex.core.extension.logError
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateDeserializer : JsonDeserializer<Date?> {

    @SuppressLint("SimpleDateFormat")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        return try {
            json?.asString?.let {
                when {
                    // Checked before the dash branch, which would otherwise also take any such
                    // string that contains a dash.
                    it.contains(NativeHelper.decode(11508)) && it.contains("Z") -> DateUtil.convertToParisTime(it)

                    it.contains("-") -> {
                        DateUtil.parseDate(it)
                    }

                    else -> SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH).parse(it)
                }
            }
        } catch (e: ParseException) {
            // Only ParseException is caught, so other exceptions from the parsers reach the
            // caller.
            logError("Failed to parse date", e)
            null
        }
    }
}
