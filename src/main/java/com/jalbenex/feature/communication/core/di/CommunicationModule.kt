/*
 * Hilt module installed in the singleton component that wires up the communication feature. It
 * creates NotificationsNetworkService from the Retrofit qualified as "gateway", binds
 * CommunicationNavigator to CommunicationNavigatorImpl, and exposes the Network repository under
 * the "network" qualifier. Each provider is scoped as a singleton, so the whole app shares one
 * instance of each.
 */
package com.jalbenex.feature.communication.core.di

import com.jalbenex.feature.communication.data.CommunicationRepository
import com.jalbenex.feature.communication.data.network.NotificationsNetworkService
import com.jalbenex.feature.communication.ui.CommunicationNavigator
import com.jalbenex.feature.communication.ui.CommunicationNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CommunicationModule {

    @Provides
    @Singleton
    fun provideNotificationsNetworkService(@Named("gateway") retrofit: Retrofit): NotificationsNetworkService =
        retrofit.create(NotificationsNetworkService::class.java)

    @Provides
    @Singleton
    fun providesCommunicationNavigator(
        communicationNavigatorImpl: CommunicationNavigatorImpl
    ): CommunicationNavigator = communicationNavigatorImpl

    @Provides
    @Singleton
    @Named("network")
    fun providesNetworkPreferenceRepository(network: CommunicationRepository.Network): CommunicationRepository = network
}
