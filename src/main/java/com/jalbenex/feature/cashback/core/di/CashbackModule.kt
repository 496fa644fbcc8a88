/*
 * Hilt module in the singleton component that binds CashbackNavigator to the injected
 * CashbackNavigatorImpl, so every request for the interface gets one shared instance.
 */
package com.jalbenex.feature.cashback.core.di

import com.jalbenex.feature.cashback.api.CashbackNavigator
import com.jalbenex.feature.cashback.ui.CashbackNavigatorImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class CashbackModule {

    @Provides
    @Singleton
    fun provideCashbackNavigator(impl: CashbackNavigatorImpl): CashbackNavigator = impl
}
