/*
 * Supplies the SummaryViewRequestViewModelV2 key-set string. Both get and the static provide go
 * through KeyModule.provide, and checkNotNullFromProvides throws on a null result. InstanceHolder
 * keeps one shared factory, created on first use of the holder class, which suffices because the
 * factory has no fields.
 */
package com.jalbenex.feature.payment.summary.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SummaryViewRequestViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SummaryViewRequestViewModelV2_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SummaryViewRequestViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryViewRequestViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
