/*
 * Shows a fixed IBAN recipient on a payment summary. The binding is inflated into this layout, and
 * taps on either card call the listener's onConfirm; with no listener set, taps do nothing.
 * setRecipient fills in the picture and name, and shows the formatted IBAN only for beneficiary
 * IBANs. setEnable blocks taps on both cards at once.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.payment.model.recipient.IbanRecipient
import com.jalbenex.feature.payment.summary.view.util.setRecipientImage
import com.jalbenex.monolith.databinding.ItemSummaryIbanRecipientBinding

class IbanRecipientLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), RecipientLayout<IbanRecipient> {

    /**
     * The binding attaches to this layout, so its views exist as soon as the constructor finishes.
     */
    val binding: ItemSummaryIbanRecipientBinding = ItemSummaryIbanRecipientBinding.inflate(
        context.getLayoutInflater(), this, true
    )

    private var listener: RecipientLayout.Listener? = null

    override fun setListener(listener: RecipientLayout.Listener?) {
        this.listener = listener
    }

    init {
        binding.recipientCard.setOnClickListener { this.onRecipientClick(it) }
        binding.recipientDataCard.setOnClickListener { this.onDataCardClick(it) }
    }

    private fun onRecipientClick(view: View) {
        listener?.onConfirm()
    }

    private fun onDataCardClick(view: View) {
        listener?.onConfirm()
    }

    override fun setEnable(enable: Boolean) {
        binding.recipientCard.isEnabled = enable
        binding.recipientDataCard.isEnabled = enable
        // Only the recipient card fades, to 0.4 alpha, when disabled; the data card loses clicks
        // but keeps its look.
        binding.recipientCard.alpha = if (enable) 1f else 0.4f
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun setRecipient(recipient: IbanRecipient) {
        binding.recipientDisplayPicture.setRecipientImage(recipient)
        binding.recipientDisplayName.text = recipient.displayName
        // Any IBAN type other than BeneficiaryIban hides the data card, so a reused layout never
        // shows an earlier recipient's number.
        if (recipient.iban is BeneficiaryIban) {
            binding.recipientDisplayData.text =
                MappingManager.formatCardNumber(recipient.iban.iban)
            binding.recipientDataCard.show()
        } else {
            binding.recipientDataCard.hide()
        }
    }
}
