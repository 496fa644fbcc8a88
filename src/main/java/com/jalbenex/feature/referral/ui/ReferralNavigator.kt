/*
 * Declares the referral feature's navigation entry points and the Parcelable argument types passed
 * to them.
 */
package com.jalbenex.feature.referral.ui

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import com.jalbenex.feature.referral.domain.ReferralExceptions
import com.jalbenex.feature.referral.domain.model.Referee
import kotlinx.parcelize.Parcelize

interface ReferralNavigator {
	/**
	 * referralParams defaults to null, so callers can navigate without a code, campaign or share
	 * trigger.
	 */
	fun navigateToReferral(context: Context, referralParams: ReferralParams? = null)
	fun navigateToRefereeDetails(context: Context, refereeDetailsParams: RefereeDetailsParams)
	fun navigateToReferralError(context: Activity, exception: ReferralExceptions)
	fun navigateToReferrer(context: Activity, referrer: Referee)

	/**
	 * Parcelize generates the Parcelable code. Every field has a default, so ReferralParams() is
	 * valid.
	 */
	@Parcelize
	data class ReferralParams(
		val code: String? = null,
		val campaign: String? = null,
		val triggerShareAction: Boolean = false
	) : Parcelable {
		companion object
	}

	/**
	 * Referee must be parcelable for the generated code to compile.
	 */
	@Parcelize
	data class RefereeDetailsParams(
		val referee: Referee
	) : Parcelable {
		companion object
	}
}
