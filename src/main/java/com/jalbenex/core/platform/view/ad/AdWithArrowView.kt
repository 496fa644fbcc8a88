/*
 * The binding property is initialised before the init block runs, so the factory has already built
 * the content, with this view passed in, when its root is added as the single child.
 */
package com.jalbenex.core.platform.view.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * Ad card with an arrow; its content is the binding made by [AdWithArrowViewBindingFactory].
 */
class AdWithArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewBinding = AdWithArrowViewBindingFactory(this).invoke()

    init {
        addView(binding.root)
    }
}
