/*
 * Dagger factory for SplitAccountViewModel: each get takes a SplitAccount from accountProvider and
 * a SplitAccountTrackerImpl from trackerProvider. newInstance then passes both, in that order, to
 * the constructor. No scope is recorded, so every get builds a new view model.
 */
package com.jalbenex.feature.splitaccount.viewmodel;

import com.jalbenex.feature.splitaccount.tracking.SplitAccountTrackerImpl;
import com.jalbenex.feature.splitaccount.usecase.SplitAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitAccountViewModel_Factory implements Factory<SplitAccountViewModel> {
  public Provider<SplitAccount> accountProvider;

  public Provider<SplitAccountTrackerImpl> trackerProvider;

  @Override
  public SplitAccountViewModel get() {
    // Both provider fields must be assigned before get is called; a null field here throws
    // NullPointerException.
    return newInstance(accountProvider.get(), trackerProvider.get());
  }

  public static SplitAccountViewModel newInstance(SplitAccount account,
      SplitAccountTrackerImpl tracker) {
    return new SplitAccountViewModel(account, tracker);
  }
}
