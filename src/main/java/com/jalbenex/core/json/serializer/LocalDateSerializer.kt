/*
 * Gson serializer for Joda LocalDate. A non-null value is formatted by printIsoDate and written as
 * a JSON string, and a null one as JsonNull. The declared type and the serialization context are
 * not consulted.
 */
package com.jalbenex.core.json.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.jalbenex.core.extension.printIsoDate
import org.joda.time.LocalDate
import java.lang.reflect.Type

/**
 * Writes a date as "yyyy-MM-dd", the form LocalDateDeserializer reads back; null stays null.
 */
class LocalDateSerializer : JsonSerializer<LocalDate?> {
    override fun serialize(
        src: LocalDate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = src?.let { JsonPrimitive(it.printIsoDate()) } ?: JsonNull.INSTANCE
}
