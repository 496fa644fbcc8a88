/*
 * Card view that measures itself square, taking its height from the width it is given.
 */
package com.jalbenex.core.platform.view.square

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * Simple view wrapping a CardView to force equal height and width
 */
class SquareCardView : CardView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is dropped, so an exact 200px width spec also fixes the height
        // at 200px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
