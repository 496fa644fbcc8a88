package com.jalbenex.designsystem.electrum.molecules.button

/**
 * Type of animation on [ElectrumButton].
 */
sealed class ElectrumButtonAnimationType {

    /**
     * Animating (or not) on click available.
     */
    object OnClick : ElectrumButtonAnimationType()

    /**
     * Animating available on demand.
     * This type means that client should use external state to show
     * if button is animating or not.
     *
     * @param isAnimated animating on/off.
     */
    data class OnDemand(val isAnimated: Boolean) : ElectrumButtonAnimationType()

    /**
     * No animation.
     */
    object None : ElectrumButtonAnimationType()
}
