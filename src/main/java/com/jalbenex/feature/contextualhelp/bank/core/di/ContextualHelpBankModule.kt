/*
 * Binds the contextual help navigator contract to its implementation in the app-wide Hilt
 * singleton graph, so every injection of ContextualHelpNavigator receives one shared
 * ContextualHelpNavigatorImpl instance.
 */
package com.jalbenex.feature.contextualhelp.bank.core.di

import com.jalbenex.feature.contextualhelp.api.ContextualHelpNavigator
import com.jalbenex.feature.contextualhelp.bank.ContextualHelpNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ContextualHelpBankModule {

    @Provides
    @Singleton
    fun provideHumanBankingNavigator(implementation: ContextualHelpNavigatorImpl): ContextualHelpNavigator {
        return implementation
    }
}
