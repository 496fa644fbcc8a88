/*
 * Fills a selected-recipient row from a Recipient: the name and image are set on every bind, and
 * the country card, which shows the phone prefix, is visible only for directly payable recipients.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.hide
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.util.setRecipientImage

class ContactSelectedViewTypeBinder constructor(
    layoutRes: Int,
    canBeShared: Boolean,
    entityComparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>,
    private val adapter: RecipientListAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(
    layoutRes, canBeShared, entityComparator
) {
    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        val contactViewHolder = holder as RecipientListAdapter.ContactSelectedViewHolder
        val recipient = entity as Recipient

        contactViewHolder.name.text = recipient.displayName
        setRecipientImage(contactViewHolder.img, recipient)
        contactViewHolder.countryCard.visibility = if (recipient.isDirectlyPayable()) View.VISIBLE else View.GONE
        // The listener is attached even while the card is gone, and it reports this recipient
        // through the adapter's onRecipientSelected callback.
        contactViewHolder.countryCard.setOnClickListener(SelectedRecipientClickListener(adapter, recipient))

        if (recipient.isDirectlyPayable()) {
            // The prefix is written only for payable recipients, and a null selectedCountryPhone
            // sets the text to null.
            contactViewHolder.countryText.text = recipient.selectedCountryPhone?.prefix
        }

        // Both balls are hidden on every bind of this row type, whatever the recipient.
        contactViewHolder.ball1.hide()
        contactViewHolder.ball2.hide()
    }
}
