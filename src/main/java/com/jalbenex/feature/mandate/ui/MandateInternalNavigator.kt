/*
 * Opens mandate screens from within the mandate feature: one mandate's detail screen, or the
 * shared history screen narrowed to a single mandate's movements. Details are opened by packing
 * the mandate and its optional account into MandateActivity.Params under the "PARAMS" extra.
 * History is opened by building HistoryParams and handing them to the injected HistoryNavigator.
 */
package com.jalbenex.feature.mandate.ui

import android.app.Activity
import android.content.Context
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.ui.activity.MandateActivity
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MandateInternalNavigator @Inject constructor(
	private val historyNavigator: HistoryNavigator
) {

	fun openMandate(context: Context, mandate: Mandate, lydiaAccount: LydiaAccount?) {
		// Uses the same extra key and Params shape as MandateNavigatorImpl.openMandateDetails, so
		// both entry points reach MandateActivity identically; a null account is passed through
		// unchanged.
		context.startActivity<MandateActivity>("PARAMS" to MandateActivity.Params(mandate, lydiaAccount))
	}


	fun openMandateHistory(activity: Activity, mandateId: String) {
		val historyUIType = HistoryParams.HistoryUIType.Mandate
		// A one-element condition list holding only this mandate's id, applied below as an extra
		// filter on top of the movement-type filter.
		val elasticSearchConditions = listOf(HistoryElasticSearchCondition.MandateCondition(mandateId))

		// The history screen receives both the MANDATE movement type and the id condition, so it
		// lists movements of this one mandate only.
		historyNavigator.navigateToHistoryParams(
			context = activity,
			historyParams = HistoryParams(
				historyUIType = historyUIType,
				historyFilters = HistoryFilters(
					movementTypeFilter = HistoryMovementTypeFilter(false, movementTypes = listOf(HistoryMovementType.MANDATE)),
					additionalConditions = elasticSearchConditions
				)
			)
		)
	}
}
