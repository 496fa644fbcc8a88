/*
 * Reports whether a string is empty or only whitespace, as a predicate object.
 */
package com.jalbenex.designsystem.electrum.molecules.input

internal object ElectrumInputBlankCheck : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.isBlank()
}
