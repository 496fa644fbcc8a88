/*
 * Clips an element to a circle whose radius animates with a Boolean, so the element appears as a
 * growing disc and disappears as a shrinking one. A transition on visible animates a progress
 * value from 0 to 1, and each value builds a new CircularRevealShape whose radius is that progress
 * times the distance to the farthest corner.
 */
package com.jalbenex.designsystem.core

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.hypot
import kotlin.math.max

/**
 * Reveals the element with a growing circle when [visible] turns true and hides it with a
 * shrinking one when it turns false. [revealFrom] is the circle centre as a fraction of the size,
 * where (0.5, 0.5) is the middle.
 */
fun Modifier.circularReveal(visible: Boolean, revealFrom: Offset = Offset(0.5f, 0.5f)): Modifier = composed {
    val transition = updateTransition(targetState = visible, label = "circularReveal")
    // Reading progress.value during composition recomposes on every animation frame, so clip
    // receives a new shape each frame.
    val progress = transition.animateFloat(label = "circularRevealProgress") { if (it) 1f else 0f }
    clip(CircularRevealShape(progress.value, revealFrom))
}

private class CircularRevealShape(
    private val progress: Float,
    private val revealFrom: Offset,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // With revealFrom (0.5, 0.5) on a 100 by 50 box the centre is (50, 25), every corner is
        // about 55.9 away, and progress 0.5 gives a radius near 28.
        val center = Offset(size.width * revealFrom.x, size.height * revealFrom.y)
        // The full radius reaches the corner farthest from the centre, so progress 1 covers all.
        val radius = max(
            max(hypot(center.x, center.y), hypot(size.width - center.x, center.y)),
            max(hypot(center.x, size.height - center.y), hypot(size.width - center.x, size.height - center.y)),
        ) * progress
        return Outline.Generic(Path().apply { addOval(Rect(center, radius)) })
    }
}
