/*
 * Hilt bindings in the singleton component that hand the moderation feature its navigator, a named
 * repository and a Retrofit-built network service.
 */
package com.jalbenex.feature.moderation.di

import com.jalbenex.feature.moderation.ModerationNavigatorImpl
import com.jalbenex.feature.moderation.data.ModerationRepository
import com.jalbenex.feature.moderation.network.service.ModerationNetworkService
import com.jalbenex.feature.moderation.ui.ModerationNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ModerationModule {

    @Provides
    fun provideModerationNavigator(impl: ModerationNavigatorImpl): ModerationNavigator {
        return impl
    }

    @Provides
    @Named("network")
    fun provideModerationNetworkRepository(repository: ModerationRepository.Network): ModerationRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideModerationNetworkService(@Named("lWeb-gateway") retrofit: Retrofit): ModerationNetworkService {
        return retrofit.create(ModerationNetworkService::class.java)
    }
}
