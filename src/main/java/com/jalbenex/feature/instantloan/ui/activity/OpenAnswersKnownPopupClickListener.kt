/*
 * Click handler that dismisses the popup first, then either restores the saved ACPR response and
 * continues to answering questions, or opens the questionnaire.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

class OpenAnswersKnownPopupClickListener(
    private val popup: LydiaPopup,
    private val knownAnswers: Boolean,
    private val activity: ChooseCreditDeliveryActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        popup.dismiss()
        // knownAnswers is fixed at construction, so the branch is decided when the listener is
        // built, not at click time.
        if (knownAnswers) {
            activity.viewModel.restoreAcprResponse()
            activity.triggerAnswerQuestions()
        } else {
            activity.instantLoanNavigator.navigateToQuestionnaire(activity)
        }
    }

}
