/*
 * Hilt module in the singleton component that binds the account feature's interfaces to their
 * implementations and builds its Retrofit services. Most providers just return the injected
 * implementation under its interface. @Singleton providers keep one instance for the app's
 * lifetime. Unscoped ones hand out whatever the implementation's own binding gives, which is a new
 * instance each time unless that class is scoped itself. Network services come from named Retrofit
 * instances, and repositories with two sources are told apart by @Named qualifiers.
 */
package com.jalbenex.feature.account.impl.di

import android.content.Context
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.ContributorNavigator
import com.jalbenex.feature.account.CoverGalleryNavigator
import com.jalbenex.feature.account.MoneyPotNavigator
import com.jalbenex.feature.account.SubAccountNavigator
import com.jalbenex.feature.account.domain.usecase.ObserveAccountKycLimitShouldWarn
import com.jalbenex.feature.account.domain.usecase.UpdateAccountKycLimitWarned
import com.jalbenex.feature.account.domain.usecase.UpdateNoCardSelectedAccount
import com.jalbenex.feature.account.impl.AccountFirstOpenedRepository
import com.jalbenex.feature.account.impl.AccountKycLimitRepository
import com.jalbenex.feature.account.impl.AccountLocalRepository
import com.jalbenex.feature.account.impl.AccountNavigatorImpl
import com.jalbenex.feature.account.impl.AccountNetworkRepository
import com.jalbenex.feature.account.impl.CoverGalleryNavigatorImpl
import com.jalbenex.feature.account.impl.MoneyPotNavigatorImpl
import com.jalbenex.feature.account.impl.SubAccountNavigatorImpl
import com.jalbenex.feature.account.impl.contributor.interaction.ContributorNavigatorImpl
import com.jalbenex.feature.account.impl.contributor.network.ContributorsNetworkService
import com.jalbenex.feature.account.impl.contributor.network.ContributorsRepository
import com.jalbenex.feature.account.impl.contributor.usecase.GetTopContributorsImpl
import com.jalbenex.feature.account.impl.model.mapper.AccountModelMapperImpl
import com.jalbenex.feature.account.impl.network.AccountNetworkService
import com.jalbenex.feature.account.impl.network.MoneyPotAccountNetworkService
import com.jalbenex.feature.account.impl.storage.AccountFirstOpenedRepositoryImpl
import com.jalbenex.feature.account.impl.storage.AccountKycLimitRepositoryImpl
import com.jalbenex.feature.account.impl.storage.MoneyPotAccountLocalRepository
import com.jalbenex.feature.account.impl.storage.MoneyPotAccountNetworkRepository
import com.jalbenex.feature.account.impl.tracking.SharedInAppMoneyPotTracker
import com.jalbenex.feature.account.impl.usecase.AccountCoverOnUpdateSuggestedImpl
import com.jalbenex.feature.account.impl.usecase.AccountCoverShouldSuggestUpdateImpl
import com.jalbenex.feature.account.impl.usecase.FetchGalleryImageImpl
import com.jalbenex.feature.account.impl.usecase.GetAccountsV2Impl
import com.jalbenex.feature.account.impl.usecase.GetInAppMoneyPotImpl
import com.jalbenex.feature.account.impl.usecase.GetMinimalAccountInfoImpl
import com.jalbenex.feature.account.impl.usecase.ObserveAccountKycLimitShouldWarnImpl
import com.jalbenex.feature.account.impl.usecase.ObserveAccountMoneyPotFeesImpl
import com.jalbenex.feature.account.impl.usecase.ObserveArchivedAccountsImpl
import com.jalbenex.feature.account.impl.usecase.ObserveSelectedAccountImpl
import com.jalbenex.feature.account.impl.usecase.UpdateAccountKycLimitWarnedImpl
import com.jalbenex.feature.account.impl.usecase.UpdateNoCardSelectedAccountImpl
import com.jalbenex.feature.account.impl.usecase.UpsertAccountMoneyPotFeesImpl
import com.jalbenex.feature.account.impl.view.popup.AccountKycLimitPopupBuilderImpl
import com.jalbenex.feature.account.impl.viewmodel.AccountSelectorViewModelImpl
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.network.AccountEnvelopeService
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import com.jalbenex.feature.account.network.ProgramActionsService
import com.jalbenex.feature.account.repository.AccountEnvelopeNetworkRepository
import com.jalbenex.feature.account.repository.AccountEnvelopeRepository
import com.jalbenex.feature.account.repository.ProgramActionsRepository
import com.jalbenex.feature.account.repository.ProgramNetworkActionsRepository
import com.jalbenex.feature.account.usecase.AccountCoverOnUpdateSuggested
import com.jalbenex.feature.account.usecase.AccountCoverShouldSuggestUpdate
import com.jalbenex.feature.account.usecase.FetchGalleryImage
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.account.usecase.GetInAppMoneyPot
import com.jalbenex.feature.account.usecase.GetMinimalAccountInfo
import com.jalbenex.feature.account.usecase.ObserveArchivedAccounts
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount
import com.jalbenex.feature.account.view.popup.AccountKycLimitPopupBuilder
import com.jalbenex.feature.account.view.v2.contributors.GetTopContributors
import com.jalbenex.feature.account.view.v2.moneypot.usecase.ObserveAccountMoneyPotFees
import com.jalbenex.feature.account.view.v2.moneypot.usecase.UpsertAccountMoneyPotFees
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel
import com.jalbenex.feature.deeplink.api.SchemeHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Installed in SingletonComponent, so every binding here is visible app-wide and scoped bindings
 * live as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
class AccountModule {
  @Provides
  @Singleton
  fun provideAccountEnvelopeRepository(
    impl: AccountEnvelopeNetworkRepository
  ): AccountEnvelopeRepository = impl

  @Provides
  @Singleton
  fun provideAccountEnvelopeService(
    @Named("gateway") retrofit: Retrofit
  ): AccountEnvelopeService = retrofit.create(AccountEnvelopeService::class.java)

  /**
   * Singleton scope keeps one repository instance for the app, so any in-memory state it holds is
   * shared by every consumer.
   */
  @Provides
  @Singleton
  fun provideAccountKycLimitRepository(
    impl: AccountKycLimitRepositoryImpl
  ): AccountKycLimitRepository = impl

  @Provides
  @Singleton
  fun provideAccountModelMapper(
    impl: AccountModelMapperImpl
  ): AccountModelMapper = impl

  /**
   * Singleton navigator; the same AccountNavigatorImpl class is also added to the SchemeHandler
   * set further down.
   */
  @Provides
  @Singleton
  fun provideAccountNavigator(
    impl: AccountNavigatorImpl
  ): AccountNavigator = impl

  /**
   * Every service in this module uses the "gateway" Retrofit except ProgramActionsService.
   */
  @Provides
  @Singleton
  fun provideAccountNetworkService(
    @Named("gateway") retrofit: Retrofit
  ): AccountNetworkService = retrofit.create(AccountNetworkService::class.java)

  /**
   * Unscoped: each injection asks for AccountSelectorViewModelImpl again, so whether instances are
   * shared depends on how that class is scoped.
   */
  @Provides
  fun provideAccountSelectorViewModel(
    impl: AccountSelectorViewModelImpl
  ): AccountSelectorViewModel = impl

  @Provides
  @Singleton
  fun provideContributorNavigator(
    impl: ContributorNavigatorImpl
  ): ContributorNavigator = impl

  /**
   * The repository interface resolves to its nested Network type, which needs its own binding
   * because it is injected here.
   */
  @Provides
  @Singleton
  fun provideContributorsRepository(
    networkRepository: ContributorsRepository.Network
  ): ContributorsRepository = networkRepository

  /**
   * Same "gateway" Retrofit as the account services.
   */
  @Provides
  @Singleton
  fun provideContributorsNetworkService(
    @Named("gateway") retrofit: Retrofit
  ): ContributorsNetworkService = retrofit.create(ContributorsNetworkService::class.java)

  @Provides
  @Singleton
  fun provideCoverGalleryNavigator(
    impl: CoverGalleryNavigatorImpl
  ): CoverGalleryNavigator = impl

  /**
   * Use cases are unscoped, so each injection may get a fresh implementation, and state kept in
   * them is not shared between injection sites.
   */
  @Provides
  fun provideGetAccountsV2(
    impl: GetAccountsV2Impl
  ): GetAccountsV2 = impl

  @Provides
  fun provideGetInAppMoneyPot(
    impl: GetInAppMoneyPotImpl
  ): GetInAppMoneyPot = impl

  @Provides
  fun provideGetMinimalAccountInfo(
    impl: GetMinimalAccountInfoImpl
  ): GetMinimalAccountInfo = impl

  @Provides
  fun provideGetTopContributors(
    implementation: GetTopContributorsImpl
  ): GetTopContributors = implementation

  /**
   * The "local" and "network" qualifiers give two AccountRepository bindings. No unqualified
   * AccountRepository is bound here, so injection sites must name the one they want.
   */
  @Provides
  @Singleton
  @Named("local")
  fun provideLocalAccountRepository(
    impl: AccountLocalRepository
  ): AccountRepository = impl

  /**
   * Same local/network split as AccountRepository, applied to money pot accounts.
   */
  @Provides
  @Singleton
  @Named("local")
  fun provideLocalMoneyPotAccountRepository(
    local: MoneyPotAccountLocalRepository
  ): MoneyPotAccountRepository = local

  @Provides
  @Singleton
  @Named("network")
  fun provideNetworkMoneyPotAccountRepository(
    network: MoneyPotAccountNetworkRepository
  ): MoneyPotAccountRepository = network

  @Provides
  @Singleton
  fun provideMoneyPotAccountNetworkService(
    @Named("gateway") retrofit: Retrofit
  ): MoneyPotAccountNetworkService = retrofit.create(MoneyPotAccountNetworkService::class.java)

  @Provides
  @Singleton
  fun provideMoneyPotNavigator(
    impl: MoneyPotNavigatorImpl
  ): MoneyPotNavigator = impl

  /**
   * Network counterpart of the "local" AccountRepository binding above.
   */
  @Provides
  @Singleton
  @Named("network")
  fun provideNetworkAccountRepository(
    impl: AccountNetworkRepository
  ): AccountRepository = impl

  @Provides
  fun provideObserveAccountKycLimitShouldWarn(
    impl: ObserveAccountKycLimitShouldWarnImpl
  ): ObserveAccountKycLimitShouldWarn = impl

  @Provides
  fun provideObserveAccountMoneyPotFees(
    implementation: ObserveAccountMoneyPotFeesImpl
  ): ObserveAccountMoneyPotFees = implementation

  @Provides
  fun provideObserveArchivedAccounts(
    impl: ObserveArchivedAccountsImpl
  ): ObserveArchivedAccounts = impl

  @Provides
  fun provideObserveSelectedAccount(
    implementation: ObserveSelectedAccountImpl
  ): ObserveSelectedAccount = implementation

  @Provides
  @Singleton
  fun provideProgramActionsRepository(
    impl: ProgramNetworkActionsRepository
  ): ProgramActionsRepository = impl

  /**
   * Unlike the other services, this one is built from the Retrofit instance named "lWeb-gateway",
   * so its calls use that instance's base URL and settings.
   */
  @Provides
  @Singleton
  fun provideProgramActionsService(
    @Named("lWeb-gateway") retrofit: Retrofit
  ): ProgramActionsService = retrofit.create(ProgramActionsService::class.java)

  @Provides
  @Singleton
  fun provideSharedInAppMoneyPotTracker(
    @ApplicationContext context: Context
  ) = SharedInAppMoneyPotTracker(context)

  @Provides
  @Singleton
  fun provideSubAccountNavigator(
    impl: SubAccountNavigatorImpl
  ): SubAccountNavigator = impl

  @Provides
  fun provideUpdateAccountKycLimitWarned(
    impl: UpdateAccountKycLimitWarnedImpl
  ): UpdateAccountKycLimitWarned = impl

  @Provides
  fun provideUpdateNoCardSelectedAccount(
    implementation: UpdateNoCardSelectedAccountImpl
  ): UpdateNoCardSelectedAccount = implementation

  @Provides
  fun provideUpsertAccountMoneyPotFees(
    implementation: UpsertAccountMoneyPotFeesImpl
  ): UpsertAccountMoneyPotFees = implementation

  @Provides
  @IntoSet
  fun provideSchemeHandler(
    impl: AccountNavigatorImpl
  ): SchemeHandler = impl

  @Provides
  fun provideAccountCoverOnUpdateSuggested(
    impl: AccountCoverOnUpdateSuggestedImpl
  ): AccountCoverOnUpdateSuggested = impl

  @Provides
  fun provideAccountCoverShouldSuggestUpdate(
    impl: AccountCoverShouldSuggestUpdateImpl
  ): AccountCoverShouldSuggestUpdate = impl

  @Provides
  fun provideFetchGalleryImage(
    implementation: FetchGalleryImageImpl
  ): FetchGalleryImage = implementation

  /**
   * Singleton, so any state this repository instance holds is shared by everyone who injects it.
   */
  @Provides
  @Singleton
  fun provideAccountFirstOpenedRepository(
    impl: AccountFirstOpenedRepositoryImpl
  ): AccountFirstOpenedRepository = impl

  @Provides
  @Singleton
  fun provideAccountKycLimitPopupBuilder(
    impl: AccountKycLimitPopupBuilderImpl
  ): AccountKycLimitPopupBuilder = impl
}
