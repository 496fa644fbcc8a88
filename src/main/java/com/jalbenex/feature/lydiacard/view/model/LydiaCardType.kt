/*
 * Converts between the model's Design values and the UI card types in both directions. The mapping
 * is lossy: both duo designs become DUO, and NONE, null and unlisted designs become BLUE. As a
 * result, toDesign(toLydiaCardType(d)) does not always give back d.
 */
package com.jalbenex.feature.lydiacard.view.model

import com.jalbenex.core.models.lydiacard.Design

enum class LydiaCardType {
    LYDIA_CARD_DUO, LYDIA_CARD_BLUE, LYDIA_CARD_BLACK, LYDIA_CARD_GREEN, LYDIA_CARD_PARIS2024,
    LYDIA_CARD_FREE, LYDIA_CARD_PREMIUM;

    companion object {
        /**
         * Both a null design and any design not listed reach the else branch and become BLUE.
         */
        fun toLydiaCardType(design: Design?): LydiaCardType =
            when (design) {
                Design.BLUE -> LYDIA_CARD_BLUE
                Design.GREEN -> LYDIA_CARD_GREEN
                Design.BLACK -> LYDIA_CARD_BLACK
                Design.PARIS2024 -> LYDIA_CARD_PARIS2024
                Design.DUO_LEFT -> LYDIA_CARD_DUO
                Design.DUO_RIGHT -> LYDIA_CARD_DUO
                Design.NONE -> LYDIA_CARD_BLUE
                Design.SUMERIA_CLASSIC -> LYDIA_CARD_FREE
                Design.SUMERIA_BLACK -> LYDIA_CARD_PREMIUM
                else -> LYDIA_CARD_BLUE
            }

        /**
         * This when has no else branch, so adding a constant to LydiaCardType fails to compile
         * until a branch is added here.
         */
        fun toDesign(lydiaCardType: LydiaCardType): Design =
            when (lydiaCardType) {
                LYDIA_CARD_BLUE -> Design.BLUE
                LYDIA_CARD_BLACK -> Design.BLACK
                LYDIA_CARD_GREEN -> Design.GREEN
                // DUO always maps back to DUO_LEFT, so a DUO_RIGHT design cannot be recovered.
                LYDIA_CARD_DUO -> Design.DUO_LEFT
                LYDIA_CARD_PARIS2024 -> Design.PARIS2024
                LYDIA_CARD_FREE -> Design.SUMERIA_CLASSIC
                LYDIA_CARD_PREMIUM -> Design.SUMERIA_BLACK
            }
    }
}
