/*
 * Gson adapter that reads a JSON string and builds a LocalisationKey from it, so the lookup key is
 * derived through the one-argument constructor.
 */
package com.jalbenex.core.network.util

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LocalisationKeyDeserializer: JsonDeserializer<LocalisationKey> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): LocalisationKey = LocalisationKey(json!!.asString)
}
