/*
 * Each invocation asks the activity's account view model to request fees collection.
 */
package com.jalbenex.feature.account.view.v2

private class ObserveMoneyPotFeesClear(private val activity: AccountActivity<*>): () -> Unit {
    override fun invoke() {
        activity.accountViewModel.requestFeesCollection()
    }
}
