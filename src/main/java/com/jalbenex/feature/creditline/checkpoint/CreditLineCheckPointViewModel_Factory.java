/*
 * Builds CreditLineCheckPointViewModel from seventeen providers. get resolves each provider in a
 * fixed order and passes the results to newInstance, which calls the view model constructor with
 * the same arguments in the same order. The qualifier metadata names ApplicationContext, the
 * qualifier carried by the Context dependency. Because get calls every provider each time, each
 * call constructs a new view model; dependencies are shared only where a provider itself returns a
 * cached instance.
 */
package com.jalbenex.feature.creditline.checkpoint;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.country.usecase.GetAllCountries;
import com.jalbenex.feature.credit.acpr.usecase.GetACPRResponsesUseCase;
import com.jalbenex.feature.credit.acpr.usecase.GetOccupationsUseCase;
import com.jalbenex.feature.credit.acpr.usecase.PostACPRResponsesUseCase;
import com.jalbenex.feature.credit.usecase.GetDepartments;
import com.jalbenex.feature.creditline.usecase.CreditLineAsExpressLoanSubmit;
import com.jalbenex.feature.creditline.usecase.CreditLineContractGetImpl;
import com.jalbenex.feature.creditline.usecase.CreditLineGetStatus;
import com.jalbenex.feature.creditline.usecase.CreditLineObserveImpl;
import com.jalbenex.feature.creditline.usecase.CreditLineRequestDelete;
import com.jalbenex.feature.creditline.usecase.CreditLineRequestObserve;
import com.jalbenex.feature.creditline.usecase.CreditLineSubmitRequest;
import com.jalbenex.feature.creditline.usecase.CreditLineUpdateRequest;
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation;
import com.jalbenex.feature.member.usecase.ObserveMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CreditLineCheckPointViewModel_Factory implements Factory<CreditLineCheckPointViewModel> {
  public Provider<GetOccupationsUseCase> occupationsUseCaseProvider;

  public Provider<GetDepartments> departmentsProvider;

  public Provider<GetAllCountries> countriesProvider;

  public Provider<CreditLineSubmitRequest> submitRequestProvider;

  /**
   * Requests the concrete CreditLineObserveImpl rather than the CreditLineObserve interface, so
   * this dependency does not pass through CreditLineModule.provideObserveCreditLine.
   */
  public Provider<CreditLineObserveImpl> observeProvider;

  public Provider<CreditLineGetStatus> statusProvider;

  public Provider<CreditLineUpdateRequest> updateRequestProvider;

  /**
   * Requests CreditLineContractGetImpl directly, so it does not receive the Singleton-scoped
   * CreditLineContractGet that provideGetCreditLineContract supplies.
   */
  public Provider<CreditLineContractGetImpl> contractGetProvider;

  public Provider<CreditLineRequestDelete> deleteProvider;

  public Provider<GetACPRResponsesUseCase> acprResponsesGetProvider;

  public Provider<PostACPRResponsesUseCase> acprPostProvider;

  public Provider<CheckRemediation> remediationProvider;

  /**
   * Hilt supplies the SavedStateHandle per view model in the ViewModelComponent. It carries the
   * fragment's arguments and any saved state.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<Context> contextProvider;

  public Provider<CreditLineAsExpressLoanSubmit> expressLoanSubmitProvider;

  public Provider<CreditLineRequestObserve> requestObserveProvider;

  public Provider<ObserveMember> observeMemberProvider;

  @Override
  public CreditLineCheckPointViewModel get() {
    // All seventeen parameter types are distinct, so a reordering here would fail to compile
    // rather than pass a dependency into the wrong slot.
    return newInstance(occupationsUseCaseProvider.get(), departmentsProvider.get(), countriesProvider.get(), submitRequestProvider.get(), observeProvider.get(), statusProvider.get(), updateRequestProvider.get(), contractGetProvider.get(), deleteProvider.get(), acprResponsesGetProvider.get(), acprPostProvider.get(), remediationProvider.get(), savedStateHandleProvider.get(), contextProvider.get(), expressLoanSubmitProvider.get(), requestObserveProvider.get(), observeMemberProvider.get());
  }

  /**
   * Static, so code that already holds resolved dependencies can build the view model without
   * setting the provider fields. No null checks are done, so a null argument reaches the
   * constructor unchanged.
   */
  public static CreditLineCheckPointViewModel newInstance(GetOccupationsUseCase occupationsUseCase,
      GetDepartments departments, GetAllCountries countries, CreditLineSubmitRequest submitRequest,
      CreditLineObserveImpl observe, CreditLineGetStatus status,
      CreditLineUpdateRequest updateRequest, CreditLineContractGetImpl contractGet,
      CreditLineRequestDelete delete, GetACPRResponsesUseCase acprResponsesGet,
      PostACPRResponsesUseCase acprPost, CheckRemediation remediation,
      SavedStateHandle savedStateHandle, Context context,
      CreditLineAsExpressLoanSubmit expressLoanSubmit, CreditLineRequestObserve requestObserve,
      ObserveMember observeMember) {
    return new CreditLineCheckPointViewModel(occupationsUseCase, departments, countries, submitRequest, observe, status, updateRequest, contractGet, delete, acprResponsesGet, acprPost, remediation, savedStateHandle, context, expressLoanSubmit, requestObserve, observeMember);
  }
}
