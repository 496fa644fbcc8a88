/*
 * Reads a Boolean from a JSON string or number: "yes" and "true" give true, "no" gives false, and
 * any other string is retried as an integer. JSON null and unparseable text give null.
 */
package com.jalbenex.core.json.deserializer

import android.annotation.SuppressLint
import app.strings.NativeHelper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException

class BooleanDeserializer : JsonDeserializer<Boolean> {

    @SuppressLint("SimpleDateFormat")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean? {
        return try {
            when (json?.asString) {
                "yes" -> true
                "true" -> true
                "no" -> false
                // A further token, obtained at runtime from NativeHelper, also maps to false.
                NativeHelper.decode(423) -> false
                else -> null
            }
        } catch (e: ParseException) {
            return null
        } ?: try {
            // Nonzero means true: "1" gives true, "0" false, while "maybe" throws
            // NumberFormatException and yields null.
            json?.asInt?.let { it != 0 }
        } catch (e: ParseException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }
}
