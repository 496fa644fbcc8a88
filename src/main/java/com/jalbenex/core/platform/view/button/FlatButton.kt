/*
 * A compound view that inflates the flat_button layout and shows a single title. It mirrors
 * DayButton without a description. Construction inflates the layout and applies an optional XML
 * title attribute. The title can later be replaced from a String or a string resource id.
 */
package com.jalbenex.core.platform.view.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.jalbenex.core.R
import com.jalbenex.core.extension.getStringOrText

class FlatButton : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so inflation and attribute reading happen once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.flat_button, this)
        // Without attributes, the title stays as the layout defines it.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.FlatButton)
            typedArray.getStringOrText(context, R.styleable.FlatButton_title)?.let {
                setTitle(it)
            }
            // Released after the single read; the TypedArray is not used again.
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.flat_button_text).text = title
    }

    /**
     * Resolves the resource id through TextView.setText, so an invalid id fails there.
     */
    fun setTitle(@StringRes titleId: Int) {
        findViewById<TextView>(R.id.flat_button_text).setText(titleId)
    }
}
