package com.jalbenex.feature.lydiacard.view.activity

private class DeleteCardConfirmAction(
    private val activity: LydiaCardActivity,
) : () -> Unit {
    override fun invoke() {
        // Requires a card on the activity; an unset card throws here.
        activity.viewModel.deleteCard(card = activity.card)
    }
}
