/*
 * Defines the four checkbox states, what a tap moves each state to, and which states get dimmed
 * text.
 */
package com.jalbenex.designsystem.electrum.molecules.checkbox

enum class ElectrumCheckboxState {
    DEFAULT,
    DISABLED,
    HALF,
    CHECKED,
}

fun ElectrumCheckboxState.toggled(): ElectrumCheckboxState {
    return when (this) {
        ElectrumCheckboxState.DEFAULT,
        ElectrumCheckboxState.HALF,
        ElectrumCheckboxState.DISABLED,
        -> ElectrumCheckboxState.CHECKED
        // CHECKED is the only state that returns to DEFAULT, and no state maps to HALF or
        // DISABLED.
        ElectrumCheckboxState.CHECKED -> ElectrumCheckboxState.DEFAULT
    }
}

fun ElectrumCheckboxState.isDisabledOrChecked(): Boolean {
    return this == ElectrumCheckboxState.DISABLED || this == ElectrumCheckboxState.CHECKED
}
