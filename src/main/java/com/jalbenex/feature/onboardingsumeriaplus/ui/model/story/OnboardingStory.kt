/*
 * Declares four onboarding stories as singletons that are each both a Story and an
 * OnboardingStory. A when over OnboardingStory can therefore be exhaustive, while each value still
 * works wherever a Story is expected. Each one supplies its own string resource through
 * titleResId.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.model.story

import com.jalbenex.feature.onboardingsumeriaplus.impl.R
import com.jalbenex.feature.story.domain.model.Story

/**
 * Being sealed fixes the set of onboarding stories to the four objects nested here.
 */
sealed interface OnboardingStory {
    data object OnboardingDiscoverSumeriaPlusStory :
        Story(), OnboardingStory {
        override val titleResId = R.string.onboarding_discover_sumeria_plus_story_id
    }

    data object OnboardingSavingsSolutionsSavingsGameStory :
        Story(), OnboardingStory {
        override val titleResId = R.string.onboarding_savings_solutions_savings_game_story_id
    }

    data object OnboardingSavingsSolutionsRoundUpStory :
        Story(), OnboardingStory {
        override val titleResId = R.string.onboarding_savings_solutions_round_up_story_id
    }

    data object OnboardingSavingsSolutionsRecurringTransactionStory :
        Story(), OnboardingStory {
        override val titleResId =
            R.string.onboarding_savings_solutions_recurring_transaction_story_id
    }
}
