/*
 * Hides the soft keyboard for the activity, doing the same as DismissKeyboardAction.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.core.platform.view.keyboard.KeyboardUtil

internal class HideSoftInputAction(private val activity: BankTopUpActivity) : () -> Unit {

    override fun invoke() {
        KeyboardUtil.hideKeyboard(activity)
    }
}
