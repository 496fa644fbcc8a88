package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.core.R
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain

/**
 * The default order of Float.MAX_VALUE keeps this item after every finite order in an ascending
 * sort.
 */
data class MyLoansViewItem(
    override val order: Float = Float.MAX_VALUE,
    val title: StringOrRes = styledOrPlain(R.string.account_manage_my_loans)
) : HomeAccountViewItem() {

    // The named argument selects the generated data class copy, keeping every current value
    override fun copy(): MyLoansViewItem {
        return copy(order = order)
    }
}
