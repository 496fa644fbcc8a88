package com.jalbenex.core.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.jalbenex.core.network.util.LocalisationKey

/**
 * Must be called in composition, because it reads LocalContext.
 */
@Composable
fun stringLocalisationKeyResource(key: LocalisationKey): String = key.localized(
    LocalContext.current
)
