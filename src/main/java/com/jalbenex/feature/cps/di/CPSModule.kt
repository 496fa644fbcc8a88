/*
 * Hilt module installed in SingletonComponent. It creates the Retrofit network service and binds
 * each CPS interface to its implementation, so each binding yields one instance for the
 * application component.
 */
package com.jalbenex.feature.cps.di

import com.jalbenex.feature.cps.api.domain.usecase.ChangePaymentSource
import com.jalbenex.feature.cps.api.tracking.CPSTracker
import com.jalbenex.feature.cps.data.CPSRepository
import com.jalbenex.feature.cps.data.CPSRepositoryImpl
import com.jalbenex.feature.cps.network.CPSNetworkService
import com.jalbenex.feature.cps.tracking.CPSTrackerImpl
import com.jalbenex.feature.cps.usecase.ChangePaymentSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CPSModule {

    @Provides
    @Singleton
    fun provideCPSNetworkService(retrofit: Retrofit): CPSNetworkService {
        // Retrofit generates the CPSNetworkService implementation from the annotated interface.
        return retrofit.create(CPSNetworkService::class.java)
    }

    @Named("network")
    @Provides
    @Singleton
    fun provideCPSRepository(impl: CPSRepositoryImpl.Network): CPSRepository {
        return impl
    }

    @Provides
    @Singleton
    fun provideCPSTracker(impl: CPSTrackerImpl): CPSTracker {
        return impl
    }

    @Provides
    @Singleton
    fun provideChangeOfPaymentSource(impl: ChangePaymentSourceImpl): ChangePaymentSource {
        return impl
    }
}
