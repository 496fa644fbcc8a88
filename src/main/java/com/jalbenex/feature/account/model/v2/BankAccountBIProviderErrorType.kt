/*
 * Maps provider error code strings to enum values.
 */
package com.jalbenex.feature.account.model.v2

enum class BankAccountBIProviderErrorType(val code: String) {
	SCA_REQUIRED(code = "SCARequired"),
	ADDITIONAL_INFORMATION_NEEDED(code = "additionalInformationNeeded"),
	DECOUPLED(code = "decoupled"),
	WEB_AUTH_REQUIRED(code = "webauthRequired");

	companion object {
		/**
		 * Matching is exact and case-sensitive, and a null or unrecognised code returns null
		 * instead of throwing.
		 */
		fun fromCode(code: String?) = entries.firstOrNull { it.code == code }
	}
}
