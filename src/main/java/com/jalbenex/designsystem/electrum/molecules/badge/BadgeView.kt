/*
 * A classic Android View that shows a colored text badge. It inflates its layout into itself and
 * reads android:text and badgeColorStyle from XML during construction. setColorStyle then applies
 * the background drawable and text color that the chosen enum entry holds as resource ids. The
 * text can be changed later from a string resource or a CharSequence.
 */
package com.jalbenex.designsystem.electrum.molecules.badge

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getColorCompat
import com.jalbenex.designsystem.core.getDrawableCompat
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.BadgeViewBinding

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(
        context,
        attrs,
        defStyle,
    ) {
    /**
     * This initializer runs before init, so the binding is ready when the XML attributes are
     * applied.
     */
    val binding = BadgeViewBinding.bind(inflate(context, R.layout.badge_view, this))

    init {
        // The array holds only android:text, so index 0 reads that attribute.
        attrs.withStyledAttributes(context, intArrayOf(android.R.attr.text)) {
            binding.text.text = it.getStringAttr(context, 0)
        }

        attrs.withStyledAttributes(context, R.styleable.BadgeView) {
            // The integer is used as an index into values(), so 0, 1 and 2 select BLUE_PRIMARY,
            // BLUE_SECONDARY and ORANGE_SECONDARY in declaration order. The default of 0 gives
            // BLUE_PRIMARY, and reordering the entries changes what existing XML values mean.
            setColorStyle(BadgeColorStyle.values()[it.getInteger(R.styleable.BadgeView_badgeColorStyle, 0)])
        }
    }

    /**
     * Each call replaces the whole background drawable and the text color.
     */
    fun setColorStyle(colorStyle: BadgeColorStyle) {
        binding.text.background = context.getDrawableCompat(colorStyle.backgroundId)
        binding.text.setTextColor(context.getColorCompat(colorStyle.textColorId))
    }

    fun setText(
        @StringRes text: Int,
    ) {
        binding.text.setText(text)
    }

    fun setText(text: CharSequence) {
        binding.text.text = text
    }

    enum class BadgeColorStyle(
        @DrawableRes internal val backgroundId: Int,
        @ColorRes internal val textColorId: Int,
    ) {
        BLUE_PRIMARY(
            R.drawable.background_badge_blue_primary,
            R.color.background_neutral_z0,
        ),
        BLUE_SECONDARY(R.drawable.background_badge_blue_secondary, R.color.brand_primary),
        ORANGE_SECONDARY(R.drawable.background_badge_orange_secondary, R.color.orange_50),
    }
}
