/*
 * Inflates the contact-option item layout into this ConstraintLayout and exposes its binding so
 * callers can fill in the views.
 */
package com.jalbenex.feature.humanbanking.bank.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.feature.humanbanking.bank.databinding.ItemHumanBankingContactOptionItemBinding
import kotlin.LazyThreadSafetyMode

class HumanBankingContactOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Locking is skipped, so the binding should only be read from a single thread.
     */
    val binding: ItemHumanBankingContactOptionItemBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Not attached here because init adds the root; passing this parent still supplies the
        // root's layout params.
        ItemHumanBankingContactOptionItemBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            false
        )
    }

    init {
        addView(binding.root)
    }
}
