/*
 * Hilt bindings in the singleton component expose the analysis navigator and repository
 * implementations under their interfaces. They also build the Retrofit service from the
 * gateway-named Retrofit instance, with each held as one shared instance for the application.
 */
package com.jalbenex.feature.analysis.core.di

import com.jalbenex.feature.analysis.data.AnalysisRepository
import com.jalbenex.feature.analysis.data.network.service.AnalysisNetworkService
import com.jalbenex.feature.analysis.ui.AnalysisNavigator
import com.jalbenex.feature.analysis.ui.AnalysisNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AnalysisSingletonModule {

    @Provides
    @Singleton
    fun provideAnalysisNavigator(
        analysisNavigatorImpl: AnalysisNavigatorImpl
    ): AnalysisNavigator = analysisNavigatorImpl

    /**
     * Consumers must request AnalysisRepository with the network name, because an unqualified
     * injection of the interface is not bound here.
     */
    @Provides
    @Singleton
    @Named("network")
    fun provideAnalysisNetworkRepository(
        impl: AnalysisRepository.Network
    ): AnalysisRepository = impl

    @Provides
    @Singleton
    fun provideAnalysisNetworkService(
        @Named("gateway") retrofit: Retrofit,
    ): AnalysisNetworkService = retrofit.create(AnalysisNetworkService::class.java)
}
