/*
 * Parses a JSON string into the reified type T using the shared Gson instance.
 */
package com.jalbenex.core.extension

import com.google.gson.reflect.TypeToken

inline fun <reified T : Any> String.fromJson(): T = getGson().fromJson(this, object : TypeToken<T>() {}.type)
