/*
 * Converts a Gson element into an org.json JSONObject by re-parsing its JSON text. Text that is
 * not a JSON object gives null.
 */
package com.jalbenex.core.json.deserializer

import android.annotation.SuppressLint
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class JSONObjectDeserializer : JsonDeserializer<JSONObject?> {

    @SuppressLint("SimpleDateFormat")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JSONObject? =
        try {
            // An array such as [1,2] makes JSONObject throw JSONException, which gives null.
            json?.toString()?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
}
