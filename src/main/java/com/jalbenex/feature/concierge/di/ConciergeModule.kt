/*
 * Hilt bindings in the singleton component that expose the concierge pieces through their
 * interfaces. The repository binding carries the qualifier @Named("network"), which the use cases
 * ask for. The network service is built from the Retrofit instance qualified "lCore".
 */
package com.jalbenex.feature.concierge.di

import com.jalbenex.feature.concierge.ConciergeNavigatorImpl
import com.jalbenex.feature.concierge.data.ConciergerieRepository
import com.jalbenex.feature.concierge.data.network.ConciergeNetworkService
import com.jalbenex.feature.concierge.domain.usecase.GetConciergeriePhoneNumber
import com.jalbenex.feature.concierge.domain.usecase.GetConciergeriePhoneNumberImpl
import com.jalbenex.feature.concierge.ui.ConciergeNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ConciergeModule {

    @Provides
    @Singleton
    @Named("network")
    fun provideNetworkConciergeRepository(repository: ConciergerieRepository.Network): ConciergerieRepository {
        return repository
    }

    /**
     * Unscoped, so each injection point gets a new GetConciergeriePhoneNumberImpl.
     */
    @Provides
    fun provideGetConciergeriePhoneNumber(impl: GetConciergeriePhoneNumberImpl): GetConciergeriePhoneNumber {
        return impl
    }

    @Provides
    @Singleton
    fun provideConciergeNetworkService(@Named("lCore") retrofit: Retrofit): ConciergeNetworkService {
        return retrofit.create(ConciergeNetworkService::class.java)
    }

    @Provides
    @Singleton
    fun provideConciergeNavigator(impl: ConciergeNavigatorImpl): ConciergeNavigator {
        return impl
    }
}
