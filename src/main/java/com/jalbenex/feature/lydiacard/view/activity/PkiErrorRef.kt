/*
 * Forwards each PKI error state, whatever its type argument, to the activity's handlePkiError.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.feature.pki.api.domain.model.PkiErrorState

private class PkiErrorRef(
    private val receiver: LydiaCardActivity,
) : (PkiErrorState<*>) -> Unit {

    override fun invoke(p1: PkiErrorState<*>) {
        receiver.handlePkiError(p1)
    }
}
