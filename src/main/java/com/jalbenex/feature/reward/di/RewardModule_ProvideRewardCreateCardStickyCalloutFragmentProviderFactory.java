/*
 * Supplies RewardCreateCardStickyCalloutFragmentProvider by passing a
 * RewardCreateCardStickyCalloutFragmentProviderImpl from implProvider to the matching RewardModule
 * method, and refuses a null result.
 */
package com.jalbenex.feature.reward.di;

import com.jalbenex.feature.reward.view.RewardCreateCardStickyCalloutFragmentProvider;
import com.jalbenex.feature.reward.view.fragment.RewardCreateCardStickyCalloutFragmentProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata. get() itself keeps no instance and calls the
 * module on every request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardModule_ProvideRewardCreateCardStickyCalloutFragmentProviderFactory implements Factory<RewardCreateCardStickyCalloutFragmentProvider> {
  public RewardModule module;

  public Provider<RewardCreateCardStickyCalloutFragmentProviderImpl> implProvider;

  @Override
  public RewardCreateCardStickyCalloutFragmentProvider get() {
    // First module is read, then implProvider.get() runs, then the static method. If the provider
    // throws, the module method is never reached.
    return provideRewardCreateCardStickyCalloutFragmentProvider(module, implProvider.get());
  }

  public static RewardCreateCardStickyCalloutFragmentProvider provideRewardCreateCardStickyCalloutFragmentProvider(
      RewardModule instance, RewardCreateCardStickyCalloutFragmentProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardCreateCardStickyCalloutFragmentProvider(impl));
  }
}
