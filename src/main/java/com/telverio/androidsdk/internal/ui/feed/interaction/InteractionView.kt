/*
 * Abstract CardView base that holds an interaction's position and timing as float pairs and its
 * size as an int pair, all starting at zero.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

internal abstract class InteractionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    internal var position = 0F to 0F
    internal var timing = 0F to 0F
    internal var size: Pair<Int, Int> = (0 to 0)
}
