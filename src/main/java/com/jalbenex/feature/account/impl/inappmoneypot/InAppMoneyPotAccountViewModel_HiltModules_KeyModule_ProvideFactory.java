/*
 * Supplies the view model key string as a Dagger factory. get() and the static provide() both call
 * KeyModule.provide() and pass the result through Preconditions.checkNotNullFromProvides, which
 * throws if the module returns null.
 */
package com.jalbenex.feature.account.impl.inappmoneypot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InAppMoneyPotAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InAppMoneyPotAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory; the factory has no fields, so a single instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final InAppMoneyPotAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppMoneyPotAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
