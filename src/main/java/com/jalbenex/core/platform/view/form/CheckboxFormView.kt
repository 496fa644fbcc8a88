/*
 * Displays a checkbox next to a description inside a ConstraintLayout and acts as a form field
 * that counts as filled only while the box is checked. Optional XML attributes set the background,
 * text style, text and whether the box can be clicked. The description is filled in one of three
 * ways: plain text, HTML links routed to a listener, or a single trailing clickable span. Any
 * extra links become bold tappable labels in a separate container. validate shakes the view when
 * the box is unchecked.
 */
package com.jalbenex.core.platform.view.form

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.jalbenex.core.R
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.setHtmlUrlLinksDefaults
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.show
import com.jalbenex.monolith.databinding.CheckboxFormBinding
import com.jalbenex.designsystem.R as DesignSystemR

class CheckboxFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), FormsContainer.FormInterface {

    /**
     * Inflated with attachToParent false, then attached by initView through addView(binding.root).
     */
    private val binding: CheckboxFormBinding by lazy(LazyThreadSafetyMode.NONE) {
        CheckboxFormBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    init {
        initView(context, attrs)
    }

    /**
     * This is declared after the init block, so its false initializer runs after initView. A value
     * assigned to it during initView would be reset, although the widget's own checked state would
     * not.
     */
    private var checked = false

    fun setText(
        text: String, links: Array<String>,
        openLinkListener: (String) -> Unit = { url -> context.openWebView(url) },
        additionalLinks: List<AdditionnalLink>? = null
    ) {
        // With an empty links array, the text is set verbatim and any HTML in it is not parsed.
        if (links.isNotEmpty()) {
            binding.checkboxDescription.setHtmlUrlLinksDefaults(text, *links, onLinkClicked = openLinkListener)
        } else {
            binding.checkboxDescription.text = text
        }

        additionalLinks?.let {
            // The container is shown for any non-null list, including an empty one. It is never
            // cleared, so each call with a list adds its labels after those already present.
            binding.additionnalLinks.show()
            it.forEach { link ->
                val bindText = TextView(context).apply {
                    typeface =
                        ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_bold)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // getLink returns the constructor's text argument, so the label shows that
                    // argument. The click handler's getText returns the link argument, which is
                    // the URL opened.
                    this.text = link.getLink()
                    setPadding(
                        context.resources.getDimensionPixelSize(DesignSystemR.dimen.spacer_xs),
                        context.resources.getDimensionPixelSize(DesignSystemR.dimen.spacer_xs),
                        context.resources.getDimensionPixelSize(DesignSystemR.dimen.spacer_xs),
                        context.resources.getDimensionPixelSize(DesignSystemR.dimen.spacer_xs)
                    )
                    background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.background_transparent_ripple_blue_20_radius_8
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            DesignSystemR.color.brand_primary
                        )
                    )
                    setOnClickListener {
                        context.openWebView(link.getText())
                    }
                }
                binding.additionnalLinks.addView(bindText)
            }
        }

    }

    override fun isFilled(): Boolean {
        return isCheckboxChecked()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        addView(binding.root)
        // With no attrs, as when built in code, none of the defaults below are applied.
        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.CheckboxFormView)

            setBackground(
                attributes.getResourceId(
                    R.styleable.CheckboxFormView_checkbox_background,
                    R.drawable.background_white_radius_8dp
                )
            )
            setTextStyle(
                attributes.getResourceId(
                    R.styleable.CheckboxFormView_checkbox_text_style,
                    DesignSystemR.style.TextStyle_Bold_Body
                )
            )
            // A missing text attribute becomes an empty string. The empty links array sends it
            // down the plain-text branch.
            this.setText(
                attributes.getStringOrText(
                    context,
                    R.styleable.CheckboxFormView_checkbox_text
                ) ?: "",
                emptyArray()
            )
            // Defaults to true. When false, taps on the checkbox don't toggle it, but setChecked
            // still does.
            setCheckboxClickable(
                attributes.getBoolean(R.styleable.CheckboxFormView_checkbox_clickable, true)
            )
            // The TypedArray is recycled only after every attribute has been read from it.
            attributes.recycle()
        }
    }


    fun isCheckboxChecked(): Boolean {
        return binding.checkbox.isChecked
    }

    private fun setCheckboxClickable(clickable: Boolean) {
        binding.checkbox.isClickable = clickable
    }


    fun setBackground(@DrawableRes checkboxBackground: Int?) {
        // Null removes the background entirely instead of falling back to a default drawable.
        checkboxBackground?.let {
            binding.root.background = context.getDrawableOrNull(checkboxBackground)
        } ?: run {
            binding.root.background = null
        }
    }

    /**
     * The field is only written here. isCheckboxChecked and isFilled read the widget's state
     * instead.
     */
    fun setChecked(value: Boolean) {
        checked = value
        binding.checkbox.isChecked = checked
    }

    fun setOnDescriptionClickListener(listener: () -> Unit) {
        binding.checkboxDescription.setOnClickListener {
            listener()
        }
    }

    fun setTextStyle(@StyleRes checkboxStyle: Int) {
        binding.checkboxDescription.setTextStyle(checkboxStyle)
    }

    /**
     * Replaces the whole description with text followed by a single link at its end, which opens
     * linkUrl in a web view.
     */
    fun setTextWithClickableLink(text: String, linkText: String, linkUrl: String) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.openWebView(linkUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.setTypeface(ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_bold))
                ds.color = ContextCompat.getColor(context, DesignSystemR.color.brand_primary)
            }
        }

        val spannableString = SpannableStringBuilder().apply {
            append(text)
            append(linkText)
            setSpan(
                clickableSpan,
                text.length,
                text.length + linkText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.checkboxDescription.text = spannableString
        // Without LinkMovementMethod, the ClickableSpan would draw but never receive taps.
        binding.checkboxDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun validate(): Boolean {
        if (!isFilled()) {
            // An unchecked box shakes the whole view as feedback and fails validation. A checked
            // one passes with no further checks.
            shake()
            return false
        }
        return true
    }


    /**
     * Holds a label and a URL for one extra link shown by setText. The getters return the opposite
     * field from their names.
     */
    class AdditionnalLink(private val text: String, private val link: String) {
        fun getText(): String {
            return link
        }

        fun getLink(): String {
            return text
        }
    }

}
