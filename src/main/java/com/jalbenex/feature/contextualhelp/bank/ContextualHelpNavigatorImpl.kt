/*
 * Singleton implementation of ContextualHelpNavigator that starts ContextualHelpActivity and
 * passes the transaction details as one Params extra under the "params" key.
 */
package com.jalbenex.feature.contextualhelp.bank

import android.app.Activity
import com.jalbenex.feature.contextualhelp.api.ContextualHelpNavigator
import com.jalbenex.feature.contextualhelp.domain.model.ArticlesDynamicFilter
import com.jalbenex.feature.contextualhelp.ui.activity.ContextualHelpActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.startActivity

@Singleton
class ContextualHelpNavigatorImpl @Inject constructor() : ContextualHelpNavigator {
    override fun openContextualHelp(activity: Activity,
                                    amount: String?,
                                    receiverName: String?,
                                    date: String?,
                                    transactionType: String?,
                                    isPending: Boolean) {
        // Null details become empty strings, so Params always gets non-null text. A pending
        // transaction puts the IS_PENDING filter value into dynamicFilters; otherwise the list is
        // empty. Example: isPending true with a null amount gives an empty amount and one filter.
        activity.startActivity<ContextualHelpActivity>(
                "params" to ContextualHelpActivity.Params(
                        amount = amount.orEmpty(),
                        receiverName = receiverName.orEmpty(),
                        date = date.orEmpty(),
                        transactionType = transactionType.orEmpty(),
                        dynamicFilters = if (isPending) listOf(ArticlesDynamicFilter.IS_PENDING.value) else emptyList()
                )
        )
    }
}
