/*
 * Placeholder recipient layout for when nothing is selected. It hides the picture, shows a prompt,
 * and always reports itself as empty. A card tap and focusInput both route to the listener's
 * onConfirm, so focusing opens selection instead of an input. validate forwards to
 * onValidateListener. The invoke action is only stored and handed back through its getter.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.R
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.monolith.databinding.ItemSummarySimpleRecipientBinding
import kotlin.jvm.JvmOverloads

/**
 * Layout shown when no recipient is selected.
 */
class EmptyRecipientLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), InputRecipientLayout<Recipient> {
    private var listener: InputRecipientLayout.Listener? = null
    override var onFocused: ((String) -> Unit)? = null
    private var invokeAction: (() -> Unit)? = null

    val binding =
        ItemSummarySimpleRecipientBinding.inflate(getLayoutInflater(context), this, true)

    init {
        binding.recipientCard.setOnClickListener(::onSelectClick)

        binding.recipientDisplayPicture.hide()
        binding.recipientDisplayName.setText(R.string.summary_view_payment_choose_recipient)
    }

    private fun onSelectClick(v: View?) {
        listener?.onConfirm()
    }

    /**
     * True in every state, since this layout never holds a recipient.
     */
    override fun isEmpty(): Boolean = true

    override fun focusInput() {
        listener?.onConfirm()
    }

    override var onValidateListener: (() -> Boolean)? = null

    override fun validate() {
        // The Boolean returned by the listener is discarded; nothing happens when no listener is
        // set.
        onValidateListener?.invoke()
    }

    fun getInvokeAction(): (() -> Unit)? = invokeAction

    fun setInvokeAction(invokeAction: (() -> Unit)?) {
        this.invokeAction = invokeAction
    }

    fun getListener(): InputRecipientLayout.Listener? = listener

    override fun setListener(listener: InputRecipientLayout.Listener?) {
        this.listener = listener
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun setRecipient(value: Recipient) {
        // Throws on every call, so callers must pick another layout before binding a recipient.
        throw IllegalStateException("EmptyRecipientLayout can't bind recipient")
    }
}
