/*
 * Converts a JSONObject into a string map by re-parsing its text with the shared Gson instance.
 */
package com.jalbenex.core.extension

import com.google.gson.reflect.TypeToken

import org.json.JSONObject

fun JSONObject.toObject(): Map<String, String?> {
    val gson = getGson()
    return gson.fromJson(this.toString(), object : TypeToken<Map<String?, String?>>() {}.type)
}
