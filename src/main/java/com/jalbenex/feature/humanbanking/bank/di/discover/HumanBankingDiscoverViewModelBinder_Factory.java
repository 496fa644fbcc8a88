/*
 * Builds HumanBankingDiscoverViewModelBinder objects for Dagger by taking one
 * HumanBankingDiscoverViewModel from viewModelProvider and passing it to the binder's constructor
 * through the static newInstance.
 */
package com.jalbenex.feature.humanbanking.bank.di.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingDiscoverViewModelBinder_Factory implements Factory<HumanBankingDiscoverViewModelBinder> {
  /**
   * Must be assigned before get() runs, because get() calls it with no null check; it is asked
   * once for each binder built.
   */
  public Provider<HumanBankingDiscoverViewModel> viewModelProvider;

  @Override
  public HumanBankingDiscoverViewModelBinder get() {
    return newInstance(viewModelProvider.get());
  }

  public static HumanBankingDiscoverViewModelBinder newInstance(
      HumanBankingDiscoverViewModel viewModel) {
    return new HumanBankingDiscoverViewModelBinder(viewModel);
  }
}
