/*
 * Callback receiving both sides' checked state after a two-option switch changes.
 */
package com.jalbenex.core.platform.view.form

interface SwitchRadioListener {
    fun onSwitchChanged(isLeftChecked: Boolean, isRightChecked: Boolean)
}
