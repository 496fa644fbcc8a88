/*
 * Builds SavingsAgreementsViewModel through its no-argument constructor; get() forwards to
 * newInstance, so every request returns a new instance.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsAgreementsViewModel_Factory implements Factory<SavingsAgreementsViewModel> {
  @Override
  public SavingsAgreementsViewModel get() {
    return newInstance();
  }

  public static SavingsAgreementsViewModel newInstance() {
    return new SavingsAgreementsViewModel();
  }

  /**
   * Single stateless factory, created when this holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final SavingsAgreementsViewModel_Factory INSTANCE = new SavingsAgreementsViewModel_Factory();
  }
}
