/*
 * Builds SavingsFinalizeViewModel via its no-argument constructor; get() calls newInstance, so
 * each request returns a separate view model.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsFinalizeViewModel_Factory implements Factory<SavingsFinalizeViewModel> {
  @Override
  public SavingsFinalizeViewModel get() {
    return newInstance();
  }

  public static SavingsFinalizeViewModel newInstance() {
    return new SavingsFinalizeViewModel();
  }

  /**
   * Holds the single stateless factory, created on first access of this holder.
   */
  public static final class InstanceHolder {
    public static final SavingsFinalizeViewModel_Factory INSTANCE = new SavingsFinalizeViewModel_Factory();
  }
}
