/*
 * Registers the fiscal feature's bindings in the application-wide Hilt component. The service is
 * built once from the Retrofit instance qualified "lCore". The use case providers bind interfaces
 * to their implementations without a scope here. The navigator and the network repository are
 * singletons. The repository is exposed only under the "network" qualifier, so injection sites
 * must request it with that name.
 */
package com.jalbenex.feature.memberinformationfiscal.di

import com.jalbenex.feature.memberinformationfiscal.ProfileFiscalNavigatorImpl
import com.jalbenex.feature.memberinformationfiscal.ProfileFiscalRepository
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetAllProfessionalSituations
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetEmployeeProfessionalSituation
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetProfessionalSituations
import com.jalbenex.feature.memberinformationfiscal.network.ProfileFiscalService
import com.jalbenex.feature.memberinformationfiscal.ui.ProfileFiscalNavigator
import com.jalbenex.feature.memberinformationfiscal.usecase.GetAllProfessionalSituationsImpl
import com.jalbenex.feature.memberinformationfiscal.usecase.GetEmployeeProfessionalSituationImpl
import com.jalbenex.feature.memberinformationfiscal.usecase.GetProfessionalSituationsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class ProfileFiscalModule {

    @Provides
    @Singleton
    fun provideLCoreFiscalNetworkService(@Named("lCore") retrofit: Retrofit): ProfileFiscalService {
        return retrofit.create(ProfileFiscalService::class.java)
    }

    /**
     * These unscoped bindings only relabel the injected implementation as its interface; any scope
     * comes from the implementation class itself.
     */
    @Provides
    fun provideGetAllProfessionalSituations(impl: GetAllProfessionalSituationsImpl): GetAllProfessionalSituations {
        return impl
    }

    @Provides
    fun provideGetProfessionalSituations(impl: GetProfessionalSituationsImpl): GetProfessionalSituations {
        return impl
    }

    @Provides
    fun provideGetEmployeeProfessionalSituation(impl: GetEmployeeProfessionalSituationImpl): GetEmployeeProfessionalSituation {
        return impl
    }

    @Provides
    @Singleton
    fun provideProfileFiscalNavigator(navigator: ProfileFiscalNavigatorImpl): ProfileFiscalNavigator {
        return navigator
    }

    @Provides
    @Singleton
    @Named("network")
    fun provideFiscalNetworkRepository(repository: ProfileFiscalRepository.Network): ProfileFiscalRepository {
        return repository
    }
}
