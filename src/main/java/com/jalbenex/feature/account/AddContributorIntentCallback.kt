package com.jalbenex.feature.account

import android.content.Intent

/**
 * A stateless object, so one shared instance serves every navigation; results are dropped.
 */
internal object AddContributorIntentCallback : (Intent?) -> Unit {

	override fun invoke(intent: Intent?) = onResult(intent)

	private fun onResult(intent: Intent?) {
		// The result is not used
	}
}
