/*
 * Adds a watcher to a CustomForm's input that appends a fixed suffix once typing makes the text
 * exactly the limit long, and passes each of the three edit callbacks on to optional lambdas.
 */
package com.jalbenex.core.platform.view.text

import android.text.Editable
import android.text.TextWatcher

fun CustomForm.attachTextWatcher(
    charToAddAfterLimit: CharSequence,
    characterLimit: Int,
    beforeChange: (() -> Unit)? = null,
    onChange: (() -> Unit)? = null,
    afterChange: (() -> Unit)? = null
) {
    input.addTextChangedListener(object : TextWatcher {
        private var lengthBefore = 0

        override fun afterTextChanged(editable: Editable) {
            // Growth is judged against the length saved in beforeTextChanged, so deleting back
            // down to the limit appends nothing.
            if (lengthBefore < text.length && editable.length == characterLimit) {
                input.append(charToAddAfterLimit)
            }
            afterChange?.invoke()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            lengthBefore = text.length
            beforeChange?.invoke()
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
            onChange?.invoke() ?: Unit
    })
}
