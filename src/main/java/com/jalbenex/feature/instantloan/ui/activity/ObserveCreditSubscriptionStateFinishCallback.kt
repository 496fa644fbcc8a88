package com.jalbenex.feature.instantloan.ui.activity

private class ObserveCreditSubscriptionStateFinishCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    /**
     * Only finishes the activity; nothing else runs on this path.
     */
    override fun invoke() = activity.finish()
}
