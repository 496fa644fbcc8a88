/*
 * Builds an AccountCheckpointsViewModel from an AccountCheckpointSharedStateImpl and a
 * SavedStateHandle. get takes one value from each Provider field and passes both to newInstance,
 * which only calls the constructor, so every get yields a new view model. Both fields must be
 * assigned before get, or it throws NullPointerException.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCheckpointsViewModel_Factory implements Factory<AccountCheckpointsViewModel> {
  public Provider<AccountCheckpointSharedStateImpl> sharedStateProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public AccountCheckpointsViewModel get() {
    return newInstance(sharedStateProvider.get(), savedStateHandleProvider.get());
  }

  public static AccountCheckpointsViewModel newInstance(
      AccountCheckpointSharedStateImpl sharedState, SavedStateHandle savedStateHandle) {
    return new AccountCheckpointsViewModel(sharedState, savedStateHandle);
  }
}
