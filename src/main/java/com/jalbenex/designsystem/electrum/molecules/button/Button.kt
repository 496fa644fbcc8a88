/*
 * A FrameLayout that inflates a text-and-icon layout and styles it from the Button styleable
 * attributes, falling back to the given default style resource. The binding is created first, then
 * init calls applyAttributes, which sets text, color, underline, size and an optional icon. The
 * icon is always tinted with the text's current color, so setEnabled re-applies that tint after
 * the text's enabled state, and with it a state-list color, changes.
 */
package com.jalbenex.designsystem.electrum.molecules.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getDimension
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.pxToDp
import com.jalbenex.designsystem.core.show
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ButtonBinding

class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = R.style.Lydia_Button_Stacked_Primary,
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Declared above the init block so it is initialised first; applyAttributes reads it and would
     * fail if the order were swapped.
     */
    val binding: ButtonBinding = View.inflate(context, R.layout.button, this)
        .run { ButtonBinding.bind(this) }

    init {
        applyAttributes(attrs, defStyle, defStyleRes)
    }

    @SuppressLint("ResourceType")
    fun applyAttributes(
        attrs: AttributeSet?,
        @AttrRes defStyle: Int,
        @StyleRes defStyleRes: Int,
    ) {
        val ctx = context
        val attributesId = R.styleable.Button

        attrs.withStyledAttributes(
            ctx,
            attributesId,
            defStyle,
            defStyleRes,
        ) { ta ->

            ta.getStringAttr(ctx, R.styleable.Button_android_text).let(binding.text::setText)

            // currentTextColor resolves the state list for the text's current state, so the icon
            // gets a single color, not the whole list.
            ta.getColorStateList(R.styleable.Button_android_textColor)?.let {
                binding.text.setTextColor(it)
                binding.icon.setColorFilter(
                    binding.text.currentTextColor,
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
            } ?: run {
                // A resolved color equal to -1, the ARGB int of opaque white, is treated as unset
                // and takes the default branch.
                val textColor =
                    ta.getColor(R.styleable.Button_android_textColor, -1)
                if (textColor != -1) {
                    binding.text.setTextColor(textColor)
                    binding.icon.setColorFilter(
                        binding.text.currentTextColor,
                        android.graphics.PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    binding.text.setTextColor(
                        androidx.core.content.ContextCompat.getColorStateList(
                            ctx,
                            R.color.text_color_button_primary
                        )
                    )
                    binding.icon.setColorFilter(
                        binding.text.currentTextColor,
                        android.graphics.PorterDuff.Mode.SRC_ATOP
                    )
                }

            }


            // Underline is only ever switched on here, never cleared.
            with(ta.getBoolean(R.styleable.Button_underlined, false)) {
                if (this) binding.text.paint.isUnderlineText = true
            }

            // getDimension yields pixels, but the TextView textSize setter takes scaled units, so
            // the value goes through pxToDp first.
            with(
                ta.getDimension(
                    R.styleable.Button_android_textSize,
                    ctx.getDimension(R.dimen.text_size_body)
                )
            ) {
                binding.text.textSize = ctx.pxToDp(this)
            }

            // Without an icon drawable, the icon keeps its visibility and size from the layout.
            ta.getDrawable(R.styleable.Button_icon)?.let {
                binding.icon.show()
                binding.icon.setImageDrawable(it)

                // The cast requires the icon's parent in the layout to be a LinearLayoutCompat;
                // any other parent throws ClassCastException.
                val layoutParams =
                    binding.icon.layoutParams as LinearLayoutCompat.LayoutParams

                layoutParams.marginEnd =
                    ta.getDimension(
                        R.styleable.Button_spacerBetweenIconAndText,
                        ctx.getDimension(R.dimen.spacer_xs)
                    ).toInt()
                // The 20F fallback is used as raw pixels, not dp; width and height read the same
                // attribute, so the icon is always square.
                layoutParams.width =
                    ta.getDimension(R.styleable.Button_iconSize, 20F).toInt()
                layoutParams.height =
                    ta.getDimension(R.styleable.Button_iconSize, 20F).toInt()
            }
        }
    }

    var text: CharSequence
        get() = binding.text.text
        set(value) = binding.text.setText(value)

    fun setText(@StringRes titleId: Int) {
        binding.text.setText(titleId)
    }

    /**
     * Only the text's enabled state is forwarded; the icon follows it by copying the text color
     * resolved for that state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.text.isEnabled = enabled
        binding.icon.setColorFilter(
            binding.text.currentTextColor,
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
    }
}
