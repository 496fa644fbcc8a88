/*
 * Supplies the key-set String from SavingsAgreementsViewModel_HiltModules.KeyModule. Both get()
 * and the static provide end in Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException when the module returns null, keeping null out of the key set.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavingsAgreementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavingsAgreementsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Stateless, so this one instance serves every request.
   */
  public static final class InstanceHolder {
    public static final SavingsAgreementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsAgreementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
