/*
 * Hilt module in the singleton component that supplies BankProfileNavigatorImpl wherever a
 * ProfileNavigator is injected.
 */
package com.jalbenex.feature.profile.bank.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Binds
import com.jalbenex.feature.profile.ProfileNavigator
import com.jalbenex.feature.profile.bank.ui.BankProfileNavigatorImpl

@InstallIn(SingletonComponent::class)
@Module
abstract class BankProfileModule {

    @Binds
    abstract fun bindProfileNavigator(impl: BankProfileNavigatorImpl): ProfileNavigator
}
