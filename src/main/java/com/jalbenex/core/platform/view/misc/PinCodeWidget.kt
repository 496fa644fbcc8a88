/*
 * Shows a four-digit PIN entry: a digit keyboard types into a hidden EditText, and a text watcher
 * on that field recolors and bubbles the dot matching each added or removed digit. initViews picks
 * one of three layouts from the designTypePinCode attribute and must run before any setter, since
 * the setters dereference the views it finds. Dots tween between colorEmptyPinCode and
 * colorFilledPinCode, which the setters and animations share. Once the fourth dot's animation
 * ends, the PIN goes to OnPinCodeEnteredListener, and a false answer refreshes visibility and
 * clears the input.
 */
package com.jalbenex.core.platform.view.misc

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.extension.withStyledAttributes
import com.jalbenex.core.platform.view.keyboard.DigitalKeyboardView
import com.jalbenex.feature.pincode.PinCodeManager
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.monolith.R as MonolithR

class PinCodeWidget : LinearLayout {

    companion object {}

    /**
     * Each constant's ordinal is the value the designTypePinCode attribute stores, and initViews
     * reads it by index, so reordering the constants changes which layout an existing XML value
     * picks.
     */
    enum class PinCodeTypeDesign {
        DEFAULT, CREATE_PINCODE, CARD_PINCODE
    }

    private var rootView: View? = null
    var title: TextView? = null
        private set
    private var subtitleView: TextView? = null
    var lostPin: TextView? = null
        private set
    private var keyboardView: DigitalKeyboardView? = null
    private var hiddenTextInput: EditText? = null
    private var pinCodeEnteredListener: OnPinCodeEnteredListener? = null
    var colorEmptyPinCode: Int = resources.getColor(DesignSystemR.color.background_neutral_z4)
    var colorFilledPinCode: Int = resources.getColor(DesignSystemR.color.text_highlight_title)
    /**
     * Dots in digit order: entry i lights for the (i+1)-th digit. Each drawable must be a
     * GradientDrawable, because every color step casts it.
     */
    private val pinViews: MutableList<ImageView> = mutableListOf()
    /**
     * Assigned in the constructor before initViews runs, which reads the styled attributes from
     * it.
     */
    val attrs: AttributeSet?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this@PinCodeWidget.attrs = attrs
        initViews(context)
    }

    // region Setter
    fun setTitle(@StringRes title: Int) {
        this.title!!.setText(title)
    }

    /**
     * One animator drives every dot: each dot adds an update listener that copies the tweened ARGB
     * value into its GradientDrawable. All dots share one bubble Animation that is started once,
     * so they pulse and recolor together over 200 ms.
     */
    fun animatePinColors(colorFrom: Int, colorTo: Int) {
        val seq = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        val bubbleAnimation = AnimationUtils.loadAnimation(context, CoreR.anim.animation_pin_code_bubble_appear)
        seq.duration = 200
        pinViews.forEach {
            it.animation = bubbleAnimation
            seq.addUpdateListener { animation ->
                val background = (it.drawable as GradientDrawable)
                background.setColor(animation.animatedValue as Int)
            }
        }
        bubbleAnimation.start()
        seq.start()
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        setSubtitle(subtitle, DesignSystemR.color.text_tertiary)
    }

    fun setSubtitle(subtitle: Int, @ColorRes color: Int) {
        subtitleView?.setTextColor(resources.getColor(color))
        subtitleView?.setTextOrHide(resources.getText(subtitle))
    }

    fun setSubtitle(subtitle: String?, @ColorRes color: Int) {
        subtitleView?.setTextColor(resources.getColor(color))
        subtitleView?.setTextOrHide(subtitle)
    }

    fun setOnGoToLostPinListener(listener: View.OnClickListener?) {
        rootView!!.findViewById<View>(MonolithR.id.forgotten_pin).setOnClickListener(listener)
    }

    /**
     * With a retry count other than 3, the subtitle is swapped for the lost-PIN link. At 3 the
     * link hides, and the subtitle returns only if it has text.
     */
    fun updateVisibility() {
        if (PinCodeManager.getRetries(context) != 3) {
            subtitleView?.visibility = View.GONE
            lostPin?.visibility = View.VISIBLE
        } else {
            if (subtitleView?.text?.isNotEmpty() == true) {
                subtitleView?.visibility = View.VISIBLE
            }
            lostPin?.visibility = View.GONE
        }
    }

    /**
     * Tints the dots at once through a SRC_ATOP color filter, and the stored value becomes the
     * start or end color of later tweens.
     */
    fun setColorEmpty(colorEmpty: Int) {
        colorEmptyPinCode = colorEmpty
        pinViews.forEach {
            it.setColorFilter(colorEmpty, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Only stored; the dots pick it up at the next fill or empty animation.
     */
    fun setColorFilled(colorFilled: Int) {
        colorFilledPinCode = colorFilled
    }

    fun setPinDrawable(@DrawableRes pinDrawableId: Int) {
        pinViews.forEach { it.setImageResource(pinDrawableId) }
    }

    fun setOnPinCodeEnteredListener(listener: OnPinCodeEnteredListener?) {
        pinCodeEnteredListener = listener
    }

    /**
     * Same effect as setBiometricEnabled: the biometric key is always made visible, and only its
     * enabled state follows the argument.
     */
    fun setFingerprintEnabled(fingerPrintEnabled: Boolean) {
        // set fingerprint
        keyboardView!!.setBiometricAuthenticationVisible(true)
        keyboardView!!.setBiometricAuthenticationEnabled(fingerPrintEnabled)
    }

    fun setOnBiometricAuthenticationClickListener(listener: DigitalKeyboardView.BiometricAuthenticationClickListener?) {
        keyboardView!!.setOnBiometricAuthenticationClickListener(listener)
    }

    fun setBiometricEnabled(fingerPrintEnabled: Boolean) {
        // set fingerprint
        keyboardView!!.setBiometricAuthenticationVisible(true)
        keyboardView!!.setBiometricAuthenticationEnabled(fingerPrintEnabled)
    }

    fun setBiometricVisible(isBioVisible: Boolean) {
        keyboardView!!.setBiometricAuthenticationVisible(isBioVisible)
    }




    // endregion
    fun initViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The stored integer indexes PinCodeTypeDesign.values() and defaults to DEFAULT. Inflating
        // with attachToRoot true places the views under this widget, so the findViewById calls
        // below can find them.
        attrs.withStyledAttributes(context, CoreR.styleable.PinCodeWidget) {
            rootView = inflater.inflate(when (PinCodeTypeDesign.values()[getInteger(CoreR.styleable.PinCodeWidget_designTypePinCode, PinCodeTypeDesign.DEFAULT.ordinal)]) {
                PinCodeTypeDesign.DEFAULT -> MonolithR.layout.pin_code
                PinCodeTypeDesign.CARD_PINCODE -> MonolithR.layout.card_pin_code
                PinCodeTypeDesign.CREATE_PINCODE -> MonolithR.layout.create_pin_code_design_layout
            }, this@PinCodeWidget, true)
        }
        pinViews.add(findViewById(MonolithR.id.pin_code_1))
        pinViews.add(findViewById(MonolithR.id.pin_code_2))
        pinViews.add(findViewById(MonolithR.id.pin_code_3))
        pinViews.add(findViewById(MonolithR.id.pin_code_4))
        title = findViewById(MonolithR.id.pin_code_title)
        subtitleView = findViewById(MonolithR.id.pin_code_subtitle)
        lostPin = findViewById(MonolithR.id.forgotten_pin)
        keyboardView = findViewById(MonolithR.id.keyboard)
        hiddenTextInput = findViewById(MonolithR.id.hiddenText)
        // Keyboard presses edit the hidden field, so its text alone holds the PIN being typed.
        keyboardView?.setEditText(hiddenTextInput)
        keyboardView?.setPeriodEnabled(false)
        hiddenTextInput?.addTextChangedListener(object : TextWatcher {
            // Length before the edit, captured so afterTextChanged can tell a deletion from an
            // insertion.
            private var previousLength = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousLength = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                pinViews.forEach { it.clearAnimation() }
                val bubbleAnimation = AnimationUtils.loadAnimation(context, CoreR.anim.animation_pin_code_bubble_appear)
                // On deletion, the dot to dim is the one just past the new length. Going from 3 to
                // 2 digits gives index 3, the third dot, just as typing from 2 to 3 does.
                var index = s.length
                if (previousLength > index && index != 0) {
                    index++
                }
                val seq = ValueAnimator.ofObject(ArgbEvaluator(), colorEmptyPinCode, colorFilledPinCode)
                seq.duration = 200
                // For an emptied field, a drop from two or more digits, such as a clear after a
                // rejected PIN, dims every dot. Deleting the only digit animates just the first
                // dot.
                if (index == 0) {
                    if (previousLength >= 2) {
                        animateToEmpty()
                    } else {
                        findViewById<View>(MonolithR.id.pin_code_1).startAnimation(bubbleAnimation)
                        seq.addUpdateListener { animation ->
                            val background = findViewById<ImageView>(MonolithR.id.pin_code_1)
                                .drawable as GradientDrawable
                            background.setColor(animation.animatedValue as Int)
                        }
                    }
                } else if (index in 0..4) {
                    // Index 1 to 4 maps to pinViews[index - 1]; index 0 never gets here because
                    // the branch above takes it.
                    val pinView = pinViews[index - 1]
                    pinView.startAnimation(bubbleAnimation)
                    seq.addUpdateListener { animation ->
                        val background = pinView.drawable as GradientDrawable
                        background.setColor(animation.animatedValue as Int)
                    }
                }

                // The direction is set after the listeners are attached: shrinking text tweens
                // from filled to empty, and growing text from empty to filled.
                if (previousLength > s.length) {
                    seq.setObjectValues(colorFilledPinCode, colorEmptyPinCode)
                } else {
                    seq.setObjectValues(colorEmptyPinCode, colorFilledPinCode)
                }
                seq.start()

                // listener
                bubbleAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    // The PIN is reported only at length 4, once the fourth dot's own bubble has
                    // finished, so the last dot is drawn filled first. If the listener returns
                    // false, visibility is updated and the field is cleared 100 ms later. That
                    // clear runs this watcher again and dims all four dots.
                    override fun onAnimationEnd(animation: Animation) {
                        // pin code has been typed ?
                        if (s.length == 4) {
                            val lastPinView = pinViews[3]

                            // check last circle
                            if (lastPinView.animation == animation) {
                                pinCodeEnteredListener?.let {
                                    if (it.onPinCodeEntered(s.toString()).not()) {
                                        updateVisibility()
                                        hiddenTextInput?.postDelayed({ clearPinInput() }, 100)
                                    }
                                }
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })

                // The keyboard's clear key drops to half opacity while the field is empty and is
                // fully opaque otherwise.
                if (s.isEmpty())
                    findViewById<View>(MonolithR.id.keyboard)
                        .findViewById<View>(CoreR.id.clear)
                        .alpha = .5f
                else findViewById<View>(MonolithR.id.keyboard)
                    .findViewById<View>(CoreR.id.clear)
                    .alpha = 1f
            }
        })
        orientation = VERTICAL
        // Starts every dot in the empty color; this must follow the lookups above, which fill
        // pinViews.
        applyEmptyColor()
    }

    fun applyEmptyColor() {
        pinViews.forEach {
            val bg = it.drawable as GradientDrawable
            bg.setColor(colorEmptyPinCode)
        }
    }

    fun clearPinInput() {
        // Goes through the text watcher, so clearing also animates the dots back to empty and dims
        // the clear key.
        hiddenTextInput!!.setText("")
    }

    fun animateToEmpty() {
        animatePinColors(colorFilledPinCode, colorEmptyPinCode)
    }

    fun animateToFilled() {
        animatePinColors(colorEmptyPinCode, colorFilledPinCode)
    }


    interface OnPinCodeEnteredListener {
        // return true, pin code is valid
        fun onPinCodeEntered(pinCode: String): Boolean
    }


}
