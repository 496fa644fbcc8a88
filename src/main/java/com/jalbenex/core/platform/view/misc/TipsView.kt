/*
 * Inflates a tips layout into this FrameLayout and fills in its emoji, title and description text
 * and its colors, either from XML attributes or through the public setters. The init block reads
 * attributes only when attrs is non-null and passes each one through the same setters that code
 * would call, so both paths give the same result. Each text setter hides its view when given null,
 * and setColors restyles the text and the background as one step.
 */
package com.jalbenex.core.platform.view.misc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalbenex.core.R
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.hide

class TipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.tips_view, this)
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TipsView)
            setEmoji(ta.getStringOrText(context, R.styleable.TipsView_emoji))
            setTitle(ta.getStringOrText(context, R.styleable.TipsView_title))
            setDescription(ta.getStringOrText(context, R.styleable.TipsView_description))

            // The colorStyle attribute is read as an index into ColorStyle in declaration order,
            // so 0 (also the default) picks BLUE and 1 picks BLACK.
            setColors(ColorStyle.values()[ta.getInt(R.styleable.TipsView_colorStyle, 0)])

            // Recycle only after every attribute has been read, because the TypedArray must not be
            // used after it is recycled.
            ta.recycle()
        }
    }

    /**
     * Applies the style's text color to both the title and the description, and the style's
     * drawable to the container background.
     */
    fun setColors(colorStyle: ColorStyle) {
        findViewById<TextView>(R.id.tips_view_title).setTextColor(ContextCompat.getColor(context, colorStyle.color))
        findViewById<TextView>(R.id.tips_view_desc).setTextColor(ContextCompat.getColor(context, colorStyle.color))
        findViewById<ConstraintLayout>(R.id.tips_view_container).setBackgroundResource(colorStyle.background)
    }

    fun setDescription(description: String?) {
        description ?: findViewById<View>(R.id.tips_view_desc).hide()
        findViewById<TextView>(R.id.tips_view_desc).text = description
    }

    fun setEmoji(emoji: String?) {
        emoji ?: findViewById<View>(R.id.tips_view_emoji).hide()
        findViewById<TextView>(R.id.tips_view_emoji).text = emoji
    }

    fun setTitle(title: String?) {
        // The cast selects the CharSequence overload, so String callers share one path; without
        // the cast this call would resolve to itself and recurse.
        setTitle(title as CharSequence?)
    }

    fun setTitle(title: CharSequence?) {
        title ?: findViewById<View>(R.id.tips_view_title).hide()
        findViewById<TextView>(R.id.tips_view_title).text = title
    }

    /**
     * color holds a color resource id that is resolved through ContextCompat, and background holds
     * a drawable resource id.
     */
    enum class ColorStyle(val color: Int, val background: Int) {
        BLUE(com.jalbenex.designsystem.R.color.brand_primary, R.drawable.background_tips_view),
        BLACK(com.jalbenex.designsystem.R.color.text_primary, R.drawable.background_tips_view_black)
    }
}
