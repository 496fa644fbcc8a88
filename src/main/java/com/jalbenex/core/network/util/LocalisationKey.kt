/*
 * Maps a raw server text key to a resource-name form and resolves it to localized text, returning
 * the raw key whenever the lookup yields null or throws. Both the lookup key and the raw text are
 * kept so that resolve and resolveText can fall back to the raw text.
 */
package com.jalbenex.core.network.util

import android.content.Context
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.extension.getStringResourceOrFallback
import com.jalbenex.core.extension.getStyledStringResourceOrFallback
import com.jalbenex.core.platform.util.StringOrRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalisationKey(val value: String, val originalValue: String) : Parcelable {
    /**
     * The lookup key is derived from the raw text: "!!lang.home-title" becomes "home_title". The
     * prefix is stripped only after dots become underscores, so a "!!lang." prefix is removed too.
     */
    constructor(value: String): this(value.toLookupKey(), value)

    companion object {
        fun String.toLookupKey(): String =
            replace(".", "_")
                .replace("-", "_")
                .removePrefix("!!lang_")
    }

    fun hasLocalisation(context: Context): Boolean =
        context.getStringResourceOrFallback(value, fallBack = null) != null

    fun localized(context: Context, vararg args: Any): String =
        resolve {
            context.getStringResourceOrFallback(
                value,
                fallBack = originalValue,
                *args
            )
        }

    /**
     * With no resource fallback, a missing key yields null, which resolve then replaces with
     * originalValue.
     */
    fun localizedWithOriginalOrNull(context: Context, vararg args: Any): String = resolve {
        context.getStringResourceOrFallback(value, fallBack = null, *args)
    }

    fun localizedText(context: Context, vararg args: Any): CharSequence =
        resolveText {
            context.getStyledStringResourceOrFallback(
                value,
                fallBack = originalValue,
                *args
            )
        }

    fun resolve(block: () -> String?): String = try {
        block()
    } catch (e: Exception) {
        originalOnError(e)
    } ?: originalValue

    fun resolveText(block: () -> CharSequence?): CharSequence = try {
        block()
    } catch (e: Exception) {
        originalOnError(e)
    } ?: originalValue

    // The error is not reported; the original text is used instead.
    fun originalOnError(e: Exception): String {
        e.message
        return originalValue
    }

    fun toStringOrRes(context: Context, vararg args: Any): StringOrRes =
        StringOrRes.fromText(localizedText(context, *args))
}
