/*
 * Turns HistoryTopStats into display values: the top debit becomes a transaction view with its
 * amount as text, and each of the top merchants maps one-to-one to a merchant view.
 */
package com.jalbenex.feature.history.model

data class HistoryTopStatsView(
    val topTransaction: HistoryTopTransactionView? = null,
    val topMerchants: List<HistoryTopMerchantView> = emptyList()
) {

    data class HistoryTopTransactionView(val merchantName: String, val amount: String)
    data class HistoryTopMerchantView(
        val merchantName: String,
        val numberOfTransactions: Int
    )

    companion object {
        fun fromTopStats(topStats: HistoryTopStats): HistoryTopStatsView {
            val topTransaction = topStats.topLydiaCardDebit
            val topMerchants = topStats.topThreeMerchants

            return HistoryTopStatsView(
                topTransaction = topTransaction?.let {
                    HistoryTopTransactionView(
                        merchantName = it.merchantName,
                        amount = it.amount.toString()
                    )
                },
                topMerchants = topMerchants.map {
                    HistoryTopMerchantView(
                        merchantName = it.merchantName,
                        numberOfTransactions = it.numberOfTransactions
                    )
                },
            )
        }
    }

}
