/*
 * Routes a callout click to the adapter's listener keyed by the upgrade type's class, passing the
 * callout's upgrade type.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.recipient.model.Callout

/**
 * Forwards a click on the callout to the listener registered for [Callout.CalloutUpgradeType].
 */
internal class CalloutClickListener(private val recipientAdapter: RecipientListAdapter, private val callout: Callout) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A missing key yields null, so the click is then dropped without error.
        val listener = recipientAdapter.clickListeners[Callout.CalloutUpgradeType::class.java] as RecyclerMultipleAdapter.OnItemClickListener<Any>?
        listener?.onItemClick(callout.calloutUpgradeType)
    }
}
