/*
 * An image button that works as a two-state toggle. It stores its checked state in the view's
 * selected flag and tints its image with brand_primary when checked or text_disabled when not.
 */
package com.jalbenex.core.platform.view.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.designsystem.R

class BubbleToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : AppCompatImageButton(context, attrs, defStyleAttr) {
    
    var isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
            // Setting isChecked from code only updates the flag and the tint; onCheckedListener is
            // not called.
            setColorFilter(ContextCompat.getColor(context, if (value) R.color.brand_primary else R.color.text_disabled))
        }
    
    var onCheckedListener: ((Boolean) -> Unit)? = null
    
    init {
        background = ContextCompat.getDrawable(context, com.jalbenex.core.R.drawable.background_bubble_toggle_button)
        context.dpToPixelsInt(8).let {
            setPadding(it, it, it, it)
        }
        // Each click flips the state first and then reports the new value. A click that checks the
        // button passes true to the listener.
        setOnClickListener {
            isChecked = !isChecked
            onCheckedListener?.invoke(isChecked)
        }
    }
}
