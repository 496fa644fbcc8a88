package com.jalbenex.feature.topup.activity

import com.jalbenex.core.extension.hideSoftInput

internal class HideSoftInputAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        // Same effect as DismissKeyboardAction; both only call hideSoftInput.
        activity.hideSoftInput()
    }
}
