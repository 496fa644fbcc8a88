/*
 * Holds an inflated Electrum button layout and exposes its two buttons, its card and its blue
 * bubble. Callers can hide the whole button or just the bubble, and each visibility change also
 * requests a new layout.
 */
package com.jalbenex.core.platform.view.styleguide.button

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.jalbenex.core.databinding.ElectrumButtonBinding
import com.jalbenex.designsystem.electrum.molecules.button.Button

class ElectrumButtonViewHolder(private val binding: ElectrumButtonBinding) : ButtonViewHolder {
    /**
     * Inflates the binding without attaching it, leaving the caller to add view to parent.
     */
    constructor(parent: ViewGroup) : this(
        ElectrumButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override val view: View
        get() = binding.root

    private var visible = true
    override fun setVisible(value: Boolean) {
        visible = value
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.root.requestLayout()
    }

    /**
     * The setter runs only on assignment, so the layout's own bubble visibility holds until this
     * is first set.
     */
    var bubbleVisible: Boolean = false
        set(value) {
            field = value
            binding.blueBubble.visibility = if (value) View.VISIBLE else View.GONE
            binding.root.requestLayout()
        }

    val blueButton: Button by lazy { binding.blueButton }
    val button: Button by lazy { binding.button }
    val cardView: CardView by lazy { binding.cardView }

}
