/*
 * Hilt module installed in the singleton component that binds feature interfaces to their
 * implementations: AuthFlowDestinationLoad to AuthFlowDestinationLoadImpl, SplashNavigator to
 * SplashNavigatorImpl, and SplashRepository to its Local variant.
 */
package com.jalbenex.feature.splash.di

import com.jalbenex.feature.splash.SplashNavigatorImpl
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.splash.repositories.SplashRepository
import com.jalbenex.feature.splash.usecase.AuthFlowDestinationLoad
import com.jalbenex.feature.splash.usecase.AuthFlowDestinationLoadImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class SplashModule {

    @Singleton
    @Provides
    fun provideAuthFlowDestinationLoad(
        impl: AuthFlowDestinationLoadImpl,
    ): AuthFlowDestinationLoad = impl

    @Singleton
    @Named("local")
    @Provides
    fun provideLocalSplashRepository(local: SplashRepository.Local): SplashRepository =
        local

    @Singleton
    @Provides
    fun provideSplashNavigator(impl: SplashNavigatorImpl): SplashNavigator = impl
}
