/*
 * Writes four dependencies into a KycInitActivity: injectMembers resolves a HumanBankingTracker,
 * KycInternalNavigator, PasswordNavigator and KycInitTracker from the provider fields and assigns
 * each through a static helper that sets exactly one field. The helpers can also be called alone
 * to set a single field without any provider.
 */
package com.jalbenex.feature.kycinit.activity;

import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker;
import com.jalbenex.feature.kyc.KycInternalNavigator;
import com.jalbenex.feature.kycv3.tracking.KycInitTracker;
import com.jalbenex.feature.password.ui.PasswordNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycInitActivity_MembersInjector implements MembersInjector<KycInitActivity> {
  // All four providers must be assigned before injectMembers runs; each is asked for one value per
  // injectMembers call.
  public Provider<HumanBankingTracker> humanBankingTrackerProvider;
  public Provider<KycInternalNavigator> kycInternalNavigatorProvider;
  public Provider<PasswordNavigator> passwordNavigatorProvider;
  public Provider<KycInitTracker> kycInitTrackerProvider;

  @Override
  public void injectMembers(KycInitActivity instance) {
    // Fields are written in this order, hbTracker first and tracker last; if a provider throws,
    // the fields before it are already set and the ones after it stay untouched.
    injectHbTracker(instance, humanBankingTrackerProvider.get());
    injectKycInternalNavigator(instance, kycInternalNavigatorProvider.get());
    injectPasswordNavigator(instance, passwordNavigatorProvider.get());
    injectTracker(instance, kycInitTrackerProvider.get());
  }

  // The signature string names the field written, hbTracker, which holds the HumanBankingTracker.
  @InjectedFieldSignature("com.jalbenex.feature.kycinit.activity.KycInitActivity.hbTracker")
  public static void injectHbTracker(KycInitActivity instance,
      HumanBankingTracker humanBankingTracker) {
    instance.hbTracker = humanBankingTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycinit.activity.KycInitActivity.kycInternalNavigator")
  public static void injectKycInternalNavigator(KycInitActivity instance,
      KycInternalNavigator kycInternalNavigator) {
    instance.kycInternalNavigator = kycInternalNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycinit.activity.KycInitActivity.passwordNavigator")
  public static void injectPasswordNavigator(KycInitActivity instance,
      PasswordNavigator passwordNavigator) {
    instance.passwordNavigator = passwordNavigator;
  }

  // Fills the tracker field with the KycInitTracker, separate from the HumanBankingTracker kept in
  // hbTracker.
  @InjectedFieldSignature("com.jalbenex.feature.kycinit.activity.KycInitActivity.tracker")
  public static void injectTracker(KycInitActivity instance, KycInitTracker kycInitTracker) {
    instance.tracker = kycInitTracker;
  }
}
