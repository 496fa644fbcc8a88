/*
 * Three singleton stories, each both a Story subclass and a BudgetCenterStory, so each can be used
 * wherever a Story is expected while a when over BudgetCenterStory stays exhaustive; each
 * overrides only titleResId with a string resource from this module.
 */
package com.jalbenex.feature.budgetcenter.ui.model.story

import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.story.domain.model.Story

sealed interface BudgetCenterStory {
    data object AutomaticSavingsRoundUpStory : Story(), BudgetCenterStory {
        override val titleResId: Int = R.string.automatic_savings_callout_round_up_story_id
    }

    data object AutomaticSavingsSavingsGameStory : Story(), BudgetCenterStory {
        override val titleResId: Int = R.string.automatic_savings_callout_savings_game_story_id
    }

    data object AutomaticSavingsRecurringTransactionStory : Story(), BudgetCenterStory {
        override val titleResId: Int = R.string.automatic_savings_callout_recurring_transaction_story_id
    }
}
