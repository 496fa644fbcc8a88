package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset

// Converts the position of a MotionEvent to a Compose Offset

fun MotionEvent.toComposeOffset(): Offset {
    // Returns exactly what toOffset returns.
    return toOffset()
}

/**
 * Uses the first pointer's x and y; other pointers of a multi-touch event are ignored.
 */
fun MotionEvent.toOffset() : Offset {
    return Offset(x, y)
}
