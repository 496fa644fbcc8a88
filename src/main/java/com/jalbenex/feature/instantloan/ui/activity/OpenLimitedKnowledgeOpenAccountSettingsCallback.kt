/*
 * Callback that starts the account flow and then opens account settings, both through the
 * activity's navigator, in that order.
 */
package com.jalbenex.feature.instantloan.ui.activity

private class OpenLimitedKnowledgeOpenAccountSettingsCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() {
        activity.navigator.accountFlowNavigator().start(activity)
        activity.navigator.accountNavigator().openAccountSettings(activity)
    }
}
