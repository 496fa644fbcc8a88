/*
 * Two singleton outcomes, Success and Error, that pot creation can emit.
 */
package com.jalbenex.feature.account.impl.view.model.createprojectpot

internal sealed interface CreatePotEvent {
    data object Success : CreatePotEvent

    data object Error : CreatePotEvent
}
