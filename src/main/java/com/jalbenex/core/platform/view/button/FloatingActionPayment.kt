/*
 * A pill with a request button and a pay button that slides down out of sight while the user
 * scrolls down and slides back on scroll up or when content can't scroll further. Each constructor
 * runs initAttributes, which attaches the layout, applies text and color style from XML and loads
 * the two translate animations. onScroll picks hide or show, and those start an animation only
 * when isUp says the position would change and no animation is running, unless show is forced. The
 * animation listeners keep animating and visibility in step with the slide.
 */
package com.jalbenex.core.platform.view.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import com.jalbenex.core.R
import com.jalbenex.core.databinding.FloatingActionPaymentV10Binding
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getStringOrText

class FloatingActionPayment : LinearLayout {
    enum class FapButton {
        REQUEST,
        PAY
    }

    enum class FapStyle {
        BLUE_80,
        BLUE_50,
        GREEN,
        BLACK
    }

    /**
     * Assigned only when the view is built with an AttributeSet; being lateinit, reading it
     * otherwise throws.
     */
    private lateinit var originalFapStyle: FapStyle

    @IdRes
    var scrollViewId = 0

    @IdRes
    var viewId = 0

    /**
     * Inflated with attachToRoot false, so initAttributes must add binding.root itself; NONE means
     * no locking, so first access must come from one thread.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        FloatingActionPaymentV10Binding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }
    private val binding by bindingDelegate

    lateinit var animTranslateUp: Animation
    lateinit var animTranslateDown: Animation
    /**
     * True from the start to the end of either animation; it blocks every hide and any non-forced
     * show.
     */
    var animating = false
    /**
     * Flipped when an animation is started, not when it ends, so it holds the target position.
     */
    var isUp: Boolean = true

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * No-op while any animation runs or when already down; the view only becomes GONE once the
     * down animation ends.
     */
    fun hide() {
        if (!animating && isUp) {
            startAnimation(animTranslateDown)
            isUp = false
        }
    }

    /**
     * force lets show start even while the down animation is still running, so the pill can come
     * back mid-slide.
     */
    fun show(force: Boolean = false) {
        if ((force || !animating) && !isUp) {
            startAnimation(animTranslateUp)
            isUp = true
        }
    }

    /**
     * Example: y=500, oldy=450 hides; y=300, oldy=250 shows because hiding needs y past 400;
     * canScrollDown false always forces show.
     */
    fun onScroll(canScrollDown: Boolean, y: Int, oldy: Int) {
        if (isEnabled.not()) return

        if (canScrollDown.not()) {
            // No scrolling => show
            show(true)
        } else if (y > oldy && y > 400) {
            // scroll down => hide
            hide()
        } else {
            // scroll up => show
            show()
        }
    }

    /**
     * pressedColor is the ripple; normalColor fills the content shape, and with a null mask the
     * ripple is clipped to that content.
     */
    fun createRipple(normalColor: Int, pressedColor: Int): RippleDrawable {
        val rippleColor = ColorStateList.valueOf(pressedColor)
        val rippleShape = GradientDrawable().apply { setColor(normalColor) }
        return RippleDrawable(rippleColor, rippleShape, null)
    }

    fun inflateLayout() {
        inflate(context, R.layout.floating_action_payment_v10, this)
    }

    /**
     * Adding binding.root first inflates the binding before any attribute touches its views;
     * context is only dereferenced when attrs is non-null.
     */
    fun initAttributes(context: Context?, attrs: AttributeSet?) {
        addView(binding.root)

        attrs?.let {
            val ta = context!!.obtainStyledAttributes(attrs, R.styleable.FloatingActionPayment)
            binding.requestButton.text =
                ta.getStringOrText(context, R.styleable.FloatingActionPayment_textLeft)
            binding.payButton.text =
                ta.getStringOrText(context, R.styleable.FloatingActionPayment_textRight)

            // The index is used as the enum ordinal: 0 BLUE_80, 1 BLUE_50, 2 GREEN, 3 BLACK,
            // default 0; a value outside 0..3 throws.
            val fapStyleIndex = ta.getInteger(R.styleable.FloatingActionPayment_fapStyle, 0)
            originalFapStyle = FapStyle.values()[fapStyleIndex]
            setFapStyle(originalFapStyle)

            ta.recycle()
        }

        // Loaded on every construction, so hide and show work even without XML attributes.
        animTranslateUp =
            AnimationUtils.loadAnimation(context, R.anim.animation_fap_up)
        animTranslateDown =
            AnimationUtils.loadAnimation(context, R.anim.animation_fap_down)

        animTranslateUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                animating = false
            }

            override fun onAnimationStart(animation: Animation?) {
                animating = true
                // Made visible at the start so the slide up is seen after the down animation left
                // it GONE.
                visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        animTranslateDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                animating = false
                // GONE after the slide down so the hidden pill takes no layout space.
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
                animating = true
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Disabled buttons are dimmed to half alpha; the click wrappers below test this layout's
     * alpha, not the button's.
     */
    fun setButtonEnable(button: FapButton, enable: Boolean) {
        val fapButton = when (button) {
            FapButton.REQUEST -> binding.requestButton
            FapButton.PAY -> binding.payButton
        }

        fapButton.apply {
            alpha = if (enable) 1f else 0.5f
            isEnabled = enable
        }
    }

    /**
     * set button text
     * @param button
     * @param buttonText is text to display on button
     */
    fun setButtonText(button: FapButton, buttonText: String) {
        val fapButton = when (button) {
            FapButton.REQUEST -> binding.requestButton
            FapButton.PAY -> binding.payButton
        }
        fapButton.text = buttonText
    }

    /**
     * set button visible or invisible
     * @param button
     * @param visible
     */
    fun setButtonVisible(button: FapButton, visible: Boolean) {
        val fapButton = when (button) {
            FapButton.REQUEST -> binding.requestButton
            FapButton.PAY -> binding.payButton
        }

        fapButton.apply {
            setVisibility(if (visible) View.VISIBLE else View.GONE)
        }

        // The divider shows only while both buttons are visible, e.g. hiding REQUEST also hides
        // it.
        binding.fapDivider.visibility = if (binding.requestButton.visibility == View.VISIBLE &&
            binding.payButton.visibility == View.VISIBLE
        ) View.VISIBLE else View.GONE
    }

    /**
     * set button style interface
     * @param fapStyle is button style interface
     */
    fun setFapStyle(fapStyle: FapStyle) {
        // normalColor fills the card and both buttons' ripple base, shadowColor tints the card
        // shadow and pressedColor is the ripple shown on touch.
        @ColorInt
        val normalColor: Int
        @ColorInt
        val shadowColor: Int
        @ColorInt
        val pressedColor: Int

        when (fapStyle) {
            FapStyle.BLUE_80 -> {
                normalColor = context.getColorCompat(com.jalbenex.designsystem.R.color.text_highlight_action)
                shadowColor = context.getColorCompat(com.jalbenex.designsystem.R.color.blue_40)
                pressedColor = context.getColorCompat(com.jalbenex.designsystem.R.color.black_alpha_25)
            }
            FapStyle.BLUE_50 -> {
                normalColor = context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary)
                shadowColor = context.getColorCompat(com.jalbenex.designsystem.R.color.blue_30)
                pressedColor = context.getColorCompat(com.jalbenex.designsystem.R.color.black_alpha_25)
            }
            FapStyle.GREEN -> {
                normalColor = context.getColorCompat(com.jalbenex.designsystem.R.color.green_50)
                shadowColor = context.getColorCompat(com.jalbenex.designsystem.R.color.green_30)
                pressedColor = context.getColorCompat(com.jalbenex.designsystem.R.color.black_alpha_25)
            }
            FapStyle.BLACK -> {
                normalColor = context.getColorCompat(com.jalbenex.designsystem.R.color.text_primary)
                shadowColor = context.getColorCompat(com.jalbenex.designsystem.R.color.text_primary)
                pressedColor = context.getColorCompat(com.jalbenex.designsystem.R.color.text_secondary)
            }
        }
        binding.paymentCardView.setCardBackgroundColor(normalColor)
        // Outline shadow colors exist only from API 28; older devices keep the default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.paymentCardView.outlineAmbientShadowColor = shadowColor
            binding.paymentCardView.outlineSpotShadowColor = shadowColor
        }
        // Each button gets its own RippleDrawable so their pressed states don't share one
        // drawable.
        binding.requestButton.background = createRipple(normalColor, pressedColor)
        binding.payButton.background = createRipple(normalColor, pressedColor)
    }

    fun setOnPayClickListener(clickListener: OnClickListener) {
        // Inside the lambda, alpha is this layout's alpha, so the click is forwarded only while
        // the whole pill is fully opaque.
        binding.payButton.setOnClickListener { view ->
            if (alpha == 1f) clickListener.onClick(view)
        }
    }

    /**
     * Same gate as the pay listener: the click is dropped unless this layout's alpha is exactly 1.
     */
    fun setOnRequestClickListener(clickListener: OnClickListener) {
        binding.requestButton.setOnClickListener { view ->
            if (alpha == 1f) clickListener.onClick(view)
        }
    }
}
