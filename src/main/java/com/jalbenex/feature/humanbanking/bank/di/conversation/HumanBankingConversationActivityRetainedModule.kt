package com.jalbenex.feature.humanbanking.bank.di.conversation

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Empty module installed into the app's activity-retained component; it contributes no bindings.
 */
@Module
@InstallIn(com.jalbenex.app.CoreActivityRetainedComponent::class)
internal abstract class HumanBankingConversationActivityRetainedModule {
}
