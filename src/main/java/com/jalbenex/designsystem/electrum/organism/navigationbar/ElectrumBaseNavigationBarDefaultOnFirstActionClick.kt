/*
 * Fits any () -> Unit first-action parameter; being internal, it is visible only inside its
 * module.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * Do-nothing callback object, shared as one instance across all callers.
 */
internal object ElectrumBaseNavigationBarDefaultOnFirstActionClick : () -> Unit {
    override fun invoke() = Unit
}
