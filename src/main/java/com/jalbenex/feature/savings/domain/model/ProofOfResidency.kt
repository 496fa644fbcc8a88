/*
 * Lists the kinds of proof of residency the user can choose. Each entry carries an optional title
 * and subtitle string resource for display, plus serializedName, the text value used for that
 * choice outside the app.
 */
package com.jalbenex.feature.savings.domain.model

import androidx.annotation.StringRes

import com.jalbenex.feature.savings.impl.R

/**
 * The title and subtitle are nullable, so any code reading them must handle null.
 */
enum class ProofOfResidency(
    @StringRes val title: Int?,
    @StringRes val subtitle: Int?,
    val serializedName: String,
) {
    /**
     * Renaming an entry is harmless, but changing a serializedName changes the value that other
     * code sends or reads for this choice.
     */
    Bill(
        title = R.string.savings_justificatif_domicile_choice_screen_bills_bottom_sheet_title,
        subtitle = R.string.savings_justificatif_domicile_choice_screen_bills_bottom_sheet_description,
        serializedName = "utility_bill",
    ),
    PhoneBill(
        title = R.string.savings_justificatif_domicile_choice_phonebill,
        subtitle = R.string.savings_justificatif_domicile_choice_phonebill_description,
        serializedName = "phone_internet_bill",
    ),
    RentReceipt(
        title = R.string.savings_justificatif_domicile_choice_screen_rent_receipt_bottom_sheet_title,
        subtitle = R.string.savings_justificatif_domicile_choice_screen_bills_bottom_sheet_description,
        serializedName = "rent_receipt",
    ),
    IncomeTaxNotice(
        title = R.string.savings_justificatif_domicile_choice_screen_tax_notice_bottom_sheet_title,
        subtitle = R.string.savings_justificatif_domicile_choice_screen_tax_notice_bottom_sheet_description,
        serializedName = "tax",
    ),
    Insurance(
        title = R.string.savings_justificatif_domicile_choice_insurance,
        subtitle = R.string.savings_justificatif_domicile_choice_insurance_description,
        serializedName = "house_insurance",
    ),
    Paycheck(
        title = R.string.savings_justificatif_domicile_choice_paycheck,
        subtitle = R.string.savings_justificatif_domicile_choice_paycheck_description,
        serializedName = "payslip",
    ),
    /**
     * This is the only entry with no title or subtitle. Screens that list the choices by their
     * labels have to skip it or handle the nulls.
     */
    LodgingProof(
        title = null,
        subtitle = null,
        serializedName = "lodging_proof",
    ),
}
