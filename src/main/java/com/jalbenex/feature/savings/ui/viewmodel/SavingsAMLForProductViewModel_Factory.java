/*
 * Builds SavingsAMLForProductViewModel through its no-argument constructor; get() defers to
 * newInstance, so each request yields a new view model.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsAMLForProductViewModel_Factory implements Factory<SavingsAMLForProductViewModel> {
  @Override
  public SavingsAMLForProductViewModel get() {
    return newInstance();
  }

  public static SavingsAMLForProductViewModel newInstance() {
    return new SavingsAMLForProductViewModel();
  }

  /**
   * The holder class loads, and INSTANCE is built, only on first access; the stateless factory is
   * then shared.
   */
  public static final class InstanceHolder {
    public static final SavingsAMLForProductViewModel_Factory INSTANCE = new SavingsAMLForProductViewModel_Factory();
  }
}
