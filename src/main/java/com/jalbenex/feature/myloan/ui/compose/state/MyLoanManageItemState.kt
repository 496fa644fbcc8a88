/*
 * Derives provider-specific display data for one Manage Loan item. Assigning provider runs a
 * setter that rebuilds providerProperties from the item's fixed type and the new provider. Any
 * provider other than the three handled sets providerProperties to null. A value set directly on
 * providerProperties is replaced at the next provider assignment.
 */
package com.jalbenex.feature.myloan.ui.compose.state

import com.jalbenex.feature.credit.model.InstantLoanProvider
import com.jalbenex.feature.myloan.impl.R

/**
 * State holder for an item in the Manage Loan section
 *
 * @param type [MyLoanManageItemType]
 * @param provider Instant Loan Provider
 * @param providerProperties Holder for item properties specific to provider.
 *
 * */
data class MyLoanManageItemState(
    val type: MyLoanManageItemType,
) {
    /**
     * Declared in the body, so neither this nor providerProperties takes part in the data class
     * equals, hashCode or copy, and a copy starts with both null.
     */
    var provider: InstantLoanProvider? = null
        set(value) {
            // Assigned first so the reads of provider below already see the new value.
            field = value
            when (value) {
                // Both providers share the FLOA contact; only the subtitle and the terms URL
                // differ.
                InstantLoanProvider.FLOA,
                InstantLoanProvider.CREDIT_LINE_AS_EXPRESS_LOAN,
                -> {
                    providerProperties = MyLoanManageItemProviderProperties(
                        subtitleResId = when (type) {
                            // Only TERMS_OF_SERVICE items get a subtitle; every other type gets
                            // null.
                            MyLoanManageItemType.TERMS_OF_SERVICE ->
                                if (provider == InstantLoanProvider.CREDIT_LINE_AS_EXPRESS_LOAN) {
                                    R.string.my_loan_section_manage_tos_subtitle_clel
                                } else {
                                    R.string.my_loan_section_manage_tos_subtitle_floa
                                }

                            else -> null
                        },
                        providerContact = MyLoanManageProviderContact.FLOA,
                        providerTOSUrl = if (provider == InstantLoanProvider.FLOA) {
                            // For CREDIT_LINE_AS_EXPRESS_LOAN the null from the else branch falls
                            // through the elvis to the credit line terms URL.
                            com.jalbenex.core.R.string.credit_terms_of_service_bca_instant_loans_url
                        } else {
                            null
                        } ?: com.jalbenex.core.R.string.credit_line_terms_floa_url,
                    )
                }

                InstantLoanProvider.YOUNITED_CREDIT -> {
                    providerProperties = MyLoanManageItemProviderProperties(
                        subtitleResId = if (type == MyLoanManageItemType.TERMS_OF_SERVICE) {
                            R.string.my_loan_section_manage_tos_subtitle_yc
                        } else {
                            null
                        },
                        providerContact = MyLoanManageProviderContact.YOUNITED_CREDIT,
                        providerTOSUrl = com.jalbenex.core.R.string.yc_subscribe_accept_yc_terms_url
                    )
                }

                else -> providerProperties = null
            }
        }
    var providerProperties: MyLoanManageItemProviderProperties? = null
}
