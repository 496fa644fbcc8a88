/*
 * Builds SavingsSecretQuestionViewModel for Dagger with its no-argument constructor and returns a
 * new instance on each get call.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsSecretQuestionViewModel_Factory implements Factory<SavingsSecretQuestionViewModel> {
  @Override
  public SavingsSecretQuestionViewModel get() {
    return newInstance();
  }

  public static SavingsSecretQuestionViewModel newInstance() {
    return new SavingsSecretQuestionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so this single instance, created when InstanceHolder is first
     * loaded, can be shared.
     */
    public static final SavingsSecretQuestionViewModel_Factory INSTANCE = new SavingsSecretQuestionViewModel_Factory();
  }
}
