/*
 * A button that places an inflated text view and icon inside itself and reads its title and icon
 * from XML when it is built. The enabled state lives on the inflated root, not on this layout.
 * isEnabled reads it from there, and setEnabled writes to both this view and the root, then tints
 * the text and icon with one shared color. The binding is created lazily, but init forces it by
 * adding its root, so it exists before any public setter is used.
 */
package com.jalbenex.core.platform.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.lottie.SimpleColorFilter
import com.jalbenex.core.databinding.ActionButtonBinding
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.hide
import com.jalbenex.designsystem.R

class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * NONE thread safety means this must only be accessed from one thread, normally the UI thread.
     * Inflating with attachToParent false leaves the root unattached, so init adds it by hand.
     */
    val bindingLazy: Lazy<ActionButtonBinding> =
        lazy(LazyThreadSafetyMode.NONE) {
            ActionButtonBinding.inflate(LayoutInflater.from(context), this, false)
        }
    private val binding get() = bindingLazy.value
    
    var text: CharSequence?
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }
    
    /**
     * Reads the inflated root's flag, which setEnabled keeps in step with this view's own flag.
     */
    override fun isEnabled(): Boolean {
        return binding.root.isEnabled
    }
    
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.isEnabled = enabled
        
        // Enabled uses background_neutral_z0 and disabled uses text_disabled. The icon below gets
        // the same color as a color filter, so the two always match.
        binding.text.setTextColor(
            context.getColorCompat(
                if (enabled) R.color.background_neutral_z0 else R.color.text_disabled
            )
        )
        binding.icon.setColorFilter(
            SimpleColorFilter(
                context.getColorCompat(
                    if (enabled) R.color.background_neutral_z0 else R.color.text_disabled
                )
            )
        )
    }
    
    fun setIcon(@DrawableRes iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }
    
    fun setIconVisible(visible: Boolean) {
        binding.icon.visibility = if (visible) View.VISIBLE else View.GONE
    }
    
    init {
        // This is the first access to binding, so inflation happens here, before the attributes
        // are applied to its views.
        addView(binding.root)
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                com.jalbenex.core.R.styleable.ActionButton
            ).apply {
                // Assigning through the text property writes straight into the binding's text
                // view.
                text = getStringOrText(context, com.jalbenex.core.R.styleable.ActionButton_title)
                val drawable = getDrawable(
                    com.jalbenex.core.R.styleable.ActionButton_icon
                )
                // When there is no icon attribute, the icon view is hidden through the hide
                // extension. setIconVisible(true) sets it back to VISIBLE.
                if (drawable != null) {
                    binding.icon.setImageDrawable(drawable)
                } else {
                    binding.icon.hide()
                }
                // Returns the TypedArray for reuse; it must not be read after this call.
                recycle()
            }
        }
    }
}
