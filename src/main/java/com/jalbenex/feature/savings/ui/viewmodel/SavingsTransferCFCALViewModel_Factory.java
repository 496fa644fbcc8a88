/*
 * Builds SavingsTransferCFCALViewModel for Dagger with its no-argument constructor and returns a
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
public final class SavingsTransferCFCALViewModel_Factory implements Factory<SavingsTransferCFCALViewModel> {
  @Override
  public SavingsTransferCFCALViewModel get() {
    return newInstance();
  }

  public static SavingsTransferCFCALViewModel newInstance() {
    return new SavingsTransferCFCALViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so this single instance, created when InstanceHolder is first
     * loaded, can be shared.
     */
    public static final SavingsTransferCFCALViewModel_Factory INSTANCE = new SavingsTransferCFCALViewModel_Factory();
  }
}
