/*
 * Builds SavingsPrepareDocumentViewModel through its no-argument constructor; get() simply
 * forwards to newInstance, so every request produces a new view model.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsPrepareDocumentViewModel_Factory implements Factory<SavingsPrepareDocumentViewModel> {
  @Override
  public SavingsPrepareDocumentViewModel get() {
    return newInstance();
  }

  public static SavingsPrepareDocumentViewModel newInstance() {
    return new SavingsPrepareDocumentViewModel();
  }

  /**
   * The one shared factory; the JVM creates it only when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final SavingsPrepareDocumentViewModel_Factory INSTANCE = new SavingsPrepareDocumentViewModel_Factory();
  }
}
