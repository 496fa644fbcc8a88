/*
 * Looks up the cashback root view group inside the held view each time it is invoked, or null.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.view.ViewGroup
import com.jalbenex.monolith.R

internal class CashbackRootLookup(private val view: View) : Function0<ViewGroup?> {
    override fun invoke(): ViewGroup? = view.findViewById(R.ViewIds.recipients_list_cashback_root)
}
