/*
 * Creates RewardCreateCardStickyCalloutFragmentProviderImpl objects, which need no dependencies.
 * get() and newInstance() both just call the no-argument constructor, so each call returns a new
 * object.
 */
package com.jalbenex.feature.reward.view.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardCreateCardStickyCalloutFragmentProviderImpl_Factory implements Factory<RewardCreateCardStickyCalloutFragmentProviderImpl> {
  @Override
  public RewardCreateCardStickyCalloutFragmentProviderImpl get() {
    return newInstance();
  }

  public static RewardCreateCardStickyCalloutFragmentProviderImpl newInstance() {
    return new RewardCreateCardStickyCalloutFragmentProviderImpl();
  }

  /**
   * The factory keeps no state, so one shared instance is enough. Java creates it when
   * InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    public static final RewardCreateCardStickyCalloutFragmentProviderImpl_Factory INSTANCE = new RewardCreateCardStickyCalloutFragmentProviderImpl_Factory();
  }
}
