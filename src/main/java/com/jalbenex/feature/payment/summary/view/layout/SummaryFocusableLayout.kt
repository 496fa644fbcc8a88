/*
 * Contract for summary fields that can be checked, focused and validated in sequence.
 */
package com.jalbenex.feature.payment.summary.view.layout

interface SummaryFocusableLayout {
    fun isEmpty(): Boolean
    fun focusInput()
    fun validate()

    var onValidateListener: (() -> Boolean)?
    var onFocused: ((String) -> Unit)?
}
