package com.jalbenex.feature.humanbanking.bank.di.conversation

import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationViewModel
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The conversation view model behind HumanBankingConversationViewModelBinder, one per retained activity.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class HumanBankingConversationViewModelModule {
    @Provides
    @ActivityRetainedScoped
    fun provideHumanBankingConversationViewModel(impl: HumanBankingConversationViewModelImpl): HumanBankingConversationViewModel = impl
}
