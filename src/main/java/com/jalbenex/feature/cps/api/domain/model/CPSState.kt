/*
 * Lists outcome states from Init to Success; extending Throwable lets each be thrown, and only
 * Need3DS carries data.
 */
package com.jalbenex.feature.cps.api.domain.model

import com.jalbenex.core.models.card3dsecure.Pay3DSHolder

sealed class CPSState : Throwable() {
    data object Init : CPSState()
    class Need3DS(val pay3DSHolder: Pay3DSHolder) : CPSState()
    data object UnableToProcessCard : CPSState()
    data object UnavailableBecauseOfPayWall : CPSState()
    data object UnknownError : CPSState()
    data object MissingCvv : CPSState()
    data object Success : CPSState()
}
