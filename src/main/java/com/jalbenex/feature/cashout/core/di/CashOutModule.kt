/*
 * Binds the cash-out types in the app-wide Hilt component. Both concrete repositories are exposed
 * as the same CashOutRepository type and are told apart only by the @Local and @Network
 * qualifiers. The navigator interface is bound to its single implementation.
 */
package com.jalbenex.feature.cashout.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.cashout.data.CashOutRepository
import com.jalbenex.feature.cashout.data.local.CashOutLocalRepository
import com.jalbenex.feature.cashout.data.network.CashOutNetworkRepository
import com.jalbenex.feature.cashout.ui.CashOutNavigator
import com.jalbenex.feature.cashout.ui.CashOutNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class CashOutModule {

    @Local
    @Provides
    @Singleton
    fun provideCashOutLocalRepository(impl: CashOutLocalRepository): CashOutRepository = impl

    @Network
    @Provides
    @Singleton
    fun provideCashOutNetworkRepository(impl: CashOutNetworkRepository): CashOutRepository = impl

    /**
     * No qualifier is needed here because CashOutNavigator has only this one binding.
     */
    @Provides
    @Singleton
    fun provideCashOutNavigator(impl: CashOutNavigatorImpl): CashOutNavigator = impl

}
