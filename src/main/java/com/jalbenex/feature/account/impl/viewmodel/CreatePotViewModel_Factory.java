/*
 * Creates CreatePotViewModel for Dagger from a CreateSubAccount, a SaveAccountObjective and an
 * AccountTracker. get() pulls one value from each provider field, in that order, and passes them
 * to newInstance, which calls the constructor. No instance is cached, so each get() returns a new
 * view model.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import com.jalbenex.feature.account.usecase.CreateSubAccount;
import com.jalbenex.feature.account.usecase.SaveAccountObjective;
import com.jalbenex.feature.account.view.tracking.AccountTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreatePotViewModel_Factory implements Factory<CreatePotViewModel> {
  /**
   * Provider fields are public and assigned from outside. get() assumes all three are non-null.
   */
  public Provider<CreateSubAccount> createSubAccountProvider;

  public Provider<SaveAccountObjective> saveAccountObjectiveProvider;

  public Provider<AccountTracker> accountTrackerProvider;

  @Override
  public CreatePotViewModel get() {
    return newInstance(createSubAccountProvider.get(), saveAccountObjectiveProvider.get(), accountTrackerProvider.get());
  }

  public static CreatePotViewModel newInstance(CreateSubAccount createSubAccount,
      SaveAccountObjective saveAccountObjective, AccountTracker accountTracker) {
    return new CreatePotViewModel(createSubAccount, saveAccountObjective, accountTracker);
  }
}
