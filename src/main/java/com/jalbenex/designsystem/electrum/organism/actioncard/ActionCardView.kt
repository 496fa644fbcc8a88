/*
 * Inflates action_card_view into this ConstraintLayout and exposes setters for the title,
 * description, picture, badge and close button, which the init block also calls with values read
 * from XML attributes. Pictures are loaded through Picasso or loadImage and shaped as a circle or
 * with rounded corners according to circularPicture. That flag is read when each load starts, so
 * it has to be set before setPicture or setPictureUrl for the shape to apply.
 */
package com.jalbenex.designsystem.electrum.organism.actioncard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.dpToPx
import com.jalbenex.designsystem.core.getDimension
import com.jalbenex.designsystem.core.getDrawableCompat
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.loadImage
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.core.extension.RoundedCornerTransform
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.designsystem.databinding.ActionCardViewBinding
import com.jalbenex.designsystem.electrum.molecules.badge.BadgeView
import com.squareup.picasso.Picasso

@Deprecated("")
class ActionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Initialised before the init block runs, so the attribute handling there can already write
     * into the inflated views.
     */
    val binding = ActionCardViewBinding.bind(inflate(context, R.layout.action_card_view, this))
    var circularPicture = true

    init {
        // root view background : set fallback ad_white drawable after checking background xml value
        attrs.withStyledAttributes(context, intArrayOf(android.R.attr.background)) {
            // Index 0 is the only attribute requested; when the XML gives no background, the white
            // ad drawable is used instead.
            binding.root.background =
                getDrawable(0) ?: context.getDrawableCompat(R.drawable.background_ad_white)
        }

        attrs.withStyledAttributes(context, R.styleable.ActionCardView) {

            // Read before the picture attribute so that a picture declared in XML gets the
            // declared shape.
            circularPicture = getBoolean(R.styleable.ActionCardView_circularPicture, true)

            getStringAttr(context, R.styleable.ActionCardView_title)?.let { setTitle(it) }
            getStringAttr(context, R.styleable.ActionCardView_description)?.let {
                setDescription(it)
            }

            // -1 marks a missing attribute; in the layout editor preview no image is loaded.
            getResourceId(R.styleable.ActionCardView_picture, -1).takeIf { it != -1 && !isInEditMode }?.let {
                setPicture(it)
            }

            // The integer attribute is used as a position in BadgeColorStyle's declaration order,
            // with 0 giving the first constant.
            setBadgeColorStyle(BadgeView.BadgeColorStyle.values()[getInteger(R.styleable.ActionCardView_badgeColorStyle, 0)])
            getStringAttr(context, R.styleable.ActionCardView_badgeText)?.let { setBadgeText(it) }
        }

        // Sets the minimum height from the spacing_160dp dimension.
        minimumHeight = context.getDimension(R.dimen.spacing_160dp).toInt()
    }

    fun setBadgeColorStyle(colorStyle: BadgeView.BadgeColorStyle) {
        binding.badge.setColorStyle(colorStyle)
    }

    fun setBadgeText(@StringRes title: Int) {
        binding.badge.setText(title)
    }

    fun setBadgeText(title: CharSequence) {
        binding.badge.setText(title)
    }

    fun setCloseButtonVisible(visible: Boolean) {
        binding.closeButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDescription(@StringRes description: Int) {
        binding.description.setText(description)
    }

    fun setDescription(description: CharSequence) {
        binding.description.text = description
    }

    fun setOnCloseButtonClickListener(onCloseButtonClicked: () -> Unit) {
        binding.closeButton.setOnClickListener { onCloseButtonClicked() }
    }

    fun setPicture(@DrawableRes pictureId: Int) {
        Picasso.get()
            .load(pictureId)
            .resize(context.getDimension(R.dimen.spacer_xxxxl).toInt(), 0)
            .run {
                if(circularPicture) transform(CircleTransform()) else {
                    // An 8dp corner radius, converted to pixels for the transform.
                    val radius = context.dpToPx(8f)
                    transform(RoundedCornerTransform(radius))
                }
            }
            .into(binding.picture)
    }

    fun setPictureUrl(pictureUrl: String?, @DrawableRes placeHolder: Int) {
        // A null URL falls back to loading the placeholder resource through setPicture, with the
        // same shape rule.
        pictureUrl?.let { url ->
            binding.picture.loadImage(
                url,
                circle = circularPicture,
                roundedCorners = !circularPicture,
                thumbnail = true,
                placeHolderDrawable = placeHolder
            )
        } ?: kotlin.run {
            setPicture(placeHolder)
        }
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }
}
