/*
 * Asks the view model to draw the activity's amount over the chosen maturity's months; maturity
 * must be set before invoking or the !! throws.
 */
package com.jalbenex.feature.instantloan.ui.activity

internal class ObserveCreditSubscriptionStateSubmitCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.requestDraw(activity.amount, activity.maturity!!.months)
}
