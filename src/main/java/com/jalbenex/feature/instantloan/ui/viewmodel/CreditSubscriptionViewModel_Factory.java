/*
 * Creates a CreditSubscriptionViewModel from twelve providers: get() resolves every provider and
 * forwards the results, in constructor order, to the static newInstance, which only calls the
 * constructor. Each get() therefore builds a fresh view model, and whether its dependencies are
 * shared with other objects depends on the providers' bindings. One of the dependencies is an
 * InstantLoanParametersViewModelImpl, which this view model receives as a plain constructor
 * argument alongside the use cases and the FeatureSynchronizer.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.credit.acpr.usecase.GetACPRResponsesUseCase;
import com.jalbenex.feature.credit.acpr.usecase.GetOccupationsUseCase;
import com.jalbenex.feature.credit.lydialoans.usecase.LydiaLoansSubmitRequest;
import com.jalbenex.feature.creditline.usecase.CreditLineAsExpressLoanUpdateParameters;
import com.jalbenex.feature.creditline.usecase.CreditLineContractGet;
import com.jalbenex.feature.instantloan.domain.usecase.CreditLineAsExpressLoanDrawRequestSubmit;
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanScoringGet;
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditSubscriptionViewModel_Factory implements Factory<CreditSubscriptionViewModel> {
  public Provider<GetACPRResponsesUseCase> getACPRResponsesUseCaseProvider;

  public Provider<GetOccupationsUseCase> getOccupationsUseCaseProvider;

  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<LydiaLoansSubmitRequest> lydiaLoansSubmitRequestProvider;

  public Provider<CreditLineContractGet> creditLineContractGetProvider;

  /**
   * Some field names shorten their types: this one supplies
   * CreditLineAsExpressLoanDrawRequestSubmit, and creditLineUpdateParametersProvider supplies
   * CreditLineAsExpressLoanUpdateParameters; newInstance uses the same short names.
   */
  public Provider<CreditLineAsExpressLoanDrawRequestSubmit> creditLineDrawRequestSubmitProvider;

  public Provider<InstantLoanScoringGet> instantLoanScoringGetProvider;

  public Provider<CheckRemediation> checkRemediationProvider;

  public Provider<CreditLineAsExpressLoanUpdateParameters> creditLineUpdateParametersProvider;

  /**
   * This field supplies a concrete InstantLoanParametersViewModelImpl; if that type is bound
   * through InstantLoanParametersViewModelImpl_Factory, each get() here also creates a new one
   * along with its seven dependencies.
   */
  public Provider<InstantLoanParametersViewModelImpl> instantLoanParametersViewModelProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  @Override
  public CreditSubscriptionViewModel get() {
    // If any provider throws, the providers after it are not called and no view model is built.
    return newInstance(getACPRResponsesUseCaseProvider.get(), getOccupationsUseCaseProvider.get(), observeAccountsV2Provider.get(), getMainAccountProvider.get(), lydiaLoansSubmitRequestProvider.get(), creditLineContractGetProvider.get(), creditLineDrawRequestSubmitProvider.get(), instantLoanScoringGetProvider.get(), checkRemediationProvider.get(), creditLineUpdateParametersProvider.get(), instantLoanParametersViewModelProvider.get(), featureSynchronizerProvider.get());
  }

  public static CreditSubscriptionViewModel newInstance(
      GetACPRResponsesUseCase getACPRResponsesUseCase, GetOccupationsUseCase getOccupationsUseCase,
      ObserveAccountsV2 observeAccountsV2, GetMainAccount getMainAccount,
      LydiaLoansSubmitRequest lydiaLoansSubmitRequest, CreditLineContractGet creditLineContractGet,
      CreditLineAsExpressLoanDrawRequestSubmit creditLineDrawRequestSubmit,
      InstantLoanScoringGet instantLoanScoringGet, CheckRemediation checkRemediation,
      CreditLineAsExpressLoanUpdateParameters creditLineUpdateParameters,
      InstantLoanParametersViewModelImpl instantLoanParametersViewModel,
      FeatureSynchronizer featureSynchronizer) {
    return new CreditSubscriptionViewModel(getACPRResponsesUseCase, getOccupationsUseCase, observeAccountsV2, getMainAccount, lydiaLoansSubmitRequest, creditLineContractGet, creditLineDrawRequestSubmit, instantLoanScoringGet, checkRemediation, creditLineUpdateParameters, instantLoanParametersViewModel, featureSynchronizer);
  }
}
