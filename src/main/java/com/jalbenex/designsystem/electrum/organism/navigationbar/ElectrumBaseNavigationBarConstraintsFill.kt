/*
 * Constraint block that places a composable directly below a reference and stretches it to the
 * parent's end and bottom, with margins only on those two sides.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ElectrumBaseNavigationBarConstraintsFill(
    private val reference: ConstrainedLayoutReference,
    private val verticalMargin: Dp,
    private val horizontalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(reference.start)
        end.linkTo(parent.end, margin = horizontalMargin)
        top.linkTo(reference.bottom)
        bottom.linkTo(parent.bottom, margin = verticalMargin)
        // The width follows the start and end links, so the element spans from the reference's
        // start to the parent's end minus horizontalMargin.
        width = Dimension.fillToConstraints
    }
}
