/*
 * A button whose face is a progress bar's drawable, with a title and an optional subtitle on top.
 * startLoading does several things: it animates progress from 0 to 900 over a given time, shows
 * progressText in place of the title, clears the subtitle and disables every view passed to
 * setDisabledViews. stopLoading reverses this: it clears the animation, resets progress to 0, and
 * restores the saved title, subtitle and views. The loading flag makes a second startLoading do
 * nothing, and writes to isLoading go through setLoading. Title and subtitle are kept as strings
 * so they can be restored, and the setters parse them as HTML.
 */
package com.jalbenex.core.platform.view.button

import android.content.Context
import android.graphics.PorterDuff
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.platform.view.form.SwitchRadioView
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.designsystem.R
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceFragment
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.monolith.databinding.CustomProgressButtonBinding

class CustomProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    
    /**
     * NONE thread safety, so this must only be accessed from the UI thread. The root is inflated
     * unattached and added in init.
     */
    val bindingLazy: Lazy<CustomProgressButtonBinding> =
        lazy(LazyThreadSafetyMode.NONE) {
            CustomProgressButtonBinding.inflate(LayoutInflater.from(context), this, false)
        }
    val binding: CustomProgressButtonBinding get() = bindingLazy.value
    
    /**
     * Guards startLoading so a running animation is not restarted.
     */
    private var loading = false
    /**
     * Views whose enabled state follows the loading state. setChildrenEnabled ignores any item
     * that is not one of its handled types.
     */
    private var disabledViews: List<*> = listOf<Any?>()
    /**
     * Saved so that stopLoading can put the title back after progressText replaced it.
     */
    private var buttonText: String? = null
    /**
     * Set once in init. setEnabled(true) restores this XML color, not a color applied later
     * through setButtonTextColorWithColorInteger.
     */
    private var buttonTextColor: Int? = null
    private var buttonSubText: String? = null
    
    var progressText: String? = null
    
    val textView: TextView
        get() = binding.customProgressButtonTextview
    
    val progressBar: ProgressBar
        get() = binding.customProgressButtonProgressbar
    
    init {
        addView(binding.root)
        
        val typedArray =
            context.obtainStyledAttributes(attrs, com.jalbenex.core.R.styleable.CustomProgressButton)
        
        buttonText =
            typedArray.getStringOrText(context, com.jalbenex.core.R.styleable.CustomProgressButton_buttonText)
        buttonTextColor =
            typedArray.getColor(
                com.jalbenex.core.R.styleable.CustomProgressButton_buttonTextColor,
                resources.getColor(com.jalbenex.designsystem.R.color.background_neutral_z0)
            )
        buttonSubText =
            typedArray.getStringOrText(context, com.jalbenex.core.R.styleable.CustomProgressButton_buttonSubText)
        
        textView.text = buttonText
        // getColor is given a default here, so it always returns a value and this assertion holds.
        textView.setTextColor(buttonTextColor!!)
        
        binding.customProgressButtonSubtitleTextview.text = buttonSubText
        // The subtitle is gone when the attribute is absent, the same rule that setButtonSubText
        // applies.
        binding.customProgressButtonSubtitleTextview.visibility =
            if (buttonSubText != null) View.VISIBLE else View.GONE
        
        progressText =
            typedArray.getStringOrText(
                context,
                com.jalbenex.core.R.styleable.CustomProgressButton_buttonProgressText
            )
        
        val progressDrawable = typedArray.getDrawable(com.jalbenex.core.R.styleable.CustomProgressButton_buttonProgressDrawable)
        if(progressDrawable != null) {
            progressBar.progressDrawable = progressDrawable
        }
        
        typedArray.recycle()
        
        // A background set on the view is used as the progress drawable
        val backgroundAttrs = intArrayOf(android.R.attr.background)
        val backgroundArray =
            context.obtainStyledAttributes(attrs, backgroundAttrs)
        // This is read after the custom progress drawable, so when both attributes are set the
        // background wins.
        val backgroundDrawable = backgroundArray.getDrawable(0)
        if (backgroundDrawable != null) {
            progressBar.progressDrawable = backgroundDrawable
        }
        backgroundArray.recycle()
    }
    
    fun setDisabledViews(views: List<*>) {
        this.disabledViews = views
    }
    
    @JvmOverloads
    fun startLoading(ms: Long = 2000) {
        if (loading) {
            return
        }
        
        loading = true
        // Clicks are blocked while loading; only stopLoading makes the view clickable again.
        isClickable = false
        val anim = ProgressBarAnimation(
            0f,
            900f
        )
        anim.duration = ms
        progressBar.startAnimation(anim)
        
        if(progressText != null) {
            textView.text = progressText
        }
        // Only the subtitle text is cleared here; its visibility is left unchanged.
        binding.customProgressButtonSubtitleTextview.text = null
        
        setChildrenEnabled(false)
    }
    
    /**
     * Stops the animation and fills the bar to max. The loading flag, the texts and the registered
     * views are left as they are.
     */
    fun resetProgress() {
        progressBar.clearAnimation()
        progressBar.progress = progressBar.max
    }
    
    /**
     * The JVM setter name is changed because the default setLoading(boolean) would clash with the
     * public setLoading method below.
     */
    @set:JvmName("updateLoading")
    var isLoading: Boolean
        get() = loading
        set(value) = setLoading(value)
    
    fun stopLoading() {
        this.loading = false
        isClickable = true
        progressBar.clearAnimation()
        progressBar.progress = 0
        // Routing the saved strings through the setters parses them as HTML again and reapplies
        // the subtitle's visibility.
        setButtonText(buttonText)
        setButtonSubText(buttonSubText)
        
        setChildrenEnabled(true)
    }
    
    fun setChildrenEnabled(enable: Boolean) {
        // The branches are checked in order and the first match wins. CustomForm enables its input
        // rather than the form itself. The two payment types show or hide content, or enable or
        // disable selection, instead of using an enabled flag.
        for (`object` in disabledViews) {
            if (`object` is CheckBox) {
                `object`.isEnabled = enable
            } else if (`object` is CustomForm) {
                `object`.input.isEnabled = enable
            } else if (`object` is EditText) {
                `object`.isEnabled = enable
            } else if (`object` is TextView) {
                `object`.isEnabled = enable
            } else if (`object` is Switch) {
                `object`.isEnabled = enable
            } else if (`object` is SwitchRadioView) {
                `object`.setSwitchesEnabled(enable)
            } else if (`object` is PaymentSourceFragment) {
                if (enable) {
                    `object`.showContent()
                } else {
                    `object`.hideContent()
                }
            } else if (`object` is PaymentSourceLayout) {
                if (enable) {
                    `object`.enableSelection()
                } else {
                    `object`.disableSelection()
                }
            } else if (`object` is RelativeLayout) {
                `object`.isEnabled = enable
            }
        }
    }
    
    fun setButtonBackground(@DrawableRes backgroundId: Int, colorFilterInteger: Int? = null) {
        // Replaces the button face. SRC_ATOP keeps the drawable's shape while it takes the color.
        // A later setEnabled(true) clears this filter.
        progressBar.progressDrawable = ContextCompat.getDrawable(progressBar.context, backgroundId)
        if(colorFilterInteger != null) {
            progressBar.progressDrawable.setColorFilter(colorFilterInteger, PorterDuff.Mode.SRC_ATOP)
        }
    }
    
    fun setButtonSubText(subText: String?) {
        buttonSubText = subText
        if (buttonSubText == null) {
            binding.customProgressButtonSubtitleTextview.visibility = View.GONE
        } else {
            binding.customProgressButtonSubtitleTextview.visibility = View.VISIBLE
            // Tags are parsed, so "<b>2</b> items" shows the 2 in bold.
            binding.customProgressButtonSubtitleTextview.text = Html.fromHtml(buttonSubText)
        }
    }
    
    fun setButtonText(text: String?) {
        buttonText = text
        textView.text = if (buttonText == null) null else Html.fromHtml(buttonText)
    }
    
    fun setButtonTextColorWithColorInteger(colorId: Int) {
        textView.setTextColor(colorId)
    }
    
    override fun setEnabled(enable: Boolean) {
        super.setEnabled(enable)
        
        var progressDrawable = progressBar.progressDrawable
        // mutate gives this view its own copy of the drawable's state, so the filter does not tint
        // other users of the same resource.
        progressDrawable = progressDrawable?.mutate()
        
        if(progressDrawable != null) {
            if(enable) {
                progressDrawable.clearColorFilter()
                textView.setTextColor(buttonTextColor!!)
            } else {
                progressDrawable.setColorFilter(context.getColorCompat(R.color.background_neutral_z1), PorterDuff.Mode.SRC_ATOP)
                textView.setTextColor(context.getColorCompat(R.color.text_disabled))
            }
        }
        
        // Sets the mutated copy back on the bar so it is the drawable shown.
        progressBar.progressDrawable = progressDrawable
    }
    
    fun setLoading(loading: Boolean) {
        if (loading) {
            startLoading()
        } else {
            stopLoading()
        }
    }
    
    /**
     * This is an inner class so it can reach the button's progressBar. Progress is linear in
     * interpolatedTime: with from 0 and to 900, an interpolatedTime of 0.5 gives 450.
     */
    inner class ProgressBarAnimation(
        private val from: Float,
        private val to: Float
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(
                interpolatedTime,
                t
            )
            val value = from + (to - from) * interpolatedTime
            progressBar.progress = value.toInt()
        }
    }
}
