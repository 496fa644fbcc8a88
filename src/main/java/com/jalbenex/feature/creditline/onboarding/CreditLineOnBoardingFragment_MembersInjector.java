/*
 * Fills four fields of CreditLineOnBoardingFragment: injectMembers asks each provider for a value
 * in turn and passes it to the matching static setter, which writes the field directly. Fields are
 * set in a fixed order (tracker, navigator, synchronizer, preferences manager), so if a provider
 * throws, the later fields stay unset.
 */
package com.jalbenex.feature.creditline.onboarding;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.creditline.CreditLineNavigatorImpl;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class CreditLineOnBoardingFragment_MembersInjector implements MembersInjector<CreditLineOnBoardingFragment> {
  /**
   * Each provider is read on every injectMembers call, so whether instances are shared depends on
   * how the provider is scoped.
   */
  public Provider<CreditLineEventTracker> eventTrackerProvider;
  public Provider<CreditLineNavigatorImpl> navigatorProvider;
  public Provider<FeatureSynchronizer> featureSynchronizerProvider;
  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  @Override
  public void injectMembers(CreditLineOnBoardingFragment instance) {
    injectCreditLineEventTracker(instance, eventTrackerProvider.get());
    injectCreditLineNavigator(instance, navigatorProvider.get());
    injectFeatureSynchronizer(instance, featureSynchronizerProvider.get());
    injectSharedPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Static setters let a caller assign one field without an injector instance; each annotation
   * names the field written.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment.creditLineEventTracker")
  public static void injectCreditLineEventTracker(CreditLineOnBoardingFragment instance,
      CreditLineEventTracker eventTracker) {
    instance.creditLineEventTracker = eventTracker;
  }

  /**
   * Supplies the concrete CreditLineNavigatorImpl class rather than an interface.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment.creditLineNavigator")
  public static void injectCreditLineNavigator(CreditLineOnBoardingFragment instance,
      CreditLineNavigatorImpl navigator) {
    instance.creditLineNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment.featureSynchronizer")
  public static void injectFeatureSynchronizer(CreditLineOnBoardingFragment instance,
      FeatureSynchronizer featureSynchronizer) {
    instance.featureSynchronizer = featureSynchronizer;
  }

  /**
   * Writes its field last, after the three other setters have run.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(CreditLineOnBoardingFragment instance,
      SharedPreferencesManager preferencesManager) {
    instance.sharedPreferencesManager = preferencesManager;
  }
}
