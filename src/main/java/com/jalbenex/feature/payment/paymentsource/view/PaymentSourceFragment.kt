/*
 * Fragment whose content view is a single PaymentSourceLayout, and whose properties and methods
 * all delegate straight to that layout. The layout is set either by create or createWithDesign
 * before attach, or else built in onAttach with the default design. onCreateView hands back that
 * same instance. Reading or writing any delegating member before the layout is assigned throws
 * UninitializedPropertyAccessException, since layout is lateinit.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalbenex.core.models.paymentsource.PaymentSource

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentSourceFragment : Hilt_PaymentSourceFragment() {

    lateinit var layout: PaymentSourceLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The guard keeps a layout set by the factory methods, including its design type, instead
        // of replacing it with a default one.
        if (!this::layout.isInitialized) layout = PaymentSourceLayout(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        // Nothing is inflated; the layout already built is returned as the view, so values set
        // through the members below before this call are already on it.
        return layout
    }

    /**
     * Amount goes through amountOf and setAmount, not through params.
     */
    var amount: Float
        get() = this.layout.amountOf()
        set(value) {
            this.layout.setAmount(value)
        }
    /**
     * Read from layout.params but written through setDisplayCreditAd.
     */
    var displayCreditAd: Boolean
        get() = this.layout.params.displayCreditAd
        set(value) {
            this.layout.setDisplayCreditAd(value)
        }
    var onPaymentSourceSelectedListener: ((PaymentSource) -> Unit)?
        get() = this.layout.onPaymentSourceSelectedListener
        set(value) {
            this.layout.onPaymentSourceSelectedListener = value
        }
    var shakeMeListener: (() -> Unit)?
        get() = this.layout.shakeMeListener
        set(value) {
            this.layout.shakeMeListener = value
        }
    var params: PaymentSourceComponent.Params
        get() = this.layout.params
        set(value) {
            this.layout.params = value
        }
    var selectedPaymentSource: PaymentSource?
        get() = this.layout.selectedPaymentSource
        set(value) {
            this.layout.selectedPaymentSource = value
        }

    fun preSelectPaymentSource(type: String?, id: String?, amountFallback: Float) {
        layout.preselectPaymentSource(type, id, amountFallback)
    }

    fun clear() {
        layout.clearPreselection()
    }

    /**
     * Returns whatever autoSelectPaymentSourceV2 returns; a null amount is passed on unchanged.
     */
    fun autoSelectPaymentSource(amount: Float?) = layout.autoSelectPaymentSourceV2(amount)

    fun autoSelectPaymentSourceForTopUp(
        amount: Float?, emitterId: String?
    ) = layout.autoSelectPaymentSourceForTopUp(amount, emitterId)

    fun showInsufficientFunds(
        onDismiss: (() -> Unit)?, isInsufficientLabelVisible: Boolean
    ) {
        layout.showBottomSheetDialog(onDismiss, isInsufficientLabelVisible)
    }

    fun disableSelection() = layout.disableSelection()
    fun enableSelection() = layout.enableSelection()

    /**
     * The fragment's view is the layout itself, so these show or hide the whole chooser.
     */
    fun showContent() {
        layout.visibility = View.VISIBLE
    }

    fun hideContent() {
        layout.visibility = View.GONE
    }

    fun refresh() {
        layout.refreshRequested()
    }

    /**
     * Only clears the current selection; clear() instead removes the preselection.
     */
    fun reset() {
        layout.selectedPaymentSource = null
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = PaymentSourceFragment().apply {
            this.layout = PaymentSourceLayout(context)
        }

        @JvmStatic
        fun createWithDesign(
            context: Context, dt: PaymentSourceLayout.DesignType
        ) = PaymentSourceFragment().apply {
            // Same as create, but the layout gets the given design type.
            this.layout = PaymentSourceLayout(context, designType = dt)
        }
    }
}
