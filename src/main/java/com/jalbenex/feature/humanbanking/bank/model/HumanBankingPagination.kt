/*
 * Declares a contract that exposes only a nullable token for requesting the next page.
 */
package com.jalbenex.feature.humanbanking.bank.model

interface HumanBankingPagination {
    val nextPageToken: String?
}
