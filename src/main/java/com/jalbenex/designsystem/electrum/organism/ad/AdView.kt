/*
 * A CardView that shows an ad with a title, a description, an arrow or video button, a close
 * button, an optional tilted corner picture and an optional full picture with an overlay. It
 * inflates its layout once into a binding. The init block then reads XML attributes and applies
 * them through the same public setters that callers use, so XML and code take the same paths.
 * After that it forces a fixed corner radius and zero elevation on the layout root.
 */
package com.jalbenex.designsystem.electrum.organism.ad

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.applyPadding
import com.jalbenex.designsystem.core.dpToPx
import com.jalbenex.designsystem.core.getColorCompat
import com.jalbenex.designsystem.core.getDimension
import com.jalbenex.designsystem.core.getDrawableCompat
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.hide
import com.jalbenex.designsystem.core.loadImage
import com.jalbenex.designsystem.core.show
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.AdViewBinding

class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    /**
     * This is declared before init, so property initialisation order guarantees the binding exists
     * when the init block uses it.
     */
    val binding: AdViewBinding = AdViewBinding.bind(inflate(context, R.layout.ad_view, this))

    init {
        // An android:background set in XML wins; without one, the grey ad drawable is used. The
        // background goes on the binding root, not on this view.
        attrs.withStyledAttributes(context, intArrayOf(android.R.attr.background)) {
            binding.root.background =
                getDrawable(0) ?: context.getDrawableCompat(R.drawable.background_ad_grey)
        }
        attrs.withStyledAttributes(context, R.styleable.AdView, defStyle) {
            getStringAttr(context, R.styleable.AdView_title)?.let(::setTitle)
            getStringAttr(context, R.styleable.AdView_description)?.let(::setDescription)
            setTextColorLight(getBoolean(R.styleable.AdView_textColorLight, false))
            // -1 acts as the "not set" marker, so the corner picture is only assigned, and made
            // visible, when XML names a drawable.
            getResourceId(R.styleable.AdView_cornerImage, -1).takeIf { it != -1 }
                ?.also(::setCornerPicture)
            // The close button is visible unless XML turns it off.
            setCloseButtonVisible(getBoolean(R.styleable.AdView_closeButtonVisible, true))
            setCornerImageTranslationX(
                getDimension(
                    R.styleable.AdView_cornerImageTranslationX,
                    context.getDimension(R.dimen.spacer_l)
                )
            )
            // The default offset of -48dp shifts the corner image upward, beyond the card's top
            // edge.
            setCornerImageTranslationY(
                getDimension(
                    R.styleable.AdView_cornerImageTranslationY,
                    context.dpToPx(-48f)
                )
            )
            // Rotation is in degrees, so the default of -12 tilts the image slightly
            // counter-clockwise.
            setCornerImageRotation(getFloat(R.styleable.AdView_cornerImageRotation, -12f))
            // XML dimensions arrive already in pixels, so they are assigned directly, unlike
            // setCornerImageWidth/Height, which convert from dp. A value of 0 or less keeps the
            // layout's own size.
            getDimension(R.styleable.AdView_cornerImageWidth, 0f).takeIf { it > 0f }
                ?.let { binding.cornerPicture.layoutParams.width = it.toInt() }
            getDimension(R.styleable.AdView_cornerImageHeight, 0f).takeIf { it > 0f }
                ?.let { binding.cornerPicture.layoutParams.height = it.toInt() }
        }

        (binding.root as CardView).apply {
            radius = context.getDimension(R.dimen.radius_8dp)
            cardElevation = 0f
            elevation = 0f
        }
    }

    fun hideCornerPicture() {
        binding.cornerPicture.visibility = View.GONE
    }

    /**
     * The full picture and its overlay are always hidden and shown together.
     */
    fun hideFullPicture() {
        binding.apply {
            fullPicture.visibility = View.GONE
            fullPictureOverlay.visibility = View.GONE
        }
    }

    fun setCloseButtonVisible(visible: Boolean) {
        binding.closeButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only positive values apply; 0, the default, or a negative value leaves the current height
     * unchanged. The value is treated as dp and converted through dpToPx.
     */
    fun setCornerImageHeight(heightDp: Float = 0f) {
        if (heightDp > 0f) {
            binding.cornerPicture.layoutParams.height = context.dpToPx(heightDp).toInt()
        }
    }

    fun setCornerImageRotation(rotation: Float) {
        binding.cornerPicture.apply {
            setRotation(rotation)
        }
    }

    fun setCornerImageTranslationX(translationX: Float) {
        binding.cornerPicture.apply {
            setTranslationX(translationX)
        }
    }

    fun setCornerImageTranslationY(translationY: Float) {
        binding.cornerPicture.apply {
            setTranslationY(translationY)
        }
    }

    fun setCornerImageWidth(widthDp: Float = 0f) {
        if (widthDp > 0f) {
            binding.cornerPicture.layoutParams.width = context.dpToPx(widthDp).toInt()
        }
    }

    /**
     * This also makes the picture visible, which reverses hideCornerPicture.
     */
    fun setCornerPicture(@DrawableRes drawableId: Int) {
        binding.cornerPicture.apply {
            setImageResource(drawableId)
            visibility = View.VISIBLE
        }
    }

    fun setDescription(@StringRes description: Int) {
        binding.description.setText(description)
    }

    fun setDescription(description: CharSequence) {
        binding.description.text = description
    }

    fun setFullPictureDrawable(@DrawableRes drawableResId: Int) {
        binding.apply {
            fullPicture.setImageDrawable(context.getDrawableCompat(drawableResId))
            fullPicture.visibility = View.VISIBLE
            fullPictureOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * Both the picture and its overlay become visible right away, before the image has finished
     * loading.
     */
    fun setFullPictureUrl(pictureUrl: String) {
        binding.apply {
            fullPicture.loadImage(pictureUrl, false)
            fullPicture.visibility = View.VISIBLE
            fullPictureOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * This replaces any earlier listener; the wrapper drops the clicked View argument.
     */
    fun setOnCloseButtonClickListener(onCloseButtonClicked: () -> Unit) {
        binding.closeButton.setOnClickListener { onCloseButtonClicked() }
    }

    fun setOnRootClickListener(onRootClicked: () -> Unit) {
        binding.root.setOnClickListener { onRootClicked() }
    }

    /**
     * In light mode, all four elements share the background_neutral_z0 colour. Otherwise each one
     * gets its own theme colour.
     */
    fun setTextColorLight(isLight: Boolean) {
        val titleColor =
            context.getColorCompat(if (isLight) R.color.background_neutral_z0 else R.color.text_primary)
        val arrowIconColor =
            context.getColorCompat(if (isLight) R.color.background_neutral_z0 else R.color.text_highlight_title)
        val closeButtonIconColor =
            context.getColorCompat(if (isLight) R.color.background_neutral_z0 else R.color.background_neutral_z4)
        val descriptionColor =
            context.getColorCompat(if (isLight) R.color.background_neutral_z0 else R.color.text_secondary)

        binding.title.setTextColor(titleColor)
        binding.description.setTextColor(descriptionColor)
        // SRC_ATOP tints only the icon's opaque pixels and keeps its transparency.
        binding.arrowButton.setColorFilter(
            PorterDuffColorFilter(
                arrowIconColor,
                PorterDuff.Mode.SRC_ATOP
            )
        )
        binding.closeButton.setColorFilter(
            PorterDuffColorFilter(
                closeButtonIconColor,
                PorterDuff.Mode.SRC_ATOP
            )
        )
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    /**
     * true swaps in the play icon with spacer_xxs padding and shows its round background. false
     * restores the right arrow with zero padding and hides that background.
     */
    fun setVideoButton(video: Boolean) {
        if (video) {
            binding.arrowButton.setImageDrawable(context.getDrawableCompat(R.drawable.ic_video_play))
            binding.arrowButton.applyPadding(context.getDimension(R.dimen.spacer_xxs).toInt())
            binding.videoArrowBackground.show()
        } else {
            binding.arrowButton.applyPadding(0)
            binding.arrowButton.setImageDrawable(context.getDrawableCompat(R.drawable.ic_arrow_orientation_right_size_normal))
            binding.videoArrowBackground.hide()
        }
    }
}
