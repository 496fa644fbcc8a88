/*
 * Binds the logout90 feature's interfaces to their implementations in Hilt's app-wide singleton
 * component. Most bindings return the injected implementation unchanged, while the HTTP service is
 * created from a named Retrofit instance.
 */
package com.jalbenex.feature.logout90.di

import com.jalbenex.feature.logout90.LogOut90Repository
import com.jalbenex.feature.logout90.Logout90DaysManager
import com.jalbenex.feature.logout90.Logout90DaysManagerImpl
import com.jalbenex.feature.logout90.LogoutHandler
import com.jalbenex.feature.logout90.LogoutHandlerImpl
import com.jalbenex.feature.logout90.domain.usecase.CheckLogout90State
import com.jalbenex.feature.logout90.network.Logout90DaysService
import com.jalbenex.feature.logout90.usecase.CheckLogout90StateImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class Logout90Module {

    @Provides
    @Singleton
    fun provideLogout90DaysManager(impl: Logout90DaysManagerImpl): Logout90DaysManager = impl

    /**
     * The service is created from the Retrofit instance qualified "lCore", so its relative
     * endpoint path resolves against that instance's base URL.
     */
    @Provides
    @Singleton
    fun provideLogout90DaysService(
        @Named(value = "lCore") retrofit: Retrofit,
    ): Logout90DaysService = retrofit.create(Logout90DaysService::class.java)

    @Provides
    @Singleton
    fun provideLogoutHandler(impl: LogoutHandlerImpl): LogoutHandler = impl

    @Provides
    @Singleton
    @Named("local")
    fun provideLocalLogOut90Repository(repository: LogOut90Repository.Local): LogOut90Repository = repository

    @Provides
    @Singleton
    @Named("network")
    fun provideNetworkLogOut90Repository(repository: LogOut90Repository.Network): LogOut90Repository =
        repository

    /**
     * This binding is unscoped, unlike the others, so every injection gets a new use case
     * instance.
     */
    @Provides
    fun provideCheckLogout90State(impl: CheckLogout90StateImpl): CheckLogout90State = impl
}
