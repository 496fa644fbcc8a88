/*
 * Small key-value store of JSONObjects in one private shared preferences file. Writes serialize
 * each object to a string, and reads parse it back. save and cacheJson are aliases of
 * storeCacheInSPs, and getCachedJson is an alias of getJson.
 */
package com.jalbenex.core.platform.cache

import android.content.Context
import androidx.core.content.edit
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the last raw JSON answers of the server in a private shared preferences file, one entry
 * per cache key, so screens can show them before the network answers.
 */
object CacheManager {

    private const val PREFERENCES_NAME = "LYDIA_CACHE"

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Stores json under key; a null json removes the entry. */
    @JvmStatic
    fun storeCacheInSPs(context: Context, json: JSONObject?, key: String) {
        // The core-ktx edit applies asynchronously by default: the in-memory value changes at
        // once, and the disk write follows.
        preferences(context).edit {
            if (json == null) remove(key) else putString(key, json.toString())
        }
    }

    @JvmStatic
    fun save(context: Context, json: JSONObject?, key: String) = storeCacheInSPs(context, json, key)

    @JvmStatic
    fun cacheJson(context: Context, json: JSONObject?, key: String) = storeCacheInSPs(context, json, key)

    /** The JSON stored under key, or null when there is none or it no longer parses. */
    @JvmStatic
    fun getJson(context: Context, key: String): JSONObject? {
        val raw = preferences(context).getString(key, null) ?: return null
        // A stored string that fails to parse is returned as null but stays stored until it is
        // overwritten or cleared.
        return try {
            JSONObject(raw)
        } catch (e: JSONException) {
            null
        }
    }

    @JvmStatic
    fun getCachedJson(context: Context, key: String): JSONObject? = getJson(context, key)

    /** Removes every cached entry. */
    @JvmStatic
    fun clear(context: Context) {
        // Empties the whole file, including keys that were not written through this object.
        preferences(context).edit { clear() }
    }
}
