/*
 * Callable object that resolves a key's styled text, with key, context and args set as properties
 * beforehand. Invoking it before all three are assigned throws.
 */
package com.jalbenex.core.network.util

import android.content.Context
import com.jalbenex.core.extension.getStyledStringResourceOrFallback

// Resolves the key's styled text without any fallback.
internal class LocalisationKeyLocalizedTextWithOriginalOrNull() : () -> CharSequence? {
    lateinit var key: LocalisationKey
    lateinit var context: Context
    lateinit var args: Array<out Any>

    override fun invoke(): CharSequence? = context.getStyledStringResourceOrFallback(
        key.value,
        fallBack = null,
        *args
    )
}
