/*
 * Constraint block that either anchors a composable to the parent's top with verticalMargin or
 * stacks it directly under a reference with no gap. In both cases it is inset by horizontalMargin
 * from the parent's start.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ElectrumBaseNavigationBarConstraintsLinked(
    private val linkToParent: Boolean,
    private val reference: ConstrainedLayoutReference,
    private val verticalMargin: Dp,
    private val horizontalMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(
            anchor = if (linkToParent) parent.top else reference.bottom,
            margin = if (linkToParent) verticalMargin else 0.dp,
        )
        start.linkTo(parent.start, margin = horizontalMargin)
        // Only the parent-linked case is also tied to the parent's end, so a stacked element is
        // held by its start edge alone.
        if (linkToParent) end.linkTo(parent.end, margin = horizontalMargin)
    }
}
