/*
 * A two-option selector view with a left and a right item, each holding a radio button, a title, a
 * background and a promo banner. On construction it reads XML attributes to set titles, banners
 * and compact mode, then wires its click and checked listeners. Tapping an item's root checks its
 * radio button, and the checked listener then animates the backgrounds, unchecks the other button
 * and reports both states to switchRadioListener. The animateBackgrounds flag is shared between
 * the checked listener and setCheckedNoAnimation, which turns it off while it sets background
 * visibility directly.
 */
package com.jalbenex.core.platform.view.form

import android.content.Context
import android.view.LayoutInflater
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.jalbenex.core.extension.getDimension
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.designsystem.R
import com.jalbenex.monolith.databinding.SwitchRadioViewBinding
import com.jalbenex.monolith.databinding.SwitchRadioViewSelectorItemBinding

class SwitchRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first use without thread synchronization and not attached to this view;
     * addBindingRoot adds it as a child during init.
     */
    val binding: SwitchRadioViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        SwitchRadioViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * When false, the checked listener skips circleShow and circleHide, so background visibility
     * must be set by the caller.
     */
    var animateBackgrounds = true

    val bannerBackground: FrameLayout
        get() = binding.rightSwitch.bannerBackground

    var switchRadioListener: SwitchRadioListener? = null

    /**
     * Moves the title down by spacer_xs padding and sets its text size in pixel units from
     * text_size_small.
     */
    private fun setupCompactMode(textView: TextView) {
        textView.setPaddingTop(textView.context.getDimension(R.dimen.spacer_xs).toInt())
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.getDimension(R.dimen.text_size_small))
    }

    init {
        initFromAttributes(attrs)
    }

    /**
     * performClick goes through the root's click listener, so this animates and notifies exactly
     * as a user tap would.
     */
    fun selectLeft() {
        binding.leftSwitch.root.performClick()
    }

    fun selectRight() {
        binding.rightSwitch.root.performClick()
    }

    /**
     * Both the buttons and their item roots are toggled, because the roots carry the click
     * listeners that check the buttons.
     */
    fun setSwitchesEnabled(enable: Boolean) {
        binding.leftSwitch.radioButton.isEnabled = enable
        binding.rightSwitch.radioButton.isEnabled = enable

        binding.leftSwitch.root.isEnabled = enable
        binding.rightSwitch.root.isEnabled = enable
    }

    fun addBindingRoot() {
        addView(binding.root)
    }

    /**
     * The binding root is added first. A null attrs skips all styling, but the listeners are still
     * bound.
     */
    fun initFromAttributes(attrs: AttributeSet?) {
        addBindingRoot()
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, com.jalbenex.core.R.styleable.SwitchRadioView)

            if (typedArray.hasValue(com.jalbenex.core.R.styleable.SwitchRadioView_leftTitle)) {
                val leftText = typedArray.getText(com.jalbenex.core.R.styleable.SwitchRadioView_leftTitle)
                setLeftText(leftText.toString())
            }
            if (typedArray.hasValue(com.jalbenex.core.R.styleable.SwitchRadioView_rightTitle)) {
                val rightText = typedArray.getText(com.jalbenex.core.R.styleable.SwitchRadioView_rightTitle)
                setRightText(rightText.toString())
            }
            // A banner is touched only when its text is set. Visibility defaults to false, so text
            // without the visible flag leaves the banner GONE.
            typedArray.getStringOrText(context, com.jalbenex.core.R.styleable.SwitchRadioView_leftPromoBannerText)?.let { value ->
                binding.leftSwitch.bannerText.text = value
                binding.leftSwitch.bannerContainer.visibility =
                    if (typedArray.getBoolean(com.jalbenex.core.R.styleable.SwitchRadioView_leftPromoBannerVisible, false))
                        View.VISIBLE else View.GONE
            }

            typedArray.getStringOrText(context, com.jalbenex.core.R.styleable.SwitchRadioView_rightPromoBannerText)?.let { value ->
                binding.rightSwitch.bannerText.text = value
                binding.rightSwitch.bannerContainer.visibility =
                    if (typedArray.getBoolean(com.jalbenex.core.R.styleable.SwitchRadioView_rightPromoBannerVisible, false))
                        View.VISIBLE else View.GONE
            }

            // Applied after the banners, so compact mode hides the right banner even if
            // rightPromoBannerVisible was true.
            if (typedArray.getBoolean(com.jalbenex.core.R.styleable.SwitchRadioView_compactMode, false)) {
                applyCompactMode()
            }
            typedArray.recycle()
        }

        bindClickListeners()
    }

    /**
     * The root click only checks its own button; unchecking the other is left to the checked
     * listener. Checking a button that is already checked fires no change, so a repeated tap does
     * not notify again.
     */
    fun bindClickListeners() {
        binding.leftSwitch.root.setOnClickListener {
            binding.leftSwitch.radioButton.isChecked = true
        }
        binding.rightSwitch.root.setOnClickListener {
            binding.rightSwitch.radioButton.isChecked = true
        }

        binding.leftSwitch.radioButton.setOnCheckedChangeListener(
            createCheckedListener(
                radioButtonBinding = binding.leftSwitch,
                otherRadioButton = binding.rightSwitch.radioButton
            )
        )
        binding.rightSwitch.radioButton.setOnCheckedChangeListener(
            createCheckedListener(
                radioButtonBinding = binding.rightSwitch,
                otherRadioButton = binding.leftSwitch.radioButton
            )
        )
    }

    // Animates the item's background and unchecks the other button when this one gets checked
    fun createCheckedListener(
        radioButtonBinding: SwitchRadioViewSelectorItemBinding,
        otherRadioButton: RadioButton
    ): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            if(animateBackgrounds) {
                circleShow(
                        radioButtonBinding.radioButton,
                        radioButtonBinding.background,
                        600,
                        radioButtonBinding.root
                    )
            }
            // This fires the other button's listener with false, which only runs circleHide.
            // Example: left is checked and right is tapped: the right background shows, the left
            // background hides, then onSwitchChanged(false, true) is called.
            otherRadioButton.isChecked = false
            notifyListener()
        } else {
            if(animateBackgrounds){
                circleHide(
                        radioButtonBinding.radioButton,
                        radioButtonBinding.background,
                        300,
                        radioButtonBinding.root
                    )
            }
        }
    }

    /**
     * Only the right banner is hidden; the left banner keeps its state.
     */
    fun applyCompactMode() {
        binding.rightSwitch.bannerContainer.hide()
        setupCompactMode(binding.leftSwitch.title)
        setupCompactMode(binding.rightSwitch.title)
    }

    val isLeftChecked: Boolean
        get() = binding.leftSwitch.radioButton.isChecked

    val isRightChecked: Boolean
        get() = binding.rightSwitch.radioButton.isChecked

    /**
     * A null listener makes this a no-op.
     */
    fun notifyListener() {
        switchRadioListener?.onSwitchChanged(isLeftChecked, isRightChecked)
    }

    /**
     * The listeners run with false, so they may start hide animations, but the backgrounds are
     * hidden at once and no notification is sent.
     */
    fun clearSelection() {
        binding.leftSwitch.radioButton.isChecked = false
        binding.rightSwitch.radioButton.isChecked = false

        binding.rightSwitch.background.hide()
        binding.leftSwitch.background.hide()
    }

    fun setCheckTextFont(@FontRes font: Int) {
        binding.leftSwitch.title.typeface = ResourcesCompat.getFont(context, font)
        binding.rightSwitch.title.typeface = ResourcesCompat.getFont(context, font)
    }

    /**
     * Listeners still run while the flag is off. For true, checking left unchecks right and calls
     * notifyListener with (true, false); the next line then changes nothing. The flag is always
     * reset to true, even if it was false before the call.
     */
    fun setCheckedNoAnimation(isCheckedLeft: Boolean) {
        animateBackgrounds = false
        binding.leftSwitch.radioButton.isChecked = isCheckedLeft
        binding.rightSwitch.radioButton.isChecked = !isCheckedLeft

        binding.leftSwitch.background.visibility = if(isCheckedLeft) View.VISIBLE else View.GONE
        binding.rightSwitch.background.visibility = if(isCheckedLeft) View.GONE else View.VISIBLE
        animateBackgrounds = true
    }

    /**
     * Null clears the selection without notifying, while true or false go through a click, so they
     * animate and notify.
     */
    fun setIsCheckedLeft(isCheckedLeft: Boolean? = null) {
        if (isCheckedLeft == null) {
            clearSelection()
        } else if (isCheckedLeft) {
            selectLeft()
        } else {
            selectRight()
        }
    }

    /**
     * Passing true also unchecks right through the listener. Passing false only unchecks left,
     * which can leave both buttons unchecked, and sends no notification.
     */
    fun setLeftChecked(value: Boolean) {
        binding.leftSwitch.radioButton.isChecked = value
    }

    fun setLeftText(text: String) {
        binding.leftSwitch.title.text = text
    }

    /**
     * Same as setLeftChecked, but for the right button.
     */
    fun setRightChecked(value: Boolean) {
        binding.rightSwitch.radioButton.isChecked = value
    }

    fun setRightText(text: String) {
        binding.rightSwitch.title.text = text
    }
}
