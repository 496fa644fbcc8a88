/*
 * Hilt bindings in the singleton component for the help bot. Each interface is mapped to its
 * injectable implementation, and the network service is created from the Retrofit instance
 * qualified as "gateway".
 */
package com.jalbenex.feature.helpbot.di

import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.helpbot.HelpBotNavigatorImpl
import com.jalbenex.feature.helpbot.HelpBotRepository
import com.jalbenex.feature.helpbot.network.HelpBotNetworkService
import com.jalbenex.feature.helpbot.tracking.HelpBotEventTracker
import com.jalbenex.feature.helpbot.tracking.HelpBotEventTrackerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
open class HelpBotModule {

    @Provides
    @Singleton
    fun provideHelpBotNavigator(impl: HelpBotNavigatorImpl): HelpBotNavigator {
        // Returning the injected implementation makes @Singleton scope the interface binding, so
        // every injection of HelpBotNavigator shares one instance.
        return impl
    }

    @Provides
    @Singleton
    fun provideHelpBotNetworkService(@Named("gateway") retrofit: Retrofit): HelpBotNetworkService =
        retrofit.create(HelpBotNetworkService::class.java)

    @Named("network")
    @Provides
    @Singleton
    fun provideHelpBotRemoteRepository(
        repository: HelpBotRepository.Network
    ): HelpBotRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideHelpBotTracker(impl: HelpBotEventTrackerImpl): HelpBotEventTracker {
        return impl
    }

}
