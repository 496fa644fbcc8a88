/*
 * Serialize the reason string, not name(), because they differ (TOO_MUCH_FEES sends too_much_fee).
 */
package com.jalbenex.feature.deleteaccount.data.values

enum class DeleteAccountReasonValuesRequest(val reason: String) {
    IDENTITY("identity"),
    TOO_MUCH_FEES("too_much_fee"),
    NOT_USAGE("no_usage"),
    SEVERAL_PROBLEMS("several_problems"),
    NOT_SATISFIED("not_happy")
}
