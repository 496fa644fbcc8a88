/*
 * Supplies the feature's app-wide bindings to Hilt's singleton component, mostly by handing back
 * an injected implementation under its interface type. The network service is built from the
 * Retrofit instance qualified "gateway". The two repository bindings share one type, so each
 * injection site must pick one with @Named. Both sync use cases join a shared set of SyncUseCase,
 * so whoever injects that set receives them alongside any other contributions.
 */
package com.jalbenex.feature.spendingssummary.core.di

import com.jalbenex.feature.spendingssummary.SpendingsSummaryHelper
import com.jalbenex.feature.spendingssummary.SpendingsSummaryNavigator
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker
import com.jalbenex.feature.spendingssummary.api.domain.usecase.ObserveSpendingWidgetGraphData
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import com.jalbenex.feature.spendingssummary.data.network.SpendingsSummaryNetworkService
import com.jalbenex.feature.spendingssummary.domain.model.util.SpendingsSummaryHelperImpl
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsWidgetGraphDataImpl
import com.jalbenex.feature.spendingssummary.domain.usecase.SyncCategories
import com.jalbenex.feature.spendingssummary.domain.usecase.SyncSpendingsSummary
import com.jalbenex.feature.spendingssummary.tracking.SpendingsSummaryTrackerImpl
import com.jalbenex.feature.spendingssummary.ui.SpendingsSummaryNavigatorImpl
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import dagger.Module
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * [Module] for singleton-scoped spendings summary dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
class SpendingsSummaryModuleSingleton {

    @Provides
    @Singleton
    fun provideSpendingsSummaryTracker(impl: SpendingsSummaryTrackerImpl): SpendingsSummaryTracker {
        return impl
    }

    @Provides
    @Singleton
    fun provideSpendingsSummaryHelper(impl: SpendingsSummaryHelperImpl): SpendingsSummaryHelper {
        return impl
    }

    @Provides
    @Singleton
    fun provideSpendingsSummaryNavigator(impl: SpendingsSummaryNavigatorImpl): SpendingsSummaryNavigator {
        return impl
    }

    @Provides
    @Singleton
    fun provideSpendingsSummaryNetworkService(@Named("gateway") retrofit: Retrofit): SpendingsSummaryNetworkService {
        // Retrofit generates the interface's implementation from its annotations here; the
        // singleton scope makes this happen once.
        return retrofit.create(SpendingsSummaryNetworkService::class.java)
    }

    @Provides
    @Named("local")
    @Singleton
    fun provideLocalSpendingsSummaryRespository(repository: SpendingsSummaryRepository.Local): SpendingsSummaryRepository {
        return repository
    }

    /**
     * Same type as the local binding; only the qualifier tells them apart, so mismatched names
     * silently swap data sources.
     */
    @Provides
    @Named("network")
    @Singleton
    fun provideNetworkSpendingsSummaryRespository(repository: SpendingsSummaryRepository.Network): SpendingsSummaryRepository {
        return repository
    }

    /**
     * No scope annotation, so whether instances are shared depends only on how the implementation
     * class is scoped.
     */
    @Provides
    fun provideObserveSpendingWidgetGraphData(impl: ObserveSpendingsWidgetGraphDataImpl): ObserveSpendingWidgetGraphData {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncSpendingsSummary(impl: SyncSpendingsSummary): SyncUseCase {
        return impl
    }

    /**
     * Second contribution to the same set, so injecting Set<SyncUseCase> yields this and the
     * summary sync.
     */
    @Provides
    @IntoSet
    fun provideSyncCategories(impl: SyncCategories): SyncUseCase {
        return impl
    }
}
