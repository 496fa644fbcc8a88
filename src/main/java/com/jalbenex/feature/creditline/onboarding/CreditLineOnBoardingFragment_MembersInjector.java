package com.jalbenex.feature.creditline.onboarding;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.creditline.CreditLineNavigatorImpl;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes injected values straight into CreditLineOnBoardingFragment fields. Each field must stay
 * non-private and match the name in its signature annotation.
 */
@DaggerGenerated
@QualifierMetadata
public final class CreditLineOnBoardingFragment_MembersInjector implements MembersInjector<CreditLineOnBoardingFragment> {
  @InjectedFieldSignature("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment.eventTracker")
  public static void injectEventTracker(CreditLineOnBoardingFragment instance,
      CreditLineEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment.navigator")
  public static void injectNavigator(CreditLineOnBoardingFragment instance,
      CreditLineNavigatorImpl navigator) {
    // Typed to CreditLineNavigatorImpl rather than an interface, so the graph must bind that
    // concrete class.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment.featureSynchronizer")
  public static void injectFeatureSynchronizer(CreditLineOnBoardingFragment instance,
      FeatureSynchronizer featureSynchronizer) {
    // Only assigns the reference. Any synchronization happens later, in the fragment's own code.
    instance.featureSynchronizer = featureSynchronizer;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment.preferencesManager")
  public static void injectPreferencesManager(CreditLineOnBoardingFragment instance,
      SharedPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
