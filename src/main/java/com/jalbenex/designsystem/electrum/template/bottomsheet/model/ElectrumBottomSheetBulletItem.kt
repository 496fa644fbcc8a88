/*
 * Describes parcelable bullet entries whose text is a string resource id. Given a Context, each
 * variant turns itself into an Android text span that draws the leading marker before the text.
 * Point draws a coloured dot, defaulting to the tertiary text colour, and Image draws a drawable.
 * Both leave a 20-pixel gap after the marker.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import android.content.Context
import android.os.Parcelable
import android.text.style.BulletSpan
import android.text.style.DrawableMarginSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getColorCompat
import com.jalbenex.designsystem.core.getDrawableCompat
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ElectrumBottomSheetBulletItem(@StringRes open val text: Int) : Parcelable {
    /**
     * Builds a new span on each call, and its concrete class depends on the variant.
     */
    abstract fun createSpan(context: Context): Any

    @Parcelize
    data class Point(
        @StringRes override val text: Int,
        @ColorRes val color: Int = R.color.text_tertiary
    ) : ElectrumBottomSheetBulletItem(text = text) {
        override fun createSpan(context: Context): Any {
            return BulletSpan(20, context.getColorCompat(color))
        }
    }

    @Parcelize
    data class Image(
        @StringRes override val text: Int,
        @DrawableRes val drawable: Int
    ) : ElectrumBottomSheetBulletItem(text = text) {

        override fun createSpan(context: Context): Any {
            // The !! throws a NullPointerException when the drawable lookup returns null for this
            // resource.
            val icon = context.getDrawableCompat(drawable)!!
            return DrawableMarginSpan(icon, 20)
        }
    }
}
