/*
 * Hilt module in the singleton component that binds mandate implementations to their interfaces.
 * Two repositories share the MandateRepository type, and the @Local and @Network qualifiers tell
 * them apart, so injection sites must use one of these qualifiers. The Retrofit service is built
 * from the Retrofit instance named gateway. SyncMandates is added to a multibound set of
 * SyncUseCase entries through @IntoSet.
 */
package com.jalbenex.feature.mandate.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.mandate.MandateNavigator
import com.jalbenex.feature.mandate.MandatesViewModel
import com.jalbenex.feature.mandate.api.domain.usecase.GetMandate
import com.jalbenex.feature.mandate.data.MandateRepository
import com.jalbenex.feature.mandate.data.local.MandateLocalRepository
import com.jalbenex.feature.mandate.data.network.MandateNetworkRepository
import com.jalbenex.feature.mandate.data.network.service.MandateService
import com.jalbenex.feature.mandate.domain.usecase.GetMandateImpl
import com.jalbenex.feature.mandate.domain.usecase.SyncMandates
import com.jalbenex.feature.mandate.ui.MandateNavigatorImpl
import com.jalbenex.feature.mandate.ui.viewmodel.MandatesViewModelImpl
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MandateModule {

    /**
     * Unscoped, so each injection may get a new GetMandateImpl unless that class is scoped itself.
     */
    @Provides
    fun provideGetMandate(impl: GetMandateImpl): GetMandate = impl

    @Local
    @Singleton
    @Provides
    fun provideMandateLocalRepository(impl: MandateLocalRepository): MandateRepository = impl

    @Network
    @Singleton
    @Provides
    fun provideMandateNetworkRepository(impl: MandateNetworkRepository): MandateRepository = impl

    @Singleton
    @Provides
    fun provideMandateService(@Named("gateway") retrofit: Retrofit): MandateService =
        retrofit.create(MandateService::class.java)

    @IntoSet
    @Provides
    fun provideSyncMandates(impl: SyncMandates): SyncUseCase = impl

    @Singleton
    @Provides
    fun providesMandateNavigator(impl: MandateNavigatorImpl): MandateNavigator = impl

    /**
     * Unscoped, so each injection gets its own view model instance unless MandatesViewModelImpl
     * declares a scope.
     */
    @Provides
    fun providesMandatesViewModel(impl: MandatesViewModelImpl): MandatesViewModel = impl
}
