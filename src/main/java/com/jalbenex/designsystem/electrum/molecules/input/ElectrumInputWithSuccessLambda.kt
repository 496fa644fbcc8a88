/*
 * Accepts text only when longer than ten characters: 11 passes, 10 fails.
 */
package com.jalbenex.designsystem.electrum.molecules.input

private object ElectrumInputWithSuccessLambda : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.length > 10
    }
}
