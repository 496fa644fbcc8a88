/*
 * Creates InvestmentCheckPointViewModel from eleven Provider fields. get takes one value from each
 * provider and passes them, in constructor order, to the static newInstance. newInstance calls the
 * constructor, so callers that already hold the use cases can skip the providers. This class
 * assigns none of the provider fields itself, so all eleven must be set before get is called;
 * otherwise get fails on a null provider.
 */
package com.jalbenex.feature.investment.view.checkpoint;

import com.jalbenex.feature.country.usecase.GetPhoneCountries;
import com.jalbenex.feature.country.usecase.GetRegisteredCountry;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.investment.usecase.ConfirmInvestmentRegistration;
import com.jalbenex.feature.investment.usecase.InvestmentUpdateUserUseCase;
import com.jalbenex.feature.investment.usecase.ObserveInvestmentUserUseCase;
import com.jalbenex.feature.investment.usecase.SendAppropriatenessAnswersUseCase;
import com.jalbenex.feature.investment.usecase.SyncInvestAccountImpl;
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InvestmentCheckPointViewModel_Factory implements Factory<InvestmentCheckPointViewModel> {
    /**
     * Every provider below is read only in get; the field order matches the constructor's
     * parameter order.
     */
    public Provider<ObserveInvestmentUserUseCase> observeInvestmentUserUseCaseProvider;
    public Provider<InvestmentUpdateUserUseCase> investmentUpdateUserUseCaseProvider;
    public Provider<SendAppropriatenessAnswersUseCase> sendAppropriatenessAnswersUseCaseProvider;
    public Provider<FeatureSynchronizer> featureSynchronizerProvider;
    public Provider<SyncInvestAccountImpl> syncInvestAccountProvider;
    public Provider<ConfirmInvestmentRegistration> confirmInvestmentRegistrationProvider;
    public Provider<GetRegisteredCountry> getRegisteredCountryProvider;
    public Provider<GetPhoneCountries> getPhoneCountriesProvider;
    public Provider<CheckRemediation> checkRemediationProvider;
    public Provider<GetMemberInfo> getMemberInfoProvider;
    public Provider<InvestmentRegistrationStateManager> investmentRegistrationStateManagerProvider;

    @Override
    public InvestmentCheckPointViewModel get() {
        // Each provider's get runs once per call, so whether two ViewModels share a use case
        // instance depends on how each provider is scoped.
        return newInstance(this.observeInvestmentUserUseCaseProvider.get(), this.investmentUpdateUserUseCaseProvider.get(), this.sendAppropriatenessAnswersUseCaseProvider.get(), this.featureSynchronizerProvider.get(), this.syncInvestAccountProvider.get(), this.confirmInvestmentRegistrationProvider.get(), this.getRegisteredCountryProvider.get(), this.getPhoneCountriesProvider.get(), this.checkRemediationProvider.get(), this.getMemberInfoProvider.get(), this.investmentRegistrationStateManagerProvider.get());
    }

    /**
     * All eleven parameter types differ, so a misordered argument here or in get fails to compile
     * rather than silently swapping dependencies.
     */
    public static InvestmentCheckPointViewModel newInstance(ObserveInvestmentUserUseCase observeInvestmentUserUseCase, InvestmentUpdateUserUseCase investmentUpdateUserUseCase, SendAppropriatenessAnswersUseCase sendAppropriatenessAnswersUseCase, FeatureSynchronizer featureSynchronizer, SyncInvestAccountImpl syncInvestAccount, ConfirmInvestmentRegistration confirmInvestmentRegistration, GetRegisteredCountry getRegisteredCountry, GetPhoneCountries getPhoneCountries, CheckRemediation checkRemediation, GetMemberInfo getMemberInfo, InvestmentRegistrationStateManager investmentRegistrationStateManager) {
        return new InvestmentCheckPointViewModel(observeInvestmentUserUseCase, investmentUpdateUserUseCase, sendAppropriatenessAnswersUseCase, featureSynchronizer, syncInvestAccount, confirmInvestmentRegistration, getRegisteredCountry, getPhoneCountries, checkRemediation, getMemberInfo, investmentRegistrationStateManager);
    }
}
