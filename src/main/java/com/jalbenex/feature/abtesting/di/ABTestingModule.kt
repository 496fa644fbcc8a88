/*
 * Wires the A/B testing feature into dependency injection. The Retrofit service is created from
 * the Retrofit instance named "gateway". The state and sync implementations are bound to their
 * interfaces. Both repository variants are exposed under the qualifiers "local" and "network".
 */
package com.jalbenex.feature.abtesting.di

import com.jalbenex.feature.abtesting.ABTestingRepository
import com.jalbenex.feature.abtesting.model.ABTestingStateImpl
import com.jalbenex.feature.abtesting.network.ABTestingNetworkService
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.abtesting.usecase.SyncABTestingMapImpl
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn
class ABTestingModule {

    @Provides
    @Singleton
    fun provideABTestingNetworkService(@Named("gateway") retrofit: Retrofit): ABTestingNetworkService {

        return retrofit.create(ABTestingNetworkService::class.java)
    }

    @Provides
    @IntoSet
    fun provideSyncABTestingMap(impl: SyncABTestingMapImpl): SyncUseCase {

        return impl
    }

    @Provides
    @Singleton
    fun providesABTestingState(impl: ABTestingStateImpl): ABTestingState {

        return impl
    }

    /**
     * Both providers bind the same interface, so injection points must name "local" or "network".
     * This module gives an unqualified ABTestingRepository no binding.
     */
    @Provides
    @Singleton
    @Named("local")
    fun providesLocalABTestingRepository(impl: ABTestingRepository.Local): ABTestingRepository {

        return impl
    }

    @Provides
    @Singleton
    @Named("network")
    fun providesNetworkABTestingRepository(impl: ABTestingRepository.Network): ABTestingRepository {

        return impl
    }
}
