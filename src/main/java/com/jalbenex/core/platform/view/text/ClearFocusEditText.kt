/*
 * Edit text that drops focus when Back reaches it before the input method does. It also moves the
 * cursor to the end after every selection change, and empties its text before a paste so the
 * pasted text replaces the old content.
 */
package com.jalbenex.core.platform.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class ClearFocusEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
        }
        // The super call still runs, so the input method also receives Back after focus is
        // cleared.
        return super.onKeyPreIme(keyCode, event)
    }

    // Keeps the cursor at the end of the text
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
            setSelection(length())
    }

    // Clears the current text before a paste, so the pasted text replaces it
    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            setText("", TextView.BufferType.EDITABLE)
        }
        return super.onTextContextMenuItem(id)
    }
}
