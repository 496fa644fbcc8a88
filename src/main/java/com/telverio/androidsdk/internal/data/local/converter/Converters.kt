/*
 * Room type converters that store float-pair lists as delimited text and interaction lists as
 * JSON, each with a matching decode method.
 */
package com.telverio.androidsdk.internal.data.local.converter

import androidx.room.TypeConverter
import com.telverio.androidsdk.internal.data.model.Interaction
import app.strings.O
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class Converters {

    @TypeConverter
    fun parseFloatPairs(value: String?): List<Pair<Float, Float>> {
        // Splits on the O.a(25680) separator, then on commas; entries without exactly two float
        // parts are dropped, so "1.5,2" gives (1.5, 2.0) but "1.5,x" vanishes, and null yields an
        // empty list.
        return value?.split(O.a(25680))?.mapNotNull {
            val pair = it.split(",")
            pair
                .takeIf { pair.size == 2 }
                ?.let { it[0].toFloatOrNull()?.let { first -> first } to it[1].toFloatOrNull()?.let { second -> second } }
                ?.takeIf { list -> list.first != null && list.second != null }
                ?.let { (it.first!!) to (it.second!!) }
        } ?: emptyList()
    }

    @TypeConverter
    fun encodeInteractions(value: List<Interaction>?): String {
        // The nullable list serializer lets a null list round-trip as the JSON literal null.
        return Json.encodeToString(ListSerializer(Interaction.serializer()).nullable, value)
    }

    @TypeConverter
    fun decodeInteractions(value: String): List<Interaction>? {
        return Json.decodeFromString(ListSerializer(Interaction.serializer()).nullable, value)
    }

    @TypeConverter
    fun encodeFloatPairs(pairs: List<Pair<Float, Float>>): String {
        val stringBuilder = StringBuilder()
        for (pair in pairs) {
            // Writes every pair as first,second; so [(1.0, 2.0)] becomes "1.0,2.0;" with a
            // trailing separator.
            stringBuilder.append(pair.first).append(",").append(pair.second).append(";")
        }
        return stringBuilder.toString()
    }
}
