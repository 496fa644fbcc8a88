/*
 * Hilt bindings for the insurance feature, installed in the singleton component so each scoped
 * binding yields one shared instance for the app. Interfaces are bound to their injected
 * implementations, and the two repository bindings share the InsuranceRepository type, so
 * consumers must ask for the local or network name. The network service is built from the Retrofit
 * instance named gateway, and the sync use case joins a multibound set.
 */
package com.jalbenex.feature.insurance.di

import com.jalbenex.feature.insurance.InsuranceNavigatorImpl
import com.jalbenex.feature.insurance.InsuranceRepository
import com.jalbenex.feature.insurance.network.InsuranceNetworkService
import com.jalbenex.feature.insurance.tracking.InsuranceTracker
import com.jalbenex.feature.insurance.tracking.InsuranceTrackerImpl
import com.jalbenex.feature.insurance.ui.InsuranceNavigator
import com.jalbenex.feature.insurance.usecase.SyncInsuranceInfo
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class InsuranceModule {
    @Provides
    @Singleton
    fun provideInsuranceNavigator(impl: InsuranceNavigatorImpl): InsuranceNavigator = impl

    /**
     * Without the qualifiers both repository providers would bind the same InsuranceRepository
     * type and Dagger would reject the duplicate binding.
     */
    @Provides
    @Singleton
    @Named("local")
    fun provideLocalInsuranceRepository(repository: InsuranceRepository.Local): InsuranceRepository = repository

    @Provides
    @Singleton
    @Named("network")
    fun provideNetworkInsuranceRepository(repository: InsuranceRepository.Network): InsuranceRepository = repository

    @Provides
    @Singleton
    fun provideInsuranceNetworkService(@Named("gateway") retrofit: Retrofit): InsuranceNetworkService {
        return retrofit.create(InsuranceNetworkService::class.java)
    }

    @Provides
    @Singleton
    fun provideInsuranceTracker(impl: InsuranceTrackerImpl): InsuranceTracker =
        impl

    /**
     * IntoSet adds this to the Set<SyncUseCase> multibinding instead of binding SyncUseCase alone,
     * so other use cases can contribute alongside it.
     */
    @IntoSet
    @Provides
    fun provideSyncInsuranceInfo(impl: SyncInsuranceInfo): SyncUseCase = impl
}
