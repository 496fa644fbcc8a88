package com.jalbenex.designsystem.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** This value clamped to the fraction range 0..1; null stays null. */
fun Float?.coerceFraction(): Float? = this?.coerceIn(0f, 1f)

/** Fills [fraction] of the available width; with no argument, the whole width. */
fun Modifier.fillWidthFraction(fraction: Float = 1f): Modifier = fillMaxWidth(fraction)

/** Applies the width fraction to an element already sized in height, e.g. fillMaxHeight().applyFraction(). */
fun Modifier.applyFraction(fraction: Float = 1f): Modifier = fillWidthFraction(fraction)
