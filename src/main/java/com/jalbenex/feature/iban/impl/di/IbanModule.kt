/*
 * Wires the IBAN feature into Hilt's application-wide singleton component. Each @Provides method
 * receives an implementation from the Dagger graph and returns it as its interface, so callers
 * depend only on the interfaces. Two repository implementations share the IbanRepository type and
 * are told apart by the @Local and @Network qualifiers. The IBAN HTTP service is generated from
 * the gateway Retrofit instance. The IBAN sync step joins a set of sync use cases gathered by
 * multibinding.
 */
package com.jalbenex.feature.iban.impl.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO
import com.jalbenex.feature.iban.domain.usecase.CreateBeneficiaryIban
import com.jalbenex.feature.iban.domain.usecase.CreateMoneyPotContributionIban
import com.jalbenex.feature.iban.domain.usecase.DeleteBeneficiaryIban
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal
import com.jalbenex.feature.iban.domain.usecase.GetIbanLocal
import com.jalbenex.feature.iban.domain.usecase.GetIbansLocal
import com.jalbenex.feature.iban.domain.usecase.GetLydiaAccountIbansLocal
import com.jalbenex.feature.iban.domain.usecase.GetMainLydiaAccountIban
import com.jalbenex.feature.iban.domain.usecase.GetMoneyPotContributionIban
import com.jalbenex.feature.iban.domain.usecase.GetRibPdf
import com.jalbenex.feature.iban.domain.usecase.ObserveIban
import com.jalbenex.feature.iban.domain.usecase.ObserveIbans
import com.jalbenex.feature.iban.domain.usecase.ObserveMainLydiaAccountIban
import com.jalbenex.feature.iban.domain.usecase.UpdateBeneficiaryIban
import com.jalbenex.feature.iban.domain.usecase.UpdateMoneyPotContributionIban
import com.jalbenex.feature.iban.impl.data.IbanRepository
import com.jalbenex.feature.iban.impl.data.local.IbanLocalRepository
import com.jalbenex.feature.iban.impl.data.network.IbanNetworkRepository
import com.jalbenex.feature.iban.impl.data.network.IbanService
import com.jalbenex.feature.iban.impl.domain.model.mapper.LydiaAccountIbanMapperImpl
import com.jalbenex.feature.iban.impl.domain.usecase.CreateBeneficiaryIbanImpl
import com.jalbenex.feature.iban.impl.domain.usecase.CreateLydiaAccountIbanImpl
import com.jalbenex.feature.iban.impl.domain.usecase.CreateMoneyPotContributionIbanImpl
import com.jalbenex.feature.iban.impl.domain.usecase.DeleteBeneficiaryIbanImpl
import com.jalbenex.feature.iban.impl.domain.usecase.GetBeneficiaryIbansLocalImpl
import com.jalbenex.feature.iban.impl.domain.usecase.GetIbanLocalImpl
import com.jalbenex.feature.iban.impl.domain.usecase.GetIbansLocalImpl
import com.jalbenex.feature.iban.impl.domain.usecase.GetLydiaAccountIbansLocalImpl
import com.jalbenex.feature.iban.impl.domain.usecase.GetMainLydiaAccountIbanImpl
import com.jalbenex.feature.iban.impl.domain.usecase.GetMoneyPotContributionIbanImpl
import com.jalbenex.feature.iban.impl.domain.usecase.GetRibPdfImpl
import com.jalbenex.feature.iban.impl.domain.usecase.ObserveIbanImpl
import com.jalbenex.feature.iban.impl.domain.usecase.ObserveIbansImpl
import com.jalbenex.feature.iban.impl.domain.usecase.ObserveMainLydiaAccountIbanImpl
import com.jalbenex.feature.iban.impl.domain.usecase.SyncIbans
import com.jalbenex.feature.iban.impl.domain.usecase.UpdateBeneficiaryIbanImpl
import com.jalbenex.feature.iban.impl.domain.usecase.UpdateMoneyPotContributionIbanImpl
import com.jalbenex.feature.iban.impl.ui.IbanNavigatorImpl
import com.jalbenex.feature.iban.model.mapper.LydiaAccountIbanMapper
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban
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
class IbanModule {

    @Provides
    @Singleton
    @Local
    fun bindLocalIbanRepository(impl: IbanLocalRepository): IbanRepository = impl

    @Provides
    @Singleton
    fun bindIbanNavigator(impl: IbanNavigatorImpl): IbanNavigator = impl

    @Provides
    @Singleton
    @Network
    fun bindNetworkIbanRepository(impl: IbanNetworkRepository): IbanRepository = impl

    @Provides
    @Singleton
    fun provideIbanService(@Named("gateway") retrofit: Retrofit): IbanService =
        retrofit.create(IbanService::class.java)

    /**
     * This binding is unscoped, so it adds no sharing. Injection sites must request the exact type
     * LydiaAccountIbanMapper<LydiaAccountIbanDO>, because Dagger matches generic arguments.
     */
    @Provides
    fun provideLydiaAccountIbanMapper(
        impl: LydiaAccountIbanMapperImpl,
    ): LydiaAccountIbanMapper<LydiaAccountIbanDO> = impl

    @Provides
    @IntoSet
    fun provideSyncUseCase(impl: SyncIbans): SyncUseCase = impl

    // UseCases
    @Provides
    fun provideCreateBeneficiaryIban(impl: CreateBeneficiaryIbanImpl): CreateBeneficiaryIban = impl

    /**
     * Unlike the other use case interfaces here, CreateLydiaAccountIban is imported from the
     * feature's public usecase package rather than domain.usecase.
     */
    @Provides
    fun provideCreateLydiaAccountIban(impl: CreateLydiaAccountIbanImpl): CreateLydiaAccountIban = impl

    @Provides
    fun provideCreateMoneyPotContributionIban(impl: CreateMoneyPotContributionIbanImpl): CreateMoneyPotContributionIban = impl

    @Provides
    fun provideDeleteBeneficiaryIban(impl: DeleteBeneficiaryIbanImpl): DeleteBeneficiaryIban = impl

    @Provides
    fun provideGetBeneficiaryIbansLocal(impl: GetBeneficiaryIbansLocalImpl): GetBeneficiaryIbansLocal = impl

    @Provides
    fun provideGetIbanLocal(impl: GetIbanLocalImpl): GetIbanLocal = impl

    @Provides
    fun provideGetIbansLocal(impl: GetIbansLocalImpl): GetIbansLocal = impl

    @Provides
    fun provideGetLydiaAccountIbansLocal(impl: GetLydiaAccountIbansLocalImpl): GetLydiaAccountIbansLocal = impl

    @Provides
    fun provideGetMainLydiaAccountIban(impl: GetMainLydiaAccountIbanImpl): GetMainLydiaAccountIban = impl

    @Provides
    fun provideGetMoneyPotContributionIban(impl: GetMoneyPotContributionIbanImpl): GetMoneyPotContributionIban = impl

    @Provides
    fun provideGetRibPdf(impl: GetRibPdfImpl): GetRibPdf = impl

    @Provides
    fun provideObserveIban(impl: ObserveIbanImpl): ObserveIban = impl

    @Provides
    fun provideObserveIbans(impl: ObserveIbansImpl): ObserveIbans = impl

    @Provides
    fun provideObserveMainLydiaAccountIban(impl: ObserveMainLydiaAccountIbanImpl): ObserveMainLydiaAccountIban = impl

    @Provides
    fun provideUpdateBeneficiaryIban(impl: UpdateBeneficiaryIbanImpl): UpdateBeneficiaryIban = impl

    /**
     * None of the use case bindings adds a scope, so whether instances are shared is up to each
     * implementation class.
     */
    @Provides
    fun provideUpdateMoneyPotContributionIban(impl: UpdateMoneyPotContributionIbanImpl): UpdateMoneyPotContributionIban = impl
}
