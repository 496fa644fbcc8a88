/*
 * Binds each onboarding checkpoint to its stored label, a title string and an optional duration
 * string. The resources come from two feature modules, imported under separate aliases because
 * both define R.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.model

import androidx.annotation.StringRes
import com.jalbenex.feature.humanbanking.bank.R as HumanBankingR
import com.jalbenex.feature.topup.impl.R as TopUpR

/**
 * The onboarding steps of a new account, in display order. label is the value stored as the
 * checkpoint type.
 */
enum class AccountCheckpointStep(
    val label: String,
    @StringRes val titleResId: Int,
    @StringRes val durationResId: Int?,
) {
    VERIFY_IDENTIFY(
        "verify_identify",
        HumanBankingR.string.human_banking_help_checkpoint_verify_identity,
        HumanBankingR.string.human_banking_help_checkpoint_verify_identity_duration
    ),
    /**
     * Shows no duration text, so durationResId is null.
     */
    TOP_UP("top_up", TopUpR.string.top_up_account_section_title, null),
    LINK_CARD(
        "link_card",
        HumanBankingR.string.human_banking_checkpoint_add_card,
        HumanBankingR.string.human_banking_help_checkpoint_verify_card_duration
    );

    /**
     * fromLabel matches exactly and is case-sensitive. Because first has no default, an unmatched
     * label throws NoSuchElementException instead of returning null.
     */
    companion object {
        /**
         * Checkpoint labels are written from these steps, so every stored label has its step.
         */
        fun fromLabel(label: String): AccountCheckpointStep = entries.first { it.label == label }
    }
}
