/*
 * Gson serializer that writes a nullable Boolean as a JSON string primitive.
 */
package com.jalbenex.core.json.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.strings.O
import java.lang.reflect.Type

class BooleanIntSerializer : JsonSerializer<Boolean?> {
    override fun serialize(
        src: Boolean?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Only src == true takes the first branch, so false and null both produce "0".
        return JsonPrimitive(if (src == true) O.a(9168) else "0")
    }
}
