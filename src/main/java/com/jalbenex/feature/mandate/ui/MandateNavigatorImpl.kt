/*
 * Implements the feature's public MandateNavigator by starting either the mandate list screen or
 * one mandate's detail screen from the given context.
 */
package com.jalbenex.feature.mandate.ui

import android.content.Context
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.mandate.MandateNavigator
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.ui.activity.MandateActivity
import com.jalbenex.feature.mandate.ui.activity.MandatesActivity
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MandateNavigatorImpl @Inject constructor() : MandateNavigator {

	override fun openMandateList(context: Context) {
		// The list screen is started with no extras.
		context.startActivity<MandatesActivity>()
	}

	override fun openMandateDetails(context: Context, mandate: Mandate, lydiaAccount: LydiaAccount?) {
		// Uses the same "PARAMS" extra and Params payload as MandateInternalNavigator.openMandate.
		context.startActivity<MandateActivity>("PARAMS" to MandateActivity.Params(mandate, lydiaAccount))
	}
}
