package com.jalbenex.feature.lydiacard.view.activity

private class DeleteCardConfirmAction(
    private val activity: LydiaCardActivity,
) : () -> Unit {
    override fun invoke() {
        // Requires a card on the activity; a null card throws NullPointerException here.
        LydiaCardActivity.getViewModelFrom(activity).deleteCard(card = LydiaCardActivity.getCardFrom(activity)!!)
    }
}
