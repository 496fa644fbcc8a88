/*
 * Defines the steps shown after a card is activated. Each step is a singleton that pairs a title
 * with a description, and the companion list fixes the order in which they are shown.
 */
package com.jalbenex.feature.lydiacard.view.values

import androidx.annotation.StringRes
import com.jalbenex.feature.lydiacard.impl.R

/**
 * Both values are string resource IDs rather than text, so they must be resolved through resources
 * before display.
 */
internal sealed class LydiaCardActivatedStepsValues(
    @StringRes val title: Int,
    @StringRes val description: Int,
) {

    object CardActivated : LydiaCardActivatedStepsValues(
        title = R.string.lydia_card_activated_step_title,
        description = R.string.lydia_card_activated_step_description,
    )

    object UniversalCard : LydiaCardActivatedStepsValues(
        title = R.string.lydia_card_activated_universal_step_title,
        description = R.string.lydia_card_activated_universal_step_description,
    )

    object OptionsSecurity : LydiaCardActivatedStepsValues(
        title = R.string.lydia_card_activated_options_security_step_title,
        description = R.string.lydia_card_activated_options_security_step_description,
    )

    object PinCode : LydiaCardActivatedStepsValues(
        title = R.string.lydia_card_activated_pin_code_step_title,
        description = R.string.lydia_card_activated_pin_code_step_description,
    )

    companion object {
        /**
         * The display order is CardActivated, UniversalCard, OptionsSecurity, PinCode. A new step
         * subclass is shown only if it is also added to this list.
         */
        val steps: List<LydiaCardActivatedStepsValues> = listOf(
            CardActivated,
            UniversalCard,
            OptionsSecurity,
            PinCode,
        )
    }
}
