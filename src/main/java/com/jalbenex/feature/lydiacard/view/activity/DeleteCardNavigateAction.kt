/*
 * Action that opens the card screen for the card captured at construction, through the activity's
 * card navigator.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.core.models.lydiacard.LydiaCardV2

private class DeleteCardNavigateAction(
    private val activity: LydiaCardActivity,
    private val card: LydiaCardV2,
) : () -> Unit {
    override fun invoke() {
        activity.navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(activity, card)
    }
}
