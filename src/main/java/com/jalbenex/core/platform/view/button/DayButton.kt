/*
 * A compound view that inflates the day_button layout into itself and shows a title and a
 * description in two TextViews. The two shorter constructors chain to the three-argument one,
 * which inflates the layout and then applies any title and description given as XML attributes.
 * The setters can be called later to replace either text, from a String or from a string resource
 * id.
 */
package com.jalbenex.core.platform.view.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.jalbenex.core.R
import com.jalbenex.core.extension.getStringOrText

class DayButton : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Only this constructor calls initAttributes, so every construction path inflates the layout
     * exactly once before any setter can look up its TextViews.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.day_button, this)
        // When built from code with no AttributeSet, the layout is still inflated, but both texts
        // keep whatever the layout file defines.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.DayButton)
            // A null result from getStringOrText skips the setter, leaving the layout's default
            // text in place.
            typedArray.getStringOrText(context, R.styleable.DayButton_title)?.let {
                setTitle(it)
            }
            typedArray.getStringOrText(context, R.styleable.DayButton_description)?.let {
                setDescription(it)
            }
            // Recycled only after both attributes are read; the TypedArray must not be touched
            // after this call.
            typedArray.recycle()
        }
    }

    /**
     * Looks the TextView up on each call instead of caching it, so it relies on initAttributes
     * having inflated the layout first.
     */
    fun setDescription(description: String) {
        findViewById<TextView>(R.id.day_button_description).text = description
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.day_button_text).text = title
    }

    fun setDescription(@StringRes descriptionId: Int) {
        findViewById<TextView>(R.id.day_button_description).setText(descriptionId)
    }

    fun setTitle(@StringRes titleId: Int) {
        findViewById<TextView>(R.id.day_button_text).setText(titleId)
    }
}
