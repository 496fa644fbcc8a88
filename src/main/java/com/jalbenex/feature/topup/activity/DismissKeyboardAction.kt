/*
 * Hides the soft keyboard for the bank top-up activity when invoked.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.core.platform.view.keyboard.KeyboardUtil

internal class DismissKeyboardAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        KeyboardUtil.hideKeyboard(activity)
    }
}
