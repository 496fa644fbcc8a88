/*
 * A ConstraintLayout that inflates a callout layout (text, fee, upgrade button and image) into
 * itself and configures it from XML attributes or from its setters. Construction calls
 * readAttributes, which adds the inflated root and, when attributes are present, sets calloutStyle
 * first, then applyStyle, colours, contents and optional overrides, in that order. calloutStyle is
 * shared state read by applyStyle and setFee, so it must be assigned before either runs. Layout
 * changes are made by editing child margins in place and by cloning the container's constraints
 * into a ConstraintSet, rewiring them and applying them back.
 */
package com.jalbenex.core.platform.view.section

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jalbenex.core.R.id.callout_fee
import com.jalbenex.core.R.id.callout_text
import com.jalbenex.core.R.id.callout_upgrade
import com.jalbenex.core.databinding.CalloutBinding
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.designsystem.R
import com.jalbenex.core.R as CoreR

class CalloutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned from the callout_style attribute in readAttributes. When the view is built without
     * attributes it stays unset, and applyStyle or setFee would then throw
     * UninitializedPropertyAccessException, so assign it before calling them.
     */
    lateinit var calloutStyle: CalloutStyle

    /**
     * Inflated with this view as the parent for layout params but not attached, which is why
     * readAttributes adds binding.root itself. NONE skips locking, and the first access, made from
     * readAttributes during construction, does the inflation.
     */
    val binding: CalloutBinding by lazy(LazyThreadSafetyMode.NONE) {
        CalloutBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        readAttributes(context, attrs)
    }

    /**
     * BIG keeps the inflated layout. FLAT restyles the text and the fee, zeroes their vertical
     * margins, rewires the constraints so the text fills the space before the fee and the fee sits
     * at the top end, and hides the upgrade button.
     */
    fun applyStyle() {
        when (calloutStyle) {
            CalloutStyle.BIG -> {
                // rien à ajuster
            }
            CalloutStyle.FLAT -> {
                binding.calloutText.setTextStyle(R.style.TextStyle_Semibold_Small)
                binding.calloutText.width = 0
                // Le start on met le start
                (binding.calloutText.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                    resources.getDimension(R.dimen.spacer_l).toInt()
                // Margins are changed on the existing layout params object, and requestLayout
                // makes the change take effect on the next layout pass.
                binding.calloutText.requestLayout()
                // Le top du text on le met a zero
                (binding.calloutText.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                binding.calloutText.requestLayout()
                // Le end du text on met la marge en la dimension L
                (binding.calloutText.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                    resources.getDimension(R.dimen.spacer_l).toInt()
                binding.calloutText.requestLayout()
                // Et ouais en bas du text
                (binding.calloutText.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                binding.calloutText.requestLayout()
                binding.calloutFee.setTextStyle(R.style.TextStyle_Bold_Small)
                (binding.calloutFee.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
                binding.calloutFee.requestLayout()
                (binding.calloutFee.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                binding.calloutFee.requestLayout()
                (binding.calloutFee.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                binding.calloutFee.requestLayout()
                // clone copies the container's current constraints, the connect and clear calls
                // override only the listed sides, and applyTo writes the result back. Clearing the
                // fee's start leaves it anchored only at the top and end of the parent.
                ConstraintSet().apply {
                    clone(binding.container)
                    connect(callout_text, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    connect(callout_text, ConstraintSet.END, callout_fee, ConstraintSet.START)
                    // Je veux le fee aligné avec le haut de la vue
                    connect(callout_fee, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(callout_fee, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    clear(callout_fee, ConstraintSet.START)
                }.applyTo(binding.container)
                // setUpgrade, called later in readAttributes, sets this visibility again from its
                // text, so a non-null callout_upgrade attribute shows the button again.
                binding.calloutUpgrade.hide()
            }
        }
    }

    /**
     * The root is added before the attributes are checked, so the children are in place even when
     * attrs is null. The style is read first because setFee depends on calloutStyle.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        addView(binding.root)
        // withStyledAttributes recycles the TypedArray after the block, so every read happens
        // inside it.
        if (attrs != null) context.withStyledAttributes(attrs, CoreR.styleable.CalloutView) {
            // le style on le défini en premier histoire de fixer tout ce qui va avec.
            calloutStyle =
                CalloutStyle.values()[getInteger(CoreR.styleable.CalloutView_callout_style, 0)]
            applyStyle()
            // Same index lookup as the style, and an absent attribute gives index 0, GREY.
            setCalloutColor(CalloutColor.values()[getInteger(CoreR.styleable.CalloutView_callout_color, 0)])
            // getDrawable returns null when the attribute is absent, and setImg then hides the
            // image.
            setImg(getDrawable(CoreR.styleable.CalloutView_callout_img))
            setText(getStringOrText(context, CoreR.styleable.CalloutView_callout_text))
            if (hasValue(CoreR.styleable.CalloutView_callout_text_gravity))
                // The value is read as an index, so 0 gives START and 1 gives CENTER. The fallback
                // applies only to an absent attribute, which the hasValue check already rules out.
                setGravityText(CalloutTextGravity.values()[getInteger(CoreR.styleable.CalloutView_callout_text_gravity,CalloutTextGravity.START.gravity)])
            // The default makes feeStyleResId non-null, so setFee here always applies a text style
            // to the fee.
            val feeStyleResId = getResourceId(
                CoreR.styleable.CalloutView_callout_fee_style,
                com.jalbenex.designsystem.R.style.TextStyle_Semibold_Body
            )
            setFee(
                getStringOrText(context, CoreR.styleable.CalloutView_callout_fee),
                textStyleRes = feeStyleResId
            )
            setUpgrade(getStringOrText(context, CoreR.styleable.CalloutView_callout_upgrade))
            // These run after setCalloutColor and so replace its colour and drawables. A missing
            // attribute keeps the values set by setCalloutColor.
            if (hasValue(CoreR.styleable.CalloutView_callout_upgrade_color))
                setUpgradeColor(getColor(CoreR.styleable.CalloutView_callout_upgrade_color, ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.brand_primary)))
            if (hasValue(CoreR.styleable.CalloutView_callout_upgrade_background))
                setUpgradeBackground(getDrawable(CoreR.styleable.CalloutView_callout_upgrade_background))
            if (hasValue(CoreR.styleable.CalloutView_callout_background))
                setCalloutBackground(getDrawable(CoreR.styleable.CalloutView_callout_background))
        }
    }

    /**
     * Takes an already resolved colour int, unlike setCallOutTextColor, which takes a colour
     * resource id.
     */
    fun setUpgradeColor(textColor: Int) {
        binding.calloutUpgrade.setTextColor(textColor)
    }

    /**
     * A null background falls back to the same drawable that GREY uses for the container.
     */
    fun setCalloutBackground(background: Drawable?) {
        if (background == null)
            binding.container.background =
                context.getDrawableOrNull(CoreR.drawable.background_grey_10_radius_8dp)
        else
            binding.container.background = background
    }

    /**
     * A null background falls back to the same ripple drawable that GREY uses for the button.
     */
    fun setUpgradeBackground(background: Drawable?) {
        if (background == null)
            binding.calloutUpgrade.background =
                context.getDrawableOrNull(CoreR.drawable.background_transparent_ripple_blue_20_radius_8)
        else
            binding.calloutUpgrade.background = background
    }

    /**
     * The listener is passed straight to the button, so null clears any listener set before.
     */
    fun setOnUpgradeClickListener(listener: OnClickListener?) {
        binding.calloutUpgrade.setOnClickListener(listener)
    }

    /**
     * The order must match the integer values of callout_style, because readAttributes picks the
     * entry by its index.
     */
    enum class CalloutStyle {
        BIG, FLAT,
    }

    /**
     * gravity holds the Gravity constant applied to the text, while the entry's position is the
     * callout_text_gravity attribute value.
     */
    enum class CalloutTextGravity(val gravity: Int) {
        START(Gravity.START),
        CENTER(Gravity.CENTER)
    }

    /**
     * buttonTextColor and textColor are resolved with getColorCompat as colours, and
     * buttonBackgroundColor and backgroundColor are resolved with getDrawableOrNull as drawables.
     * The order of the entries matches the callout_color attribute values, 0 for GREY through 2
     * for WARNING.
     */
    enum class CalloutColor(
        @DrawableRes val buttonTextColor: Int,
        @DrawableRes val textColor: Int,
        val buttonBackgroundColor: Int,
        val backgroundColor: Int
    ) {
        GREY(
            com.jalbenex.designsystem.R.color.brand_primary,
            com.jalbenex.designsystem.R.color.text_primary,
            CoreR.drawable.background_transparent_ripple_blue_20_radius_8,
            CoreR.drawable.background_grey_10_radius_8dp,
        ),
        BLUE(
            com.jalbenex.designsystem.R.color.brand_primary,
            com.jalbenex.designsystem.R.color.text_primary,
            CoreR.drawable.background_transparent_ripple_blue_30_radius_8,
            CoreR.drawable.background_blue_10_radius_8dp,
        ),
        WARNING(
            com.jalbenex.designsystem.R.color.warning_50,
            com.jalbenex.designsystem.R.color.text_primary,
            CoreR.drawable.background_transparent_ripple_warning_20_radius_8,
            CoreR.drawable.background_warning_10_radius_8dp,
        ),
    }

    /**
     * Sets the button text colour, the button background and the container background. Later calls
     * to setUpgradeColor, setUpgradeBackground or setCalloutBackground replace these values, and
     * the text colour is changed only through setCallOutTextColor.
     */
    fun setCalloutColor(calloutColor: CalloutColor) {
        setUpgradeColor(context.getColorCompat(calloutColor.buttonTextColor))
        setUpgradeBackground(
            context.getDrawableOrNull(
                calloutColor.buttonBackgroundColor
            )
        )
        setCalloutBackground(context.getDrawableOrNull(calloutColor.backgroundColor))
    }

    /**
     * textColor is a colour resource id, resolved against this view's context.
     */
    fun setCallOutTextColor(textColor: Int) {
        binding.calloutText.setTextColor(context.getColorCompat(textColor))
    }

    /**
     * A null drawable hides the image. Any non-null drawable shows it.
     */
    fun setImg(src: Drawable?) {
        binding.calloutImg.isVisible = src != null
        binding.calloutImg.setImageDrawable(src)
    }

    /**
     * Only null hides the text, so an empty string keeps the view visible with no text.
     */
    fun setText(text: CharSequence?) {
        binding.calloutText.isVisible = text != null
        binding.calloutText.text = text
    }

    /**
     * Replaces the whole gravity value. For example, CENTER applies Gravity.CENTER, which centres
     * the text both horizontally and vertically.
     */
    fun setGravityText(gravity: CalloutTextGravity) {
        binding.calloutText.gravity = gravity.gravity
    }

    /**
     * Only null hides the button, as with setText.
     */
    fun setUpgrade(text: String?) {
        binding.calloutUpgrade.isVisible = text != null
        binding.calloutUpgrade.text = text
    }

    /**
     * Sets the fee text and visibility and optionally its style, then repositions the upgrade
     * button in BIG style depending on whether a fee is shown. FLAT style skips that step.
     * breakLineAfterFeesRequired adds the last constraint step in either style.
     */
    fun setFee(
        text: String?,
        breakLineAfterFeesRequired: Boolean = false,
        @StyleRes textStyleRes: Int? = null,
    ) {
        binding.calloutFee.isVisible = text != null
        binding.calloutFee.text = text
        // A null textStyleRes leaves the fee's current style in place.
        textStyleRes?.let { binding.calloutFee.setTextStyle(it) }
        if (calloutStyle == CalloutStyle.BIG) {
            // isVisible = false sets GONE, so this is true exactly when text was null. For
            // example, setFee(null) takes this branch and setFee("2 €") takes the other one.
            if (binding.calloutFee.isGone) {
                // s'il n'y a pas de frais à afficher vous voulez que je l'affiche où ?
                (binding.calloutUpgrade.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    resources.getDimension(R.dimen.spacer_xs).toInt()
                binding.calloutUpgrade.requestLayout()
                (binding.calloutUpgrade.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                    resources.getDimension(R.dimen.spacer_ml).toInt()
                binding.calloutUpgrade.requestLayout()
                // The upgrade button's start is pinned to the parent's start, and the text's
                // bottom is released. The button therefore takes the place the fee would have
                // used, offset by spacer_xs at the top and spacer_ml at the start.
                ConstraintSet().apply {
                    clone(binding.container)
                    connect(callout_upgrade, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    clear(callout_text, ConstraintSet.BOTTOM)
                }.applyTo(binding.container)
            } else {
                // cas normal du style normal sans upgrade décalé entre la première ligne et la deuxième ligne
                val margin = 0
                (binding.calloutUpgrade.layoutParams as ViewGroup.MarginLayoutParams).topMargin = margin
                binding.calloutUpgrade.requestLayout()
                (binding.calloutUpgrade.layoutParams as ViewGroup.MarginLayoutParams).marginStart = margin
                binding.calloutUpgrade.requestLayout()
                // The button's start constraint is removed, and the text's bottom is tied to the
                // fee's top, so the text, fee and button stack with zero margins on the button.
                ConstraintSet().apply {
                    clone(binding.container)
                    clear(callout_upgrade, ConstraintSet.START)
                    connect(callout_text, ConstraintSet.BOTTOM, callout_fee, ConstraintSet.TOP)
                }.applyTo(binding.container)
            }
        }
        // Adds a spacer_s gap above the fee, ties the fee's bottom to the button's top and aligns
        // its end with the text's end. These override any constraints the earlier steps set on
        // those sides.
        if (breakLineAfterFeesRequired) {
            (binding.calloutFee.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                resources.getDimension(R.dimen.spacer_s).toInt()
            binding.calloutFee.requestLayout()
            ConstraintSet().apply {
                clone(binding.container)
                connect(callout_fee, ConstraintSet.BOTTOM, callout_upgrade, ConstraintSet.TOP)
                connect(callout_fee, ConstraintSet.END, callout_text, ConstraintSet.END)
            }.applyTo(binding.container)
        }
    }
}
