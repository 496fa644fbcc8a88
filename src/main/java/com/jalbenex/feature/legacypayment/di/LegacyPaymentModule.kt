/*
 * Registers the legacy payment network layer in the app-wide Hilt graph. It exposes the
 * Retrofit-built service, a repository under the "network" qualifier, and the LegacyPay use case
 * backed by LegacyPayImpl.
 */
package com.jalbenex.feature.legacypayment.di

import com.jalbenex.feature.legacypayment.data.LegacyPaymentRepository
import com.jalbenex.feature.legacypayment.network.LegacyPaymentNetworkService
import com.jalbenex.feature.legacypayment.usecase.LegacyPayImpl
import com.jalbenex.feature.payment.usecase.LegacyPay
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LegacyPaymentModule
{
	@Provides
	@Singleton
	fun provideLegacyPaymentNetworkService(retrofit: Retrofit): LegacyPaymentNetworkService
	{
		return retrofit.create(LegacyPaymentNetworkService::class.java)
	}
	
	// Consumers must request LegacyPaymentRepository with @Named("network"), because an
	// unqualified request does not match this binding.
	@Provides
	@Named("network")
	@Singleton
	fun provideLegacyPaymentRepository(impl: LegacyPaymentRepository.Network): LegacyPaymentRepository
	{
		return impl
	}
	
	@Provides
	fun provideLegacyPay(impl: LegacyPayImpl): LegacyPay
	{
		return impl
	}
}
