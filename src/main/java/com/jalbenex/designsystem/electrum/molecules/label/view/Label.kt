/*
 * A custom view built on ConstraintLayout that shows a text and an optional icon, inflated from
 * label_view into itself. Construction reads XML attributes once through applyAttributes: the
 * platform text attribute fills the text view, then the Labels styleable sets icon visibility and
 * drawable. The text property and both private icon setters work through the same binding, so code
 * changes go straight to the inflated views.
 */
package com.jalbenex.designsystem.electrum.molecules.label.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getDrawableCompat
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.LabelViewBinding

public class Label @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Lydia_Label_Warning,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    /**
     * Inflating with this as root attaches the layout's children to this label. Kotlin runs
     * initializers in declaration order, so this must stay above the init block that uses it.
     */
    public val binding = LabelViewBinding.bind(View.inflate(context, R.layout.label_view, this))

    public var text: CharSequence
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }


    /**
     * Runs after binding is assigned. Moving it above binding would make applyAttributes reach an
     * unset binding.
     */
    init {
        applyAttributes(attrs)
    }

    private fun setIconDrawable(
        @DrawableRes iconDrawable: Int,
    ) {
        binding.icon.setImageDrawable(context.getDrawableCompat(iconDrawable))
    }

    private fun setIconVisibility(isVisible: Boolean) {
        binding.icon.isVisible = isVisible
    }

    @SuppressLint("ResourceType")
    public fun applyAttributes(attrs: AttributeSet?) {
        // The one-element array puts android.R.attr.text at index 0, which is why getStringAttr is
        // read with attrString = 0.
        attrs.withStyledAttributes(
            context = context,
            attrs = intArrayOf(android.R.attr.text),
            ) {
            binding.text.text = this.getStringAttr(context = context, attrString = 0)
        }

        attrs.withStyledAttributes(context = context, attrs = R.styleable.Labels) {
            // Defaults to false, so the icon is hidden unless the XML sets iconVisible to true.
            val alerteIcon = getBoolean(R.styleable.Labels_iconVisible, false)
            setIconVisibility(alerteIcon)

            // -1 marks a missing attribute; in that case the icon keeps whatever drawable the
            // layout already gives it.
            val alerteIconDrawable = getResourceId(R.styleable.Labels_iconDrawable, -1)
            if (alerteIconDrawable != -1) setIconDrawable(alerteIconDrawable)
        }
    }
}
