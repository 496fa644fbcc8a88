/*
 * Declares one event, a scratch-card error, whose toString text comes from NativeHelper.
 */
package com.jalbenex.feature.display.view.fragment.model

import app.strings.NativeHelper

sealed interface BankDisplayEvent {
    data object DisplayScratchCardsError : BankDisplayEvent {
        override fun toString(): String = NativeHelper.string(22691)
    }
}
