/*
 * Confirm-button handler for the card choice sheet. It reads the current selection from the shared
 * reference, opens either the physical-card order flow or the virtual-card screen, and then closes
 * the sheet. Because the reference is read at click time, the handler always acts on the latest
 * selection.
 */
package com.jalbenex.feature.card.ui

import android.view.View
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.card.tracking.model.CardOrderStartReason
import kotlin.jvm.internal.Ref

class NavigateConfirmClickListener(
    private val selectedItem: Ref.ObjectRef<String>,
    private val sheet: LydiaBottomSheet,
    private val physicalId: String,
    private val cardNavigator: CardNavigatorImpl,
    private val activity: BaseActivity,
    private val reason: CardOrderStartReason?,
    private val fromCurrentPlan: Boolean,
    private val virtualId: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // An id equal to neither physicalId nor virtualId matches no branch, so the sheet is only
        // dismissed.
        when (selectedItem.element) {
            physicalId -> {
                // A null reason falls back to the add-card start reason string.
                cardNavigator.physicalLydiaCardNavigator.navigateToLydiaCardFlowFromCurrentPlan(
                    activity = activity,
                    reason = reason?.reason ?: CardOrderStartReason.CARD_ORDER_START_REASON_ADD_CARD.reason,
                    fromCurrentPlan = fromCurrentPlan
                )
            }
            virtualId -> cardNavigator.lydiaCardV2Navigator.navigate(activity)
        }
        // Dismissal runs after navigation in every case, including when nothing matched.
        sheet.dismiss()
    }
}
