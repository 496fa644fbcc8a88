/*
 * Constraint block that pins a composable to the parent's top-start corner, with no end or bottom
 * link.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.constraintlayout.compose.ConstrainScope

internal object ElectrumBaseNavigationBarConstraintsDefault : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
}
