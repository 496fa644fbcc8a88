/*
 * Creates CreditLineOnBoardingViewModel, which takes no dependencies: get delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.jalbenex.feature.creditline.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditLineOnBoardingViewModel_Factory implements Factory<CreditLineOnBoardingViewModel> {
  @Override
  public CreditLineOnBoardingViewModel get() {
    return newInstance();
  }

  public static CreditLineOnBoardingViewModel newInstance() {
    return new CreditLineOnBoardingViewModel();
  }

  /**
   * Stateless, so one shared instance held in a lazily loaded holder class serves all callers.
   */
  public static final class InstanceHolder {
    public static final CreditLineOnBoardingViewModel_Factory INSTANCE = new CreditLineOnBoardingViewModel_Factory();
  }
}
