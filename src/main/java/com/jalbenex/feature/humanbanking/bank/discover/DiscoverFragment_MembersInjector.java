/*
 * Fills the five injected fields of a DiscoverFragment. injectMembers pulls one value from each
 * provider and hands it to a static setter for that field, which writes it straight into the
 * fragment. The setters can also be called one at a time. Every provider must be assigned before
 * injectMembers runs, since each one is dereferenced without a null check.
 */
package com.jalbenex.feature.humanbanking.bank.discover;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.password.ui.PasswordNavigator;
import com.jalbenex.feature.profile.ProfileNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  /**
   * One provider per injected field; every injectMembers call asks each provider again, so
   * providers that return new objects give each fragment its own instances.
   */
  public Provider<HumanBankingBankInternalTracker> trackerProvider;
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;
  public Provider<ProfileNavigator> profileNavigatorProvider;
  public Provider<PasswordNavigator> passwordNavigatorProvider;

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Fields are set in a fixed order: tracker, preferences manager, card navigator, profile
    // navigator, then password navigator. A provider that throws leaves all later fields unset.
    injectTracker(instance, trackerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectPhysicalLydiaCardNavigator(instance, physicalLydiaCardNavigatorProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectPasswordNavigator(instance, passwordNavigatorProvider.get());
  }

  /**
   * The annotation records the full name of the target field; the setter stores the argument as
   * given, null included.
   */
  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.discover.DiscoverFragment.tracker")
  public static void injectTracker(DiscoverFragment instance, HumanBankingBankInternalTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.discover.DiscoverFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(DiscoverFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.discover.DiscoverFragment.physicalLydiaCardNavigator")
  public static void injectPhysicalLydiaCardNavigator(DiscoverFragment instance,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator) {
    instance.physicalLydiaCardNavigator = physicalLydiaCardNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.discover.DiscoverFragment.profileNavigator")
  public static void injectProfileNavigator(DiscoverFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.discover.DiscoverFragment.passwordNavigator")
  public static void injectPasswordNavigator(DiscoverFragment instance,
      PasswordNavigator passwordNavigator) {
    instance.passwordNavigator = passwordNavigator;
  }
}
