/*
 * Resets the credit delivery screen to its default choice: default maturity applied, default radio
 * checked and enabled at full opacity, custom radio unchecked, and both amount fields refreshed.
 */
package com.jalbenex.feature.instantloan.ui.activity

import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.instantloan.yc.domain.model.InstantLoanMaturityProvider

private class InitChooseRadioButtonsDefaultCallback(private val activity: ChooseCreditDeliveryActivity) : () -> Unit {
    override fun invoke() {
        with(InstantLoanMaturityProvider.getDefaultMaturity()) {
            activity.setMaturityFromResult(this)
            activity.setMaturity(this)
        }
        activity.binding.radio.isChecked = true
        activity.binding.radio.isEnabled = true
        activity.binding.radioDefault.isEnabled = true
        activity.binding.radioCustom.isChecked = false
        activity.binding.radioDefault.alpha = 1.0f
        activity.binding.radio.alpha = 1.0f
        // Both amount fields are filled from activity.amount after setRequestedAmount(0f), so they
        // show whatever value that call leaves there, formatted in euros.
        activity.setRequestedAmount(0f)
        activity.binding.amountEdit.setText(MappingManager.formatEuro(activity.amount))
        activity.binding.amountSlider.setText(MappingManager.formatEuro(activity.amount))
        activity.binding.sliderContainer.performClick()
        // Focus moves to amountSlider and the cursor goes after its last character, so typing
        // continues from the shown amount.
        activity.binding.amountSlider.requestFocus()
        activity.binding.amountSlider.setSelection(activity.binding.amountSlider.text.length)
    }

}
