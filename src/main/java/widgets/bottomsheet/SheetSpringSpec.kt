/*
 * Gives the sheet offset transition a spring animation whose stopping threshold is in Dp.
 */
package widgets.bottomsheet

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Uses default damping and stiffness and ignores the segment, so expanding and collapsing share
 * one spring.
 */
val SheetSpringSpec: @Composable Transition.Segment<SheetState>.() -> FiniteAnimationSpec<Dp> = {
    spring(
        visibilityThreshold = Dp.VisibilityThreshold,
    )
}
