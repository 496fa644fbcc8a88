/*
 * Dagger factory for MyLoanViewModel. get() draws a SavedStateHandle, a CreditLineObserve use case
 * and a MyLoanLabelViewModelImpl from its providers and hands them to newInstance, which calls the
 * constructor directly. The label view model comes in through its own provider, so building this
 * view model also builds one from that provider on each call.
 */
package com.jalbenex.feature.myloan.ui.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.creditline.usecase.CreditLineObserve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLoanViewModel_Factory implements Factory<MyLoanViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CreditLineObserve> observeProvider;

  public Provider<MyLoanLabelViewModelImpl> labelViewModelProvider;

  public static MyLoanViewModel newInstance(SavedStateHandle savedStateHandle,
      CreditLineObserve observe, MyLoanLabelViewModelImpl labelViewModel) {
    return new MyLoanViewModel(savedStateHandle, observe, labelViewModel);
  }

  @Override
  public MyLoanViewModel get() {
    return newInstance(savedStateHandleProvider.get(), observeProvider.get(), labelViewModelProvider.get());
  }
}
