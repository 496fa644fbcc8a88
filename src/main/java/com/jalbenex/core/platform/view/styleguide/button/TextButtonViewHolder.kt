/*
 * Inflates the text ripple button layout from a parent's context without attaching it, and exposes
 * its label. The whole root is shown with VISIBLE or hidden with GONE.
 */
package com.jalbenex.core.platform.view.styleguide.button

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalbenex.core.databinding.ButtonTextRippleBinding

class TextButtonViewHolder(private val binding: ButtonTextRippleBinding) : ButtonViewHolder {
    constructor(parent: ViewGroup) : this(
        ButtonTextRippleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override val view: View
        get() = binding.root

    val text: TextView by lazy { binding.text }
    private var visible = true
    override fun setVisible(value: Boolean) {
        visible = value
        // GONE removes the button from layout so its neighbours take its space, and requestLayout
        // asks the parent to remeasure.
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.root.requestLayout()
    }
}
