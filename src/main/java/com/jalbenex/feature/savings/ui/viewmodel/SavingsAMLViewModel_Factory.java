/*
 * Builds SavingsAMLViewModel with its no-argument constructor; get() calls newInstance, so each
 * request gets a fresh view model.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsAMLViewModel_Factory implements Factory<SavingsAMLViewModel> {
  @Override
  public SavingsAMLViewModel get() {
    return newInstance();
  }

  public static SavingsAMLViewModel newInstance() {
    return new SavingsAMLViewModel();
  }

  /**
   * Single shared factory, created on first access of this holder class.
   */
  public static final class InstanceHolder {
    public static final SavingsAMLViewModel_Factory INSTANCE = new SavingsAMLViewModel_Factory();
  }
}
