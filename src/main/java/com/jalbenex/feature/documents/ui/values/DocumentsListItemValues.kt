/*
 * Lists every row the documents screen can show, each with its title string resource.
 */
package com.jalbenex.feature.documents.ui.values

import androidx.annotation.StringRes
import com.jalbenex.feature.documents.impl.R

/**
 * Declaration order does not decide what is displayed. DocumentsActivityViewModel.listItemsFor
 * picks the rows that appear and sets their order.
 */
enum class DocumentsListItemValues(@StringRes val title: Int) {
    ACCOUNTS_STATEMENTS(R.string.documents_row_account_statements_title),
    BANK_STATEMENTS(R.string.documents_row_rib_title),
    FEE_STATEMENTS(R.string.documents_row_fees_statements_title),
    TARIFFS(R.string.documents_row_tariffs_title),
    INSURANCE(R.string.documents_row_insurance_title),
    TICKETS(R.string.documents_row_tickets_title),
    ACCOUNT_AGREEMENTS(R.string.documents_row_account_agreement_title),
    PRIVACY_POLICY(R.string.documents_row_privacy_policy_title)
}
