/*
 * Receives an account, receipt context, search text and a params listener, and supplies a
 * view-type binder for RecyclerMultipleAdapter.
 */
package com.jalbenex.feature.history

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.ReceiptContext

interface HistoryViewItemBinder {
    fun bindAccount(account: ActiveAccount?)

    fun bindReceiptContext(receiptContext: ReceiptContext?)

    fun setOnParamsChanged(onParamsChanged: ((HistoryParams) -> Unit)?)

    fun bindSearchText(text: String?)

    /**
     * The wildcard return type leaves both of the binder's type arguments to the implementation.
     */
    fun createViewTypeBinder(): RecyclerMultipleAdapter.ViewTypeBinder<*, *>
}
