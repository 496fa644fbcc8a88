package com.jalbenex.feature.instantloan.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalbenex.feature.instantloan.impl.databinding.ViewGoLydiaBlackBlockBinding

/**
 * Block inviting the member to go Lydia Black, declared in the loan summary layouts. Its content
 * comes from view_go_lydia_black_block.
 */
class InstantLoanGoLydiaBlackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as parent attaches the inflated block to it during construction.
     */
    val binding = ViewGoLydiaBlackBlockBinding.inflate(LayoutInflater.from(context), this, true)
}
