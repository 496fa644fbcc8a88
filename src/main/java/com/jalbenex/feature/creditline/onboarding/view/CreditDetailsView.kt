/*
 * Custom ConstraintLayout that inflates its own layout and passes taps on the learn-more control
 * to a callback from the host. The binding is created lazily on first use inside init. It is
 * inflated without attaching, then added as a child.
 */
package com.jalbenex.feature.creditline.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.feature.creditline.impl.databinding.ViewCreditDetailsBinding
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads

class CreditDetailsView : ConstraintLayout {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ViewCreditDetailsBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Must be set through setOnLearnMoreClicked before any tap, since reading an unset lateinit
     * throws.
     */
    lateinit var onLearnMoreClickListener: () -> Unit

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int = 0
    ) : super(context, attrs, defStyle)

    init {
        binding.learnMore.setOnClickListener { onLearnMoreClickListener() }
        addView(binding.root)
    }

    fun setOnLearnMoreClicked(onLearnMoreClickListener: () -> Unit) {
        this.onLearnMoreClickListener = onLearnMoreClickListener
    }
}
