package com.jalbenex.designsystem.core

/** This value clamped to the fraction range 0..1; null stays null. */
fun Float?.coerceFraction(): Float? = this?.coerceIn(0f, 1f)
