/*
 * Maps the string codes sent by the remote API to enum entries, and resolves each entry's
 * localized title and description from string resources named after its code.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

import android.content.Context

enum class BIErrorCode(val code: String = "") {
    UNKNOWN("unknown"),
    BUG("bug"),
    CONFIG("config"),
    WRONGPASS("wrongpass"),
    WEBSITE_UNAVAILABLE("websiteUnavailable"),
    PASSWORD_EXPIRED("passwordExpired"),
    NOT_SUPPORTED("notSupported"),
    BANK_MESSAGE("bankMessage"),
    ACTION_NEEDED("actionNeeded"),
    INVALID_VALUE("invalidValue"),
    INVALID_LABEL("invalidLabel"),
    INVALID_EMITTER("invalidEmitter"),
    INVALID_RECIPIENT("invalidRecipient"),
    INVALID_AMOUNT("invalidAmount"),
    INVALID_CURRENCY("invalidCurrency"),
    INSUFFICIENT_FUNDS("insufficientFunds"),
    INVALID_DATE("invalidDate"),
    INVALID_IBAN("invalidIban"),
    ADDITIONAL_INFORMATION_NEEDED("additionalInformationNeeded"),
    DECOUPLED("decoupled"),
    BAD_REQUEST("badRequest"),
    NONE("none"),
    ;

    /**
     * Finds the resource by name at runtime: WRONGPASS reads
     * budget_insight_error_code_wrongpass_desc. getIdentifier returns 0 when no such resource
     * exists, which gives null.
     */
    fun getErrorMessageString(context: Context): String? {
        val stringId = context.resources.getIdentifier("budget_insight_error_code_${code}_desc", "string", context.packageName)
        return if (stringId == 0) null else context.getString(stringId)
    }

    /**
     * Same lookup as getErrorMessageString, without the _desc suffix.
     */
    fun getErrorTitleString(context: Context): String? {
        val stringId = context.resources.getIdentifier("budget_insight_error_code_$code", "string", context.packageName)
        return if (stringId == 0) null else context.getString(stringId)
    }

    companion object {
        /**
         * Linear search on code. Null or unmatched input such as "foo" yields NONE, and so does
         * "none" itself.
         */
        fun findByCode(code: String?) = values().firstOrNull { it.code == code } ?: NONE
    }
}
