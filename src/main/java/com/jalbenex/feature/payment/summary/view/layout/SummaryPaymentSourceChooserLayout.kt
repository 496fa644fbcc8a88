/*
 * A card on the summary screen that wraps a PaymentSourceLayout and passes configuration, enabled
 * state and selection through to it. setParams stamps the summary tracking reason on the params.
 * It then either preselects a source or lets the inner layout auto-select one by amount. The
 * choice depends on whether an initial source or fallback was given, or whether the amount is the
 * same as on the previous call. The last amount is kept between calls for that check. A tap on the
 * card is forwarded as a click on the inner layout's first child view.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.shake
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.LayoutPaymentSourceChooserBinding
import kotlin.jvm.JvmOverloads

/**
 * Chooser layout that contains [PaymentSourceLayout] inside a card.
 */
class SummaryPaymentSourceChooserLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPaymentSourceChooserBinding.bind(
        inflate(
            context,
            R.layout.layout_payment_source_chooser,
            this
        )
    )
    /**
     * Starts at 0f, so a first setParams call with defaultAmount 0f takes the preselect branch.
     * Example: calling twice with 25f and no initial source auto-selects on the first call and
     * preselects on the second.
     */
    private var lastAmount = 0f
    val paymentSourceLayout: PaymentSourceLayout
        get() = binding.chooserLayout

    init {
        // Does nothing when the chooser layout has no child views.
        binding.paymentSourceCard.setOnClickListener(::clickFirstPaymentSource)
    }

    val selectedPaymentSource: PaymentSource?
        get() = binding.chooserLayout.selectedPaymentSource

    /**
     * The parent enabled flag, the dimming of the whole inflated root and the inner selection
     * state are all switched together; setParams reaches this through isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding.root.alpha = 1f
            binding.chooserLayout.enableSelection()
        } else {
            binding.root.alpha = 0.5f
            binding.chooserLayout.disableSelection()
        }
    }

    fun setParams(
        params: PaymentSourceComponent.Params,
        defaultAmount: Float,
        initialPaymentSource: PaymentSource? = null,
        preSelectFallback: PaymentSourceComponent.PaymentSourceToPreSelect? = null,
    ) {
        // Mutates the caller's params object before any copy, so both branches below carry this
        // tracking reason.
        params.trackingReason = PaymentSourceTrackingReason.SUMMARY_VIEW

        isEnabled = params.isSelectionEnabled
        // Preselect branch: type and id come from the initial source first, then from the
        // fallback, and may both be null when only the amount check matched; defaultAmount becomes
        // amountFallback.
        if (initialPaymentSource != null
            || preSelectFallback != null
            || lastAmount == defaultAmount
        ) {
            binding.chooserLayout.params = (
                params.copy(
                    paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
                        type = initialPaymentSource?.meansType?.code ?: preSelectFallback?.type,
                        id = initialPaymentSource?.label ?: preSelectFallback?.id,
                        amountFallback = defaultAmount,
                    ),
                )
            )
            binding.chooserLayout.preselectSingleSource()
        } else {
            binding.chooserLayout.params = (params)
            binding.chooserLayout.autoSelectPaymentSourceV2(defaultAmount)
        }
        // Recorded after either branch, so the next call compares against this amount.
        lastAmount = defaultAmount
    }

    fun setSelectedPaymentSource(value: PaymentSource?) {
        binding.chooserLayout.selectedPaymentSource = value
    }

    private fun clickFirstPaymentSource(view: View) {
        binding.chooserLayout.getChildViews()
            .firstOrNull()
            ?.performClick()
    }

    companion object {
        fun newInstance(
            context: Context,
            params: PaymentSourceComponent.Params?,
            defaultAmount: Float,
            initialPaymentSource: PaymentSource?,
        ): SummaryPaymentSourceChooserLayout {
            return SummaryPaymentSourceChooserLayout(context).apply {
                // Assigned before setParams runs; with null params no setParams call is made and
                // the inner layout keeps no params.
                binding.chooserLayout.shakeMeListener = { this.shake() }
                if (params != null) {
                    setParams(
                        params,
                        defaultAmount,
                        initialPaymentSource = initialPaymentSource,
                    )
                }
            }
        }
    }
}
