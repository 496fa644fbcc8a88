/*
 * A frame that swaps a text label for a loading indicator. Both views are inflated from one layout
 * straight into this view. The constructor inflates them and styles the label from the standard
 * textColor, textSize and text attributes. showLoader and hideLoader then make one child visible
 * and the other gone, looking both up by id on each call.
 */
package com.jalbenex.core.platform.view.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalbenex.core.R
import com.jalbenex.core.extension.getStringOrText
import org.jetbrains.anko.dip

class CustomCircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    
    init {
        // applyAttributes also inflates the layout, so it is meant to run once, here; a later call
        // would add the children again.
        applyAttributes(attrs)
    }
    
    fun inflateLayout() {
        // Attaching to this view is what lets getTextView and the loader lookups find the children
        // by id.
        inflate(
            context,
            R.layout.custom_circular_progress_button,
            this
        )
    }
    
    @SuppressLint("ResourceType")
    fun applyAttributes(attrs: AttributeSet?) {
        inflateLayout()
        // Indices below follow the order of this array
        val textAttrs = intArrayOf(
            android.R.attr.textColor,
            android.R.attr.textSize,
            android.R.attr.text
        )
        val a = context.obtainStyledAttributes(
            attrs,
            textAttrs
        )
        
        // Index 1 is textSize. When it is absent, 15 dp converted to pixels is used.
        val textSize = a.getDimensionPixelSize(
            1,
            context.dip(15)
        )
        // Index 0 is textColor, which falls back to text_primary.
        val textColor = a.getColor(
            0,
            ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.text_primary)
        )
        val text = a.getStringOrText(context, 2)
        getTextView().text = text
        getTextView().setTextColor(textColor)
        // The size is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled twice. For
        // example, 15 dp on a 2x screen is 30 px and stays 30 px.
        getTextView().setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize.toFloat()
        )
        a.recycle()
    }
    
    fun showLoader() {
        getTextView().visibility = View.GONE
        findViewById<View>(R.id.custom_circular_progress_button_loader).visibility = View.VISIBLE
    }
    
    fun hideLoader() {
        getTextView().visibility = View.VISIBLE
        findViewById<View>(R.id.custom_circular_progress_button_loader).visibility = View.GONE
    }
    
    fun getTextView(): TextView {
        // The cast is unchecked, so this throws if no view has this id or the view is not a
        // TextView.
        return findViewById<View>(R.id.custom_circular_progress_button_text) as TextView
    }

}
