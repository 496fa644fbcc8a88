/*
 * A callout view built on ConstraintLayout that shows a title, a description, an optional trailing
 * switch or arrow, and an optional link or button call to action. At construction it reads the
 * styled attributes and passes each one to the same setters that code calls later, so XML and
 * runtime configuration take one path. setAction must run before setOnActionClickListener, because
 * the listener wiring depends on whether the switch is visible at that moment. The title and
 * description share one text color, and the arrow is tinted on its own.
 */
package com.jalbenex.designsystem.electrum.organism.callout

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getStringAttr
import com.jalbenex.designsystem.core.getTextAttr
import com.jalbenex.designsystem.core.hide
import com.jalbenex.designsystem.core.show
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.ElectrumCalloutBinding
import com.jalbenex.designsystem.electrum.molecules.button.Button

class ElectrumCallout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Electrum_Callout_Default_TitleHeadline2
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    enum class Action {
        NONE, SWITCH, ARROW
    }

    enum class CTA {
        NONE, LINK, BUTTON
    }

    /**
     * View.inflate with this as root attaches the layout's children to the callout, and bind then
     * wraps those attached children.
     */
    val binding: ElectrumCalloutBinding = ElectrumCalloutBinding.bind(View.inflate(context, R.layout.electrum_callout, this))

    init {
        attrs.withStyledAttributes(
            context,
            R.styleable.ElectrumCallout,
            defStyleAttr,
            defStyleRes
        ) {

            // The gravity applies only to the description; the title keeps the alignment from its
            // layout and text appearance.
            setTextGravity(getInt(R.styleable.ElectrumCallout_android_gravity, Gravity.LEFT))

            setTitleStyle(getResourceId(R.styleable.ElectrumCallout_electrumCalloutTitleStyle, R.style.TextStyle_Bold_Body))

            // The attribute's integer is used as an index into the enum's declaration order, so
            // the XML values map as 0 to NONE, 1 to SWITCH and 2 to ARROW; the CTA attribute on
            // the next line maps the same way.
            setAction(Action.values()[getInt(R.styleable.ElectrumCallout_electrumCalloutAction, Action.NONE.ordinal)])
            setCTA(CTA.values()[getInt(R.styleable.ElectrumCallout_electrumCalloutCta, CTA.NONE.ordinal)])

            // A missing or empty title attribute hides the title view rather than leaving an empty
            // line.
            setTitle(getStringAttr(context, R.styleable.ElectrumCallout_electrumCalloutTitle))
            val colorForTitleAndText = getColor(
                R.styleable.ElectrumCallout_android_textColor,
                ContextCompat.getColor(context, R.color.text_primary)
            )
            val colorForActionArrow = getColor(
                R.styleable.ElectrumCallout_electrumCalloutArrowColor,
                ContextCompat.getColor(context, R.color.brand_primary)
            )
            // The arrow is tinted even when setAction has hidden it, so showing it later keeps the
            // color.
            setTitleAndArrowColors(colorForTitleAndText, colorForActionArrow)
            val description = getTextAttr(context, R.styleable.ElectrumCallout_electrumCalloutDescription)
            description?.let {
                setText(it)
            }
            getStringAttr(context, R.styleable.ElectrumCallout_electrumCalloutCtaText)?.let {
                setCTAText(it)
            }

            // The background is applied last, after all children are configured.
            val backgroundResource = getResourceId(R.styleable.ElectrumCallout_android_background, R.drawable.background_button_stacked_primary)
            setBackgroundResource(backgroundResource)
        }
    }

    private fun setTextGravity(gravity: Int) {
        binding.description.gravity = gravity
    }

    private fun setTitleStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(binding.title, style)
    }

    fun setTitleAndArrowColors(@ColorInt colorForTitleAndText: Int, @ColorInt colorForActionArrow: Int) {
        binding.title.setTextColor(colorForTitleAndText)
        binding.description.setTextColor(colorForTitleAndText)
        // SRC_ATOP keeps the arrow's shape and alpha but replaces its color with the tint.
        binding.actionArrow.setColorFilter(colorForActionArrow, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Each branch sets both views, so at most one trailing control is visible, whatever the
     * earlier state.
     */
    fun setAction(action: Action) {
        when (action) {
            Action.NONE -> {
                binding.actionSwitch.hide()
                binding.actionArrow.hide()
            }
            Action.SWITCH -> {
                binding.actionSwitch.show()
                binding.actionArrow.hide()
            }
            Action.ARROW -> {
                binding.actionSwitch.hide()
                binding.actionArrow.show()
            }
        }
    }

    fun setCTA(cta: CTA) {
        when (cta) {
            CTA.NONE -> {
                binding.ctaLink.hide()
                binding.ctaButton.hide()
            }
            CTA.LINK -> {
                binding.ctaLink.show()
                binding.ctaButton.hide()
            }
            CTA.BUTTON -> {
                binding.ctaLink.hide()
                binding.ctaButton.show()
            }
        }
    }

    /**
     * Both CTA views receive the text, so a later setCTA shows the same label whichever view it
     * makes visible.
     */
    fun setCTAText(text: String) {
        binding.ctaLink.text = text
        binding.ctaButton.text = text
    }

    /**
     * The Boolean is the switch's new checked state when the switch is visible, and null
     * otherwise; this is decided once per call, so a later setAction does not rewire the
     * listeners.
     */
    fun setOnActionClickListener(onClick: (Boolean?) -> Unit) {
        if (binding.actionSwitch.visibility == View.VISIBLE) {
            binding.root.setOnClickListener {
                // A tap anywhere on the callout toggles the switch, and the switch's
                // checked-change listener then reports the new state.
                binding.actionSwitch.performClick()
            }

            binding.actionSwitch.setOnCheckedChangeListener { _, isChecked ->
                onClick(isChecked)
            }
        } else {
            binding.root.setOnClickListener {
                onClick(null)
            }
        }
    }

    /**
     * Both views get the handler whatever their visibility, so it keeps working after setCTA
     * switches between link and button.
     */
    fun setOnCTAClickListener(onClick: () -> Unit) {
        binding.ctaLink.setOnClickListener {
            onClick()
        }

        binding.ctaButton.setOnClickListener {
            onClick()
        }
    }

    fun setText(text: CharSequence) {
        binding.description.text = text
    }

    fun setText(@StringRes idText: Int) {
        binding.description.setText(idText)
    }

    fun setTitle(text: String?) {
        if (text.isNullOrEmpty()) {
            binding.title.hide()
        } else {
            binding.title.show()
            binding.title.text = text
        }
    }
}
