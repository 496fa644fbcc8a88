/*
 * Lists each credit partner with a provider key, string-resource ids for its display name and its
 * terms, data-sharing and FAQ links, and a minimum and maximum loan amount. fromProviderName looks
 * an entry up by key, using the same strings as InstantLoanProvider plus "error", which only this
 * enum has. The lookup uses first, so an unknown key throws NoSuchElementException instead of
 * returning ERROR.
 */
package com.jalbenex.feature.credit.model

import com.jalbenex.core.R

/**
 * The Int fields hold R.string ids, or -1 where an entry has no resource for that field.
 */
enum class PartnerCredit(
    val providerName: String,
    val prettyProviderName: Int,
    val urlDataSharing: Int,
    val urlLydiaTerms: Int,
    val urlPartnerTerms: Int,
    val urlPartnerFAQ: Int,
    val maximumLoanAmount: Float,
    val minimumLoanAmount: Float
) {
    BANQUE_CASINO(
        providerName = "floa",
        prettyProviderName = R.string.credit_partner_bc,
        urlDataSharing = R.string.credit_data_sharing_instant_loans_url,
        urlLydiaTerms = R.string.credit_terms_of_service_lydia_instant_loans_url,
        urlPartnerTerms = R.string.credit_terms_of_service_bca_instant_loans_url,
        urlPartnerFAQ = R.string.credit_partner_floa_faq_url,
        maximumLoanAmount = 1500f,
        minimumLoanAmount = 100f
    ),
    YOUNITED_CREDIT(
        providerName = "younitedcredit",
        prettyProviderName = R.string.credit_partner_yc,
        urlDataSharing = R.string.yc_subscribe_accept_lydia_terms_url,
        urlLydiaTerms = R.string.yc_subscribe_accept_bank_secrecy_url,
        urlPartnerTerms = R.string.yc_subscribe_accept_yc_terms_url,
        urlPartnerFAQ = R.string.credit_partner_yc_faq_url,
        maximumLoanAmount = 1500f,
        minimumLoanAmount = 500f
    ),
    /**
     * ERROR sets both amounts to 0f and every resource field to -1; it is reached through
     * fromProviderName("error") or a direct reference.
     */
    ERROR(
        providerName = "error",
        prettyProviderName = -1,
        urlDataSharing = -1,
        urlLydiaTerms = -1,
        urlPartnerTerms = -1,
        urlPartnerFAQ = -1,
        maximumLoanAmount = 0f,
        minimumLoanAmount = 0f
    ),
    /**
     * Same 500f to 1500f range as YOUNITED_CREDIT, but every resource field is -1.
     */
    CREDIT_LINE_AS_EXPRESS_LOAN(
        providerName = "clel",
        prettyProviderName = -1,
        urlDataSharing = -1,
        urlLydiaTerms = -1,
        urlPartnerTerms = -1,
        urlPartnerFAQ = -1,
        maximumLoanAmount = 1500f,
        minimumLoanAmount = 500f
    ),
    LYDIA_LOAN(
        providerName = "lydia",
        prettyProviderName = R.string.lydia_loans_provider_name,
        urlDataSharing = -1,
        urlLydiaTerms = -1,
        urlPartnerTerms = -1,
        urlPartnerFAQ = -1,
        maximumLoanAmount = 500f,
        minimumLoanAmount = 100f
    );

    companion object {
        fun fromProviderName(provider: String) = values().first { it.providerName == provider }
    }
}
