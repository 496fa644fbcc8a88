/*
 * Supplies the GuideTabViewModel key string to the graph by delegating to KeyModule.provide and
 * rejecting a null result. A single shared instance lives in InstanceHolder, which works because
 * the factory has no fields.
 */
package com.jalbenex.feature.humanbanking.bank.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GuideTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * checkNotNullFromProvides throws when the provides method returns null, so a missing key fails
   * at injection time.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuideTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when InstanceHolder is first used, following Java's
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final GuideTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuideTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
