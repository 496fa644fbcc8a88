/*
 * Builds MyLoanLabelViewModelImpl instances for Dagger. get() pulls a loan-label update use case,
 * a SavedStateHandle and an application-qualified Context from its three providers and passes
 * them, in that order, to newInstance, which calls the constructor. Each call asks every provider
 * again, and this class keeps no instance of its own.
 */
package com.jalbenex.feature.myloan.ui.viewModel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.myloan.usecase.MyLoanUpdateLoanLabel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MyLoanLabelViewModelImpl_Factory implements Factory<MyLoanLabelViewModelImpl> {
  public Provider<MyLoanUpdateLoanLabel> updateLoanLabelProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<Context> contextProvider;

  public static MyLoanLabelViewModelImpl newInstance(MyLoanUpdateLoanLabel updateLoanLabel,
      SavedStateHandle savedStateHandle, Context context) {
    return new MyLoanLabelViewModelImpl(updateLoanLabel, savedStateHandle, context);
  }

  @Override
  public MyLoanLabelViewModelImpl get() {
    // All three provider fields must be assigned before this runs, because an unset one throws
    // NullPointerException here.
    return newInstance(updateLoanLabelProvider.get(), savedStateHandleProvider.get(), contextProvider.get());
  }
}
