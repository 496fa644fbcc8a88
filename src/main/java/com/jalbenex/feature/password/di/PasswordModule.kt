/*
 * Binds the password feature's dependencies as singletons in the application-wide Hilt component.
 * The navigator interface goes to its implementation, the repository interface to its network
 * variant, and the Retrofit service is built from the shared Retrofit instance.
 */
package com.jalbenex.feature.password.di

import com.jalbenex.feature.PasswordRepository
import com.jalbenex.feature.password.PasswordNavigatorImpl
import com.jalbenex.feature.password.network.PasswordNetworkService
import com.jalbenex.feature.password.ui.PasswordNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class PasswordModule {

	@Provides
	@Singleton
	fun providePasswordNavigator(impl: PasswordNavigatorImpl): PasswordNavigator {
		return impl
	}

	@Provides
	@Singleton
	@Named("network")
	fun providePasswordNetworkRepository(networkRepository: PasswordRepository.Network): PasswordRepository {
		return networkRepository
	}

	@Provides
	@Singleton
	fun providePasswordService(retrofit: Retrofit): PasswordNetworkService {
		return retrofit.create(PasswordNetworkService::class.java)
	}
}
