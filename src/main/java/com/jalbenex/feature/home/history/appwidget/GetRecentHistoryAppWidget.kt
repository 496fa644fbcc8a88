/*
 * Contract for loading recent history rows shaped for the app widget, for one account and a
 * requested row count.
 */
package com.jalbenex.feature.home.history.appwidget

import com.jalbenex.feature.account.model.v2.account.ActiveAccount

interface GetRecentHistoryAppWidget {

    suspend fun loadItems(
        size: Int,
        account: ActiveAccount,
        fromNetwork: Boolean,
    ): List<HistoryItemAppWidgetViewItem>?

    class Params
}
