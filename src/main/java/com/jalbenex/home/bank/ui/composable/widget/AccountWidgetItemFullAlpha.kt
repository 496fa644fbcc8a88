/*
 * A shared function object that yields 1f on every call; callers reuse the companion instance.
 */
package com.jalbenex.home.bank.ui.composable.widget

/**
 * Singleton lambda that always returns 1.0.
 */
internal class AccountWidgetItemFullAlpha : () -> Float {
    override fun invoke(): Float = 1f

    companion object {
        val instance = AccountWidgetItemFullAlpha()
    }
}
