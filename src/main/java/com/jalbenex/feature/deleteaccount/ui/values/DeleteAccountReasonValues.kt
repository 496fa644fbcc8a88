/*
 * Lists the reasons a user can pick when deleting an account, each holding its display text as a
 * StringOrRes built from a string resource, and converts the chosen reason to the matching
 * data-layer request value.
 */
package com.jalbenex.feature.deleteaccount.ui.values

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.deleteaccount.data.values.DeleteAccountReasonValuesRequest
import com.jalbenex.feature.deleteaccount.impl.R

enum class DeleteAccountReasonValues(val text: StringOrRes) {
    IDENTITY(R.string.account_deletion_field_dropdown_identity.styledOrPlain()),
    TOO_MUCH_FEES(R.string.account_deletion_field_dropdown_too_much_fee.styledOrPlain()),
    NOT_USAGE(R.string.account_deletion_field_dropdown_no_usage.styledOrPlain()),
    SEVERAL_PROBLEMS(R.string.account_deletion_field_dropdown_several_problems.styledOrPlain()),
    NOT_SATISFIED(R.string.account_deletion_field_dropdown_not_happy.styledOrPlain());

    /**
     * Maps each entry to the request entry of the same name; since this when is an expression over
     * an enum, adding an entry without a branch fails to compile.
     */
    fun toDeleteAccountReasonValuesRequest(): DeleteAccountReasonValuesRequest {
        return when (this) {
            IDENTITY -> DeleteAccountReasonValuesRequest.IDENTITY
            TOO_MUCH_FEES -> DeleteAccountReasonValuesRequest.TOO_MUCH_FEES
            NOT_USAGE -> DeleteAccountReasonValuesRequest.NOT_USAGE
            SEVERAL_PROBLEMS -> DeleteAccountReasonValuesRequest.SEVERAL_PROBLEMS
            NOT_SATISFIED -> DeleteAccountReasonValuesRequest.NOT_SATISFIED
        }
    }
}
