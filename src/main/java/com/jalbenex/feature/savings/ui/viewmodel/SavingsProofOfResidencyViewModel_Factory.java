/*
 * Builds SavingsProofOfResidencyViewModel with its no-argument constructor; get() forwards to
 * newInstance, so each request yields a fresh view model.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsProofOfResidencyViewModel_Factory implements Factory<SavingsProofOfResidencyViewModel> {
  @Override
  public SavingsProofOfResidencyViewModel get() {
    return newInstance();
  }

  public static SavingsProofOfResidencyViewModel newInstance() {
    return new SavingsProofOfResidencyViewModel();
  }

  /**
   * Single shared factory, created lazily the first time this holder class is accessed, which
   * suffices since the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final SavingsProofOfResidencyViewModel_Factory INSTANCE = new SavingsProofOfResidencyViewModel_Factory();
  }
}
