package com.jalbenex.feature.payment.view.component

import android.content.Context
import android.view.ViewGroup

import com.jalbenex.core.platform.util.keyboard.DigitalKeyboardAmountInputFilter
import com.jalbenex.core.platform.view.keyboard.DigitalKeyboardView

/**
 * Factory that builds the platform digital keyboard view and wires it to the amount filter.
 */
internal class DigitalKeyboardFactory(
    private val filter: DigitalKeyboardAmountInputFilter
) : (Context) -> DigitalKeyboardView {

    /**
     * Creates and returns a configured [DigitalKeyboardView] connected to the amount input filter.
     *
     * @param context The Android context used to create the platform keyboard view.
     * @return The initialized keyboard view with the filter as its callback.
     */
    override fun invoke(context: Context): DigitalKeyboardView {
        return DigitalKeyboardView(context).apply {
            // Fills the parent both ways; the host decides the keyboard's real size.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setLangDot()
            // Hides the biometric authentication option, which this amount keyboard does not show.
            setBiometricAuthenticationVisible(false)
            // Key presses go to the amount filter, so any limits on entered digits live there, not
            // in the view.
            setCallback(filter)
        }
    }
}
