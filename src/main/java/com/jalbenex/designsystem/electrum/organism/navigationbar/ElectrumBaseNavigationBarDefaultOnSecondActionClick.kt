/*
 * Every use of this second-action handler is the same reference, as an object equals only itself.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * Single shared instance of an empty callback; invoking it has no effect.
 */
internal object ElectrumBaseNavigationBarDefaultOnSecondActionClick : () -> Unit {
    override fun invoke() = Unit
}
