/*
 * Supplies the singleton bindings the contextual help feature needs. The repository contract
 * resolves to the network-backed repository. That repository's service interface is generated by
 * Retrofit from the instance qualified as gateway. The tracker contract resolves to its
 * implementation.
 */
package com.jalbenex.feature.contextualhelp.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.contextualhelp.api.tracking.ContextualHelpTracker
import com.jalbenex.feature.contextualhelp.data.ContextualHelpRepository
import com.jalbenex.feature.contextualhelp.data.network.ContextualHelpNetworkRepository
import com.jalbenex.feature.contextualhelp.data.network.service.ContextualHelpNetworkService
import com.jalbenex.feature.contextualhelp.tracking.ContextualHelpTrackerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ContextualHelpModule {
    /**
     * The Network qualifier means consumers must request ContextualHelpRepository with the same
     * qualifier, because an unqualified injection does not match this binding.
     */
    @Network
    @Provides
    @Singleton
    fun provideContextualHelpNetworkRepository(impl: ContextualHelpNetworkRepository): ContextualHelpRepository {
        return impl
    }

    @Provides
    @Singleton
    fun provideContextualHelpNetworkService(
        @Named("gateway") retrofit: Retrofit,
    ): ContextualHelpNetworkService {
        return retrofit.create(ContextualHelpNetworkService::class.java)
    }

    @Provides
    @Singleton
    fun provideContextualHelpTracker(impl: ContextualHelpTrackerImpl): ContextualHelpTracker {
        return impl
    }
}
