/*
 * Constraint block that pins a composable to the parent's top-end corner, leaving start and bottom
 * unconstrained.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.constraintlayout.compose.ConstrainScope

internal object ElectrumBaseNavigationBarConstraintsCentered : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
}
