package com.jalbenex.feature.deleteaccount.api.model

import app.strings.NativeHelper

/**
 * Return the eligibility of the user to which access the current process
 * @param isEligible DeleteAccount request eligibility
 */
data class DeleteAccountEligibility(
    val isEligible: Boolean
) {

    /**
     * The text prefix is fetched from NativeHelper when called, then the closing parenthesis is
     * appended.
     */
    override fun toString(): String {
        return NativeHelper.getString(2302) + isEligible + ")"
    }
}
