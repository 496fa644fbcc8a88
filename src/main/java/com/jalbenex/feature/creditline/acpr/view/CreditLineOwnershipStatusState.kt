/*
 * Lists the housing ownership statuses offered by the ownership question. Each status pairs a
 * fixed value string in label with a string resource for its text.
 */
package com.jalbenex.feature.creditline.acpr.view

import androidx.annotation.StringRes
import com.jalbenex.feature.creditline.impl.R

enum class CreditLineOwnershipStatusState(
    val label: String,
    @StringRes val resourceId: Int,
) {
    /**
     * Label strings are exact values that differ from the constant names (OWNER_WITH_CREDIT has
     * "OwnerWithCredit"), so renaming a constant leaves its label unchanged.
     */
    OWNER(
        "Owner",
        R.string.credit_line_acpr_additional_info_ownership_status_owner,
    ),
    OWNER_WITH_CREDIT(
        "OwnerWithCredit",
        R.string.credit_line_acpr_additional_info_ownership_status_owner_with_credit,
    ),
    TENANT(
        "Tenant",
        R.string.credit_line_acpr_additional_info_ownership_status_tenant,
    ),
    HOUSED_BY_FAMILY(
        "HousedByFamily",
        R.string.credit_line_acpr_additional_info_ownership_status_housed_by_family,
    ),
    HOUSED_BY_EMPLOYER(
        "HousedByEmployer",
        R.string.credit_line_acpr_additional_info_ownership_status_housed_by_employer,
    ),
    OTHER(
        "Other",
        R.string.credit_line_acpr_additional_info_ownership_status_other,
    );

    /**
     * This empty companion lets extension functions be declared on the enum type itself.
     */
    companion object
}
