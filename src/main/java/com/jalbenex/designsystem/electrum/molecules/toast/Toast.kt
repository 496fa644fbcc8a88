/*
 * A FrameLayout that inflates the toast layout into itself, takes its initial text from the
 * android:text XML attribute, and shows itself by fading in and later fading out. The text
 * property reads and writes the bound text view directly.
 */
package com.jalbenex.designsystem.electrum.molecules.toast

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.fadeIn
import com.jalbenex.designsystem.core.fadeOut
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ToastViewBinding

class Toast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * This is initialised before the init block that follows it, so applyAttributes can already
     * write to binding.text.
     */
    val binding = ToastViewBinding.bind(
        inflate(
            context,
            R.layout.toast_view, this
        )
    )

    init {
        applyAttributes(attrs)
    }

    @SuppressLint("ResourceType")
    fun applyAttributes(attrs: AttributeSet?) {
        attrs.withStyledAttributes(
            context,
            intArrayOf(
                android.R.attr.text
            )
        ) {
            // Index 0 is the position of android.R.attr.text in the array passed above.
            binding.text.text = getStringAttr(context, 0)
        }
    }

    var text: CharSequence
        get() = binding.text.text
        set(value) { binding.text.text = value }

    var duration = 2000L

    fun show(duration: Long) {
        binding.root.fadeIn()
        // The fade-out is posted on the root's handler, so it runs duration milliseconds after
        // fadeIn starts; for example, 2000 gives two seconds.
        binding.root.postDelayed({ binding.root.fadeOut() }, duration)
    }

    companion object
}
