/*
 * A read-only recipient row that shows a label, the recipient's picture and display name. A tap on
 * the card forwards onConfirm to the listener, if one is set. setEnable decides whether that tap
 * can happen and dims the row while it is disabled, so callers control confirmation only through
 * setEnable and setListener.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.util.setRecipientImage
import com.jalbenex.monolith.databinding.ItemSummarySimpleRecipientBinding

class SimpleRecipientLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RecipientLayout<Recipient> {

    val binding: ItemSummarySimpleRecipientBinding =
        ItemSummarySimpleRecipientBinding.inflate(context.getLayoutInflater(), this, true).apply {
            recipientCard.setOnClickListener(::onRootClick)
        }

    private var listener: RecipientLayout.Listener? = null

    private fun onRootClick(view: View) {
        getListener()?.onConfirm()
    }

    fun getListener(): RecipientLayout.Listener? = listener

    override fun setListener(listener: RecipientLayout.Listener?) {
        this.listener = listener
    }

    /**
     * Disabling the card blocks its click and drops its alpha from 1.0 to 0.4 as a visual cue.
     * Enabling restores both.
     */
    override fun setEnable(enable: Boolean) {
        binding.recipientCard.isEnabled=enable
        binding.recipientCard.alpha = if (enable) 1.0f else 0.4f
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    /**
     * The picture and the name both come from the same recipient, so one call refreshes the whole
     * row.
     */
    fun setRecipient(recipient: Recipient) {
        binding.recipientDisplayPicture.setRecipientImage(recipient)
        binding.recipientDisplayName.text = recipient.displayName
    }
}
