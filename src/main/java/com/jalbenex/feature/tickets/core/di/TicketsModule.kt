/*
 * Hilt module that binds the tickets implementations to their interfaces in the singleton
 * component, so each has one instance for the app's lifetime. Both repository bindings share the
 * TicketsRepository type and differ only by the Network and Local qualifiers, so an injection
 * point must name one of those qualifiers.
 */
package com.jalbenex.feature.tickets.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.tickets.data.TicketsRepository
import com.jalbenex.feature.tickets.data.local.TicketsLocalRepository
import com.jalbenex.feature.tickets.data.network.TicketsNetworkRepository
import com.jalbenex.feature.tickets.data.network.service.TicketsNetworkService
import com.jalbenex.feature.tickets.domain.usecase.GetTickets
import com.jalbenex.feature.tickets.domain.usecase.GetTicketsImpl
import com.jalbenex.feature.tickets.ui.TicketsNavigator
import com.jalbenex.feature.tickets.ui.TicketsNavigatorImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class TicketsModule {

    @Provides
    @Singleton
    fun ticketsNavigator(impl: TicketsNavigatorImpl): TicketsNavigator = impl

    @Network
    @Provides
    @Singleton
    fun provideTicketsNetworkRepository(impl: TicketsNetworkRepository): TicketsRepository = impl

    @Local
    @Provides
    @Singleton
    fun provideTicketsLocalRepository(impl: TicketsLocalRepository): TicketsRepository = impl

    @Provides
    @Singleton
    fun getTickets(impl: GetTicketsImpl): GetTickets = impl

    @Provides
    @Singleton
    fun ticketsNetworkService(retrofit: Retrofit): TicketsNetworkService {
        // Retrofit builds the service from the interface's annotated methods, using the base URL
        // and converters of the injected Retrofit.
        return retrofit.create(TicketsNetworkService::class.java)
    }
}
