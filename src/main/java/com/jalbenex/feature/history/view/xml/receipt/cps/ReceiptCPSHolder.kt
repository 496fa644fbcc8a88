package com.jalbenex.feature.history.view.xml.receipt.cps

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.history.extension.isEmitterPaymentSource
import com.jalbenex.feature.history.impl.databinding.ReceiptCpsBinding
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl

/**
 * Holder of the receipt's payment source chooser (the receipt_cps layout). A tap on the chooser
 * opens it on its current source; picking a source closes it again and reports the choice.
 */
class ReceiptCPSHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ReceiptCpsBinding.bind(itemView)

    fun bind(
        receipt: HistoryReceiptImpl,
        onExpand: () -> Unit,
        onCollapse: () -> Unit,
        onPaymentSourceFieldClicked: (PaymentSource) -> Unit,
        onPaymentSourceSelected: (PaymentSource) -> Unit,
    ) {
        binding.paymentSourceChooser.apply {
            onClickListener = {
                onExpand()
                selectedPaymentSource?.let(onPaymentSourceFieldClicked)
            }
            onPaymentSourceSelectedListener = { paymentSource ->
                onCollapse()
                // Choosing the source the receipt already uses changes nothing.
                if (!receipt.isEmitterPaymentSource(paymentSource)) {
                    onPaymentSourceSelected(paymentSource)
                }
            }
        }
    }
}
