/*
 * Contract for a popup that asks for a card's CVV and reports either the typed value or a
 * cancellation.
 */
package com.jalbenex.feature.cvv.view

import android.app.Activity

interface CvvPopupBuilder {
    fun showCvvPopup(
        activity: Activity,
        maskedCardNumber: String,
        onError: (() -> Unit)? = null,
        onValidate: ((cvv: String) -> Unit)?
    )
}
