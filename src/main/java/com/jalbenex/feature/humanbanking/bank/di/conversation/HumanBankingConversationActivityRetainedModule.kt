/*
 * Empty Hilt module installed in the activity-retained component, contributing no bindings.
 */
package com.jalbenex.feature.humanbanking.bank.di.conversation

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent::class)
internal abstract class HumanBankingConversationActivityRetainedModule {
}
