/*
 * Keeps normal edit-text focus, cursor and selection, but focus never raises the system keyboard.
 */
package com.jalbenex.core.platform.view.keyboard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field that never opens the soft keyboard: its keys come from a [DigitalKeyboardView]
 * bound to it with setEditText.
 */
class NoKbdEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // This is set in init, which every overloaded constructor runs, so views inflated from XML
        // and views built in code behave the same.
        showSoftInputOnFocus = false
    }
}
