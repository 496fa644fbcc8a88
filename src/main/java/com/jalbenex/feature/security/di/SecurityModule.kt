/*
 * Hilt module installed in the singleton component that maps the security feature's public types
 * to their implementations. Callers inject SecurityNavigator and the two authentication-on-opening
 * use cases, and Dagger builds the Impl classes behind them through their injectable constructors.
 */
package com.jalbenex.feature.security.di

import com.jalbenex.feature.security.SecurityNavigatorImpl
import com.jalbenex.feature.security.api.SecurityNavigator
import com.jalbenex.feature.security.api.domain.usecase.ObserveAuthenticationOnAppOpening
import com.jalbenex.feature.security.api.domain.usecase.ShowAuthenticationOnAppOpening
import com.jalbenex.feature.security.domain.usecase.ObserveAuthenticationOnAppOpeningImpl
import com.jalbenex.feature.security.domain.usecase.ShowAuthenticationOnAppOpeningImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SecurityModule {

	/**
	 * Scoped to the singleton component, so every injection point shares one navigator instance.
	 */
	@Provides
	@Singleton
	fun provideSecurityNavigator(impl: SecurityNavigatorImpl): SecurityNavigator = impl

	/**
	 * Unscoped here, so whether instances are shared depends only on how the implementation class
	 * itself is scoped.
	 */
	@Provides
	fun provideObserveAuthenticationOnAppOpening(impl: ObserveAuthenticationOnAppOpeningImpl): ObserveAuthenticationOnAppOpening = impl

	@Provides
	fun provideShowAuthenticationOnAppOpening(impl: ShowAuthenticationOnAppOpeningImpl): ShowAuthenticationOnAppOpening = impl

}
