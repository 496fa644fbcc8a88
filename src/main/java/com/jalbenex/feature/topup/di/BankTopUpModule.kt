/*
 * Hilt module in the singleton component that hands out BankTopUpNavigator wherever TopUpNavigator
 * is injected. @Singleton scoping means every injection point shares one instance.
 */
package com.jalbenex.feature.topup.di

import com.jalbenex.feature.topup.ui.BankTopUpNavigator
import com.jalbenex.feature.topup.ui.TopUpNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BankTopUpModule {
    @Provides
    @Singleton
    fun provideTopUpNavigator(
        navigator: BankTopUpNavigator
    ): TopUpNavigator = navigator
}
