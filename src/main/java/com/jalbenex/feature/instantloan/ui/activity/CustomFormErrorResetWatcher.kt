/*
 * Text watcher that clears a form's error state as soon as its text changes, so a shown error
 * disappears once the user edits.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.jalbenex.core.platform.view.text.CustomForm

class CustomFormErrorResetWatcher(private val form: CustomForm) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // NO-OP
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NO-OP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This runs on every change, so setError(false) is repeated even when no error is showing.
        form.setError(false)
    }
}
