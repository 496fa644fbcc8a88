/*
 * Turns an error response body into a message using the shared gson. It prefers the localized
 * errorKey, then the raw error text, and falls back to R.string.error_default for a null body,
 * malformed JSON, or a DTO with neither field.
 */
package com.jalbenex.core.extension

import android.content.Context
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.R
import com.jalbenex.core.network.error.ErrorDto
import okhttp3.ResponseBody

internal fun ResponseBody?.parseErrorMessage(context: Context): String =
    this?.charStream()?.let { reader ->
        val dtoType = object : TypeToken<ErrorDto>() {}
        val dto: ErrorDto? = try {
            gson.fromJson<ErrorDto>(reader, dtoType.type)
        } catch (e: JsonParseException) {
            null
        }

        dto?.errorKey?.localized(context) ?: dto?.error
    } ?: context.getString(R.string.error_default)
