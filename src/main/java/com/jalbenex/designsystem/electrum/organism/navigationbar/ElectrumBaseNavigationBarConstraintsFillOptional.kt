/*
 * Constraint block that places a composable under a reference and stretches it from the
 * reference's start to the parent's end, with a bottom margin that can be switched off.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ElectrumBaseNavigationBarConstraintsFillOptional(
    private val reference: ConstrainedLayoutReference,
    private val useVerticalMargin: Boolean,
    private val verticalMargin: Dp,
    private val horizontalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(reference.start)
        end.linkTo(parent.end, margin = horizontalMargin)
        top.linkTo(reference.bottom)
        // When useVerticalMargin is false the element sits flush with the parent's bottom; for
        // example, a verticalMargin of 16.dp is replaced by 0.dp, and horizontalMargin still
        // applies at the end.
        bottom.linkTo(
            parent.bottom,
            margin = if (useVerticalMargin) verticalMargin else 0.dp
        )
        width = Dimension.fillToConstraints
    }
}
