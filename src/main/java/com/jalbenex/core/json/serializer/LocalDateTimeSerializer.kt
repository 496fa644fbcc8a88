/*
 * Gson serializer for Joda LocalDateTime, the counterpart of the LocalDate one.
 * printServerDateNoTimeZone supplies the text of a JSON string primitive, and null maps to
 * JsonNull. typeOfSrc and context are ignored.
 */
package com.jalbenex.core.json.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.jalbenex.core.extension.printServerDateNoTimeZone
import org.joda.time.LocalDateTime
import java.lang.reflect.Type

/**
 * Writes a date and time as "yyyy-MM-dd HH:mm:ss", the server form LocalDateTimeDeserializer
 * reads back; null stays null.
 */
class LocalDateTimeSerializer : JsonSerializer<LocalDateTime?> {
    override fun serialize(
        src: LocalDateTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = src?.let { JsonPrimitive(it.printServerDateNoTimeZone()) } ?: JsonNull.INSTANCE
}
