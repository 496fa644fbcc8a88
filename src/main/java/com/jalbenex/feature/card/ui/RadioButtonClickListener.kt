/*
 * Click handler for a radio row in a bottom sheet. If the row was already checked when the
 * listener was built, a click starts a navigation chosen by the row's id and closes the sheet.
 * Otherwise the click only checks the row's radio, and any change handling is left to that radio's
 * own listener.
 */
package com.jalbenex.feature.card.ui

import android.view.View
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButtonViewHolder
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.card.tracking.model.CardOrderStartReason

internal class RadioButtonClickListener(
    private val checked: Boolean,
    private val radioButton: BottomSheetRadioButton,
    private val sheet: LydiaBottomSheet,
    private val holder: BottomSheetRadioButtonViewHolder,
    private val value: String,
    private val impl: CardNavigatorImpl,
    private val activity: BaseActivity,
    private val reason: CardOrderStartReason?,
    private val applyFlag: Boolean,
    private val value2: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // checked is fixed at construction rather than read from the radio, so it reflects the
        // state when this listener was created.
        if (checked) {
            // A null reason falls back to the add-card start reason, and applyFlag is passed as
            // the lydiaCardV2 argument. Ids that match neither value nor value2 navigate nowhere
            // but still dismiss the sheet.
            when (radioButton.id) {
                value ->
                    impl.physicalLydiaCardNavigator.navigateToLydiaCardFlowFromCurrentPlan(
                        activity = activity,
                        cardOrderStartReason = reason?.reason
                            ?: CardOrderStartReason.CARD_ORDER_START_REASON_ADD_CARD.reason,
                        lydiaCardV2 = applyFlag
                    )
                value2 ->
                    impl.lydiaCardV2Navigator.navigateToLydiaCardHome(activity)
            }
            sheet.dismiss()
            return
        }
        // An unchecked row is not navigated on this tap; it becomes checked instead.
        holder.radio.isChecked = true
    }
}
