/*
 * Tries Joda's ISO date-time parser first. If it throws anything, it falls back to
 * DateDeserializer and wraps the resulting Date in a DateTime.
 */
package com.jalbenex.core.json.deserializer

import android.annotation.SuppressLint
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type

class DateTimeDeserializer : JsonDeserializer<DateTime?> {

    /**
     * One shared instance, reused for every fallback.
     */
    private val dateDeserializer = DateDeserializer()

    @SuppressLint("SimpleDateFormat")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? {
        return try {
            ISODateTimeFormat.dateTimeParser().parseDateTime(json?.asString)
        } catch (e: Exception) {
            // Gives null when the fallback returns null too.
            dateDeserializer.deserialize(json, typeOfT, context)?.let { DateTime(it) }
        }
    }
}
