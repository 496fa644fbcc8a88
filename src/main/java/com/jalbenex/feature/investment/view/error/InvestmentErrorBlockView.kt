/*
 * Compound error view that inflates the network error block into this FrameLayout and exposes its
 * description text and retry button. The description comes first from the errorDescription XML
 * attribute and can be replaced later. A click on retry calls the lambda given to
 * setOnRetryListener.
 */
package com.jalbenex.feature.investment.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestNetworkErrorBlockBinding

class InvestmentErrorBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * NONE skips locking, so the binding must only be touched from the main thread, as views are;
     * inflating with attachToRoot false means init has to add the root itself.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        InvestNetworkErrorBlockBinding.inflate(LayoutInflater.from(getContext()), this, false)
    }

    init {
        addView(binding.root)
        context.obtainStyledAttributes(attrs, R.styleable.InvestmentErrorBlockView).run {
            // A missing attribute falls back to an empty string, so the text is still set, just
            // blank.
            setDescription(getStringOrText(context, R.styleable.InvestmentErrorBlockView_errorDescription) ?: "")
            // The TypedArray is recycled only after the value has been read from it.
            recycle()
        }
    }

    fun setDescription(description: String) = binding.description.setText(description)

    fun setOnRetryListener(onRetry: () -> Unit) = binding.retryButton.setOnClickListener { onRetryClicked(onRetry, it) }

    /**
     * The clicked view is ignored; only the lambda runs.
     */
    private fun onRetryClicked(onRetry: () -> Unit, @Suppress("UNUSED_PARAMETER") v: View) = onRetry.invoke()
}
