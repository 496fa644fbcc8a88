/*
 * Subtitle-click value of type () -> Unit; invoking it reads and writes no state.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

/**
 * Stateless no-op callback; every caller shares this single instance.
 */
internal object ElectrumBaseNavigationBarDefaultOnSubtitleClick : () -> Unit {
    override fun invoke() = Unit
}
