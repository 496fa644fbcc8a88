/*
 * Holds a single lambda in instance, created once with the object, that calls doNothing.
 */
package com.jalbenex.home.bank.ui.composable.widget

/**
 * Click handler that does nothing when invoked; shared as one instance.
 */
object MainAccountItemSlot1OnEntryClicked {
    val instance: () -> Unit = { doNothing() }

    private fun doNothing() {}
}
