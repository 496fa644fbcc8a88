/*
 * Click listener that reports its fixed recipient to the adapter's onRecipientSelected callback,
 * which is read at click time; a null callback makes the click do nothing.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import com.jalbenex.feature.payment.model.recipient.Recipient

internal class SelectedRecipientClickListener(
    private val adapter: RecipientListAdapter, private val recipient: Recipient
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onRecipientSelected?.invoke(recipient)
    }
}
