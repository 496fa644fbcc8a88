package com.jalbenex.designsystem.electrum.organism.callout.compose.style

/**
 * Sealed, so a `when` over None, Arrow and Switch is exhaustive. Switch holds only initialValue,
 * not the switch's current state.
 */
public sealed class ElectrumCalloutActionType {
    /**
     * No action display
     */
    public object None : ElectrumCalloutActionType()

    /**
     * Arrow display on the right.
     * @property onClick user click on the action
     */
    public class Arrow(
        val onClick: (() -> Unit) = {},
    ) : ElectrumCalloutActionType()

    /**
     * Switch display on the right.
     * @property initialValue initial switch value (false = off by default)
     * @property onSwitch lambda that return Boolean value of the switch,
     * you can then associate your logic based on it
     * @property accessibilityId used in automated UI tests to identify a composable element
     */
    public class Switch(
        val initialValue: Boolean = false,
        val onSwitch: ((Boolean) -> Unit) = {},
        val accessibilityId: String? = null,
    ) : ElectrumCalloutActionType()
}
