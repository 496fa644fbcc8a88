/*
 * Callback that sends the user from ChooseCreditDeliveryActivity to the home screen through the
 * activity's home navigator.
 */
package com.jalbenex.feature.instantloan.ui.activity

internal class ObserveRemediationNavigateHomeCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() = activity.navigator.homeNavigator.navigateToHome(activity)
}
