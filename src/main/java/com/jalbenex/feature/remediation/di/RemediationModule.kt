/*
 * Wires the remediation feature into Hilt's app-wide singleton graph, binding interfaces to their
 * implementations. CheckRemediationImpl and GetPersonaState depend on the "network"-qualified
 * repository bound here. The service is built from the Retrofit instance qualified "lCore".
 */
package com.jalbenex.feature.remediation.di

import com.jalbenex.feature.kyc.KycNavigatorImpl
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.remediation.RemediationRepository
import com.jalbenex.feature.remediation.network.RemediationService
import com.jalbenex.feature.remediation.usecase.CheckRemediationImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class RemediationModule {

    /**
     * Lets callers inject the abstract CheckRemediation and receive the single
     * CheckRemediationImpl.
     */
    @Provides
    @Singleton
    fun provideCheckRemediation(impl: CheckRemediationImpl): CheckRemediation = impl

    @Provides
    @Singleton
    fun provideRemediationNavigator(impl: KycNavigatorImpl): RemediationNavigator =
        impl

    @Singleton
    @Named("network")
    @Provides
    fun provideRemediationRepository(impl: RemediationRepository.Network): RemediationRepository =
        impl

    /**
     * Retrofit builds the service from its annotations, so the endpoint is resolved against the
     * "lCore" instance's base URL.
     */
    @Provides
    @Singleton
    fun provideRemediationService(@Named("lCore") retrofit: Retrofit): RemediationService =
        retrofit.create(RemediationService::class.java)
}
