/*
 * Custom ConstraintLayout that inflates its central button layout into itself when constructed,
 * then sets 12 dp of padding, converted to pixels, and turns off clipping to padding.
 */
package com.jalbenex.designsystem.electrum.molecules.button

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalbenex.designsystem.core.applyPadding
import com.jalbenex.designsystem.core.dpToPx
import com.jalbenex.designsystem.core.inflater
import com.jalbenex.designsystem.databinding.CentralButtonBinding

class TransferCentralButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Set in init; reading it earlier throws.
     */
    lateinit var binding: CentralButtonBinding

    init {
        inflateBinding()
        applyPadding(context.dpToPx(12))
        // Lets children draw into the padding area.
        clipToPadding = false
    }

    fun inflateBinding() {
        binding = CentralButtonBinding.inflate(
            context.inflater, this
        )
    }
}
