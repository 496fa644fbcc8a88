/*
 * Declares how other features reach the security feature: opening the security screen, optionally
 * tagged with where the request came from, and asking the user to set a new PIN, either on its
 * own, for a card order or for a given card.
 */
package com.jalbenex.feature.security.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.models.lydiacard.LydiaCardV2

interface SecurityNavigator {
	fun openSecurityScreen(context: Context)
	fun openSecurityFromSource(activity: Activity, securitySource: SecurityTrackingSource = SecurityTrackingSource.APP)
	fun requestNewPin(activity: FragmentActivity, onNewPin: () -> Unit)
	/**
	 * Unlike the other PIN requests, this callback receives an Intent.
	 */
	fun requestNewPinForOrder(activity: FragmentActivity, cardOrderId: String, isDuoOrder: Boolean, onNewPin: (intent: Intent) -> Unit)
	/**
	 * The callback is nullable here, so callers may pass no follow-up action.
	 */
	fun requestNewPinForCard(activity: FragmentActivity, card: LydiaCardV2, onNewPin: (() -> Unit)?)
}
