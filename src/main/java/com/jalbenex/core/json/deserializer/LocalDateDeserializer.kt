/*
 * Reads a JSON string as a Joda LocalDate through parseIsoLocalDate. Any exception is logged with
 * a message obtained from NativeHelper, and the result is null.
 */
package com.jalbenex.core.json.deserializer

import app.strings.NativeHelper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.parseIsoLocalDate
import org.joda.time.LocalDate
import java.lang.reflect.Type

class LocalDateDeserializer : JsonDeserializer<LocalDate?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate? {
        return try {
            // JSON null yields null without logging.
            json?.asString?.let { it.parseIsoLocalDate() }
        } catch (e: Exception) {
            logError(NativeHelper.decode(20925), e)
            null
        }
    }
}
