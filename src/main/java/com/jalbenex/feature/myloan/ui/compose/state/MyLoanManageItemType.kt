package com.jalbenex.feature.myloan.ui.compose.state

import androidx.annotation.DrawableRes
import com.jalbenex.feature.myloan.impl.R

/**
 * MyLoan Manage Item types.
 *
 * @param titleResId: Item title String resource id.
 * @param iconResId: item leading icon resource id.
 * @param forwardArrowVisible: Is item forward arrow icon visible or not.
 *
 * */
enum class MyLoanManageItemType(
    @DrawableRes val titleResId: Int,
    val forwardArrowVisible: Boolean = false,
    val iconResId: Int,
) {
    /**
     * The only type with a forward arrow, and the only one given a provider subtitle by
     * MyLoanManageItemState.
     */
    TERMS_OF_SERVICE(
        titleResId = R.string.my_loan_section_manage_tos,
        forwardArrowVisible = true,
        iconResId = com.jalbenex.core.R.drawable.ic_document_filled
    ),
    /**
     * Shares its icon with TERMS_OF_SERVICE, and its arrow stays hidden by the false default.
     */
    STATEMENTS(
        titleResId = R.string.my_loan_section_manage_statements,
        iconResId = com.jalbenex.core.R.drawable.ic_document_filled
    ),
    EARLY_REIMBURSEMENT(
        titleResId = R.string.my_loan_section_manage_early_reimbursement,
        iconResId = com.jalbenex.core.R.drawable.ic_bolt
    ),
    CONTACT(
        titleResId = R.string.my_loan_section_manage_contact,
        iconResId = com.jalbenex.core.R.drawable.ic_envelope
    )
}
