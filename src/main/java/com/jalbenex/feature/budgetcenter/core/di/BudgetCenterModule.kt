/*
 * Hilt module wiring the budget-center feature. It exposes two BudgetCenterRepository bindings
 * told apart by the Local and Network qualifiers, and binds the navigator implementation both as
 * the navigator and as a deep-link SchemeHandler. It also maps the abstract observe and update use
 * cases to their implementations. The savings sync use case joins the multibound SyncUseCase set
 * next to other features' entries, such as the Braze content-card sync. Consumers must ask for a
 * repository with a qualifier, since both bindings share one type.
 */
package com.jalbenex.feature.budgetcenter.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator
import com.jalbenex.feature.budgetcenter.api.domain.usecase.ObserveSumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.api.domain.usecase.UpdateSumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository
import com.jalbenex.feature.budgetcenter.data.local.BudgetCenterLocalRepository
import com.jalbenex.feature.budgetcenter.data.network.BudgetCenterNetworkRepository
import com.jalbenex.feature.budgetcenter.domain.usecase.ObserveSumeriaPlusSavingsCollectedImpl
import com.jalbenex.feature.budgetcenter.domain.usecase.SyncSumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.domain.usecase.UpdateSumeriaPlusSavingsCollectedImpl
import com.jalbenex.feature.budgetcenter.ui.BudgetCenterNavigatorImpl
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn
class BudgetCenterModule {

    /**
     * The qualifier is required here: without Local and Network, the two repository bindings would
     * clash as duplicate bindings of the same type.
     */
    @Local
    @Provides
    @Singleton
    fun provideBudgetCenterLocalRepository(impl: BudgetCenterLocalRepository): BudgetCenterRepository = impl

    @Provides
    @Singleton
    fun provideBudgetCenterNavigator(impl: BudgetCenterNavigatorImpl): BudgetCenterNavigator = impl

    @Network
    @Provides
    @Singleton
    fun provideBudgetCenterNetworkRepository(impl: BudgetCenterNetworkRepository): BudgetCenterRepository = impl

    /**
     * Adds the navigator implementation to the SchemeHandler set, so deep links can be routed
     * through it as well as through BudgetCenterNavigator.
     */
    @Provides
    @IntoSet
    fun provideDeepLinkHandler(impl: BudgetCenterNavigatorImpl): SchemeHandler = impl

    /**
     * No scope annotation here, so how many instances callers get depends on the implementation
     * class itself.
     */
    @Provides
    fun provideObserveSumeriaPlusSavingsCollected(impl: ObserveSumeriaPlusSavingsCollectedImpl): ObserveSumeriaPlusSavingsCollected = impl

    @Provides
    @IntoSet
    fun provideSyncSumeriaPlusSavingsCollected(impl: SyncSumeriaPlusSavingsCollected): SyncUseCase = impl

    @Provides
    fun provideUpdateSumeriaPlusSavingsCollected(impl: UpdateSumeriaPlusSavingsCollectedImpl): UpdateSumeriaPlusSavingsCollected = impl
}
