/*
 * Android View chip that inflates the chip layout into itself and keeps a text label plus an
 * optional end icon in step with its selected state. Construction reads the text, initial
 * selection and end drawable from XML attributes, then installs one internal click handler. Calls
 * to setOnClickListener only store the caller's listener, and the internal handler picks the
 * behaviour on each click. With a selection listener registered, a click flips the selection and
 * reports the new value. Otherwise the click goes to the stored listener. Every selection change
 * retints the icon to the label's current color.
 */
package com.jalbenex.designsystem.electrum.molecules.chip

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getDrawableCompat
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ChipBinding

class LydiaChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Lydia_Chip
) :
    ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    val binding = ChipBinding.bind(
        inflate(
            context,
            R.layout.chip,
            this
        )
    )

    private var selectedListener: ((Boolean) -> Unit)? = null
    private var clickListener: OnClickListener? = null

    init {
        init(attrs, defStyle, defStyleRes)
    }

    @SuppressLint("ResourceType")
    fun init(attrs: AttributeSet?, @AttrRes defStyle: Int, @StyleRes defStyleRes: Int) {
        // The color state list lets the label color follow the selected state, which setSelected
        // passes on to the text view.
        binding.text.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.text_color_chip_primary
            )
        )
        attrs.withStyledAttributes(
            context,
            intArrayOf(android.R.attr.text, android.R.attr.textColor),
            defStyle,
            defStyleRes
        ) {
            // Index 0 matches android.R.attr.text, the first entry of the requested array; the
            // textColor entry at index 1 is never read.
            binding.text.text = it.getStringAttr(context, 0)
        }
        attrs.withStyledAttributes(context, R.styleable.LydiaChip) { array ->
            isSelected = array.getBoolean(R.styleable.LydiaChip_isSelected, false)
            // A missing endDrawable attribute yields -1, which takeIf turns into null so the icon
            // is hidden.
            this@LydiaChip.setDrawableEnd(array.getResourceId(R.styleable.LydiaChip_endDrawable, -1).takeIf { it != -1 })
        }

        setupClickListener()
        updateIconTint()
    }

    fun setDrawableEnd(@DrawableRes drawableRes: Int?) {
        binding.endIcon.isVisible = drawableRes != null
        binding.endIcon.setImageDrawable(context.getDrawableCompat(drawableRes))
    }

    /**
     * The listener is kept rather than handed to super, so the handler installed by
     * setupClickListener stays the only one and decides whether to call it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    fun setOnSelectedChangedListener(onSelectedListener: (Boolean) -> Unit) {
        selectedListener = onSelectedListener
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Setting the label's selection first is required so that its currentTextColor already
        // reflects the new state when updateIconTint reads it.
        binding.text.isSelected = selected
        updateIconTint()
    }

    fun setText(value: CharSequence) {
        binding.text.text = value
    }

    fun setText(@StringRes titleId: Int) {
        binding.text.setText(titleId)
    }

    fun getText(): CharSequence = binding.text.text

    fun updateIconTint() {
        // The icon takes whatever color the label shows now, so it must be called after any change
        // to the label's state.
        binding.endIcon.setColorFilter(binding.text.currentTextColor)
    }

    // Toggles the selection when a selection listener is set, otherwise forwards the click.
    fun setupClickListener() {
        super.setOnClickListener { view ->
            if (selectedListener == null) {
                clickListener?.onClick(view)
            } else {
                // Assigning isSelected goes through the setSelected override, so the label and
                // icon update before the listener receives the new value.
                isSelected = isSelected.not()
                selectedListener?.invoke(isSelected)
            }
        }
    }
}
