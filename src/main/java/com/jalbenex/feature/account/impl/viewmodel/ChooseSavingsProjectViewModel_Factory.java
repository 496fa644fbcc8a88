/*
 * Creates ChooseSavingsProjectViewModel, which takes no dependencies, so get() just delegates to
 * newInstance and returns a new object on each call.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChooseSavingsProjectViewModel_Factory implements Factory<ChooseSavingsProjectViewModel> {
  @Override
  public ChooseSavingsProjectViewModel get() {
    return newInstance();
  }

  public static ChooseSavingsProjectViewModel newInstance() {
    return new ChooseSavingsProjectViewModel();
  }

  /**
   * Holds one shared factory instance, created when the holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final ChooseSavingsProjectViewModel_Factory INSTANCE = new ChooseSavingsProjectViewModel_Factory();
  }
}
