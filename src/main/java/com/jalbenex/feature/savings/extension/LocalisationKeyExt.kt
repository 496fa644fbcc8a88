/*
 * Turns a localisation key into plain text inside Compose. A non-null value replaces the key's
 * original value before the format arguments are applied.
 */
package com.jalbenex.feature.savings.extension

import androidx.compose.runtime.Composable
import com.jalbenex.core.extension.annotatedLocalisationKeyWithArgs
import com.jalbenex.core.network.util.LocalisationKey

@Composable
fun LocalisationKey.readLocalisationKey(
    value: String? = originalValue,
    vararg formatArgs: Any
) =
    copy(originalValue = value ?: originalValue).annotatedLocalisationKeyWithArgs(formatArgs = *formatArgs).toString()
