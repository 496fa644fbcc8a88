/*
 * Pins a composable to the parent's top with its end against the reference's start, so it sits
 * just before that reference horizontally.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ElectrumBaseNavigationBarConstraintsToReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        end.linkTo(reference.start)
    }
}
