/*
 * Builds SavingsQuestionsViewModel for Dagger with its no-argument constructor and returns a new
 * instance on each get call.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsQuestionsViewModel_Factory implements Factory<SavingsQuestionsViewModel> {
  @Override
  public SavingsQuestionsViewModel get() {
    return newInstance();
  }

  public static SavingsQuestionsViewModel newInstance() {
    return new SavingsQuestionsViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so this single instance, created on first use of InstanceHolder,
     * can be shared.
     */
    public static final SavingsQuestionsViewModel_Factory INSTANCE = new SavingsQuestionsViewModel_Factory();
  }
}
