/*
 * Opens the moderation bottom sheet for a picture attached to a transaction. Both methods build
 * the same fragment from the history id, a ReportPicture.Transaction wrapping the transaction
 * reference and type, the picture url and the validation callback. They differ only in the
 * SourcePicture passed: SOUVENIR or RECEIPT. The class holds no state, so one instance can be
 * shared.
 */
package com.jalbenex.feature.moderation

import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.moderation.model.ReportPicture
import com.jalbenex.feature.moderation.model.SourcePicture
import com.jalbenex.feature.moderation.ui.ModerationNavigator
import com.jalbenex.feature.moderation.view.ModerationBottomSheetFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModerationNavigatorImpl @Inject constructor() : ModerationNavigator {

    override fun showValidationDialog(
        activity: FragmentActivity,
        historyId: String,
        transactionRefId: String,
        transactionType: String,
        url: String,
        onValidate: () -> Unit
    ) {
        // The tag "MODERATION" is shared with showValidationPage, so both sheets register under
        // the same fragment-manager tag.
        ModerationBottomSheetFragment.newInstance(
            historyId,
            SourcePicture.SOUVENIR,
            ReportPicture.Transaction(transactionRefId, transactionType),
            url,
            onValidate,
        ).show(activity.supportFragmentManager, "MODERATION")
    }

    override fun showValidationPage(
        activity: FragmentActivity,
        historyId: String,
        transactionRefId: String,
        transactionType: String,
        url: String,
        onValidate: () -> Unit
    ) {
        // RECEIPT is the only argument that differs from showValidationDialog.
        ModerationBottomSheetFragment.newInstance(
            historyId,
            SourcePicture.RECEIPT,
            ReportPicture.Transaction(transactionRefId, transactionType),
            url,
            onValidate,
        ).show(activity.supportFragmentManager, "MODERATION")
    }
}
