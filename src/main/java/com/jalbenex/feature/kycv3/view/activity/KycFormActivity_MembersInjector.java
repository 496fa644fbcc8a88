package com.jalbenex.feature.kycv3.view.activity;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.address.api.ui.AddressFragmentProvider;
import com.jalbenex.feature.country.usecase.GetCurrentCountryDisplay;
import com.jalbenex.feature.kyc.KycInternalNavigator;
import com.jalbenex.feature.kycv3.tracking.KycFormTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KycFormActivity_MembersInjector implements MembersInjector<KycFormActivity> {
  public Provider<GetCurrentCountryDisplay> countryDisplayProvider;

  public Provider<AddressFragmentProvider> addressFragmentProvider;

  public Provider<KycInternalNavigator> internalNavigatorProvider;

  public Provider<Member> memberProvider;

  public Provider<KycFormTracker> trackerProvider;

  /**
   * Fields are set in this order; all except member receive an instance resolved at injection
   * time.
   */
  @Override
  public void injectMembers(KycFormActivity instance) {
    injectCountryDisplay(instance, countryDisplayProvider.get());
    injectAddressFragmentProvider(instance, addressFragmentProvider.get());
    injectInternalNavigator(instance, internalNavigatorProvider.get());
    // Passes the provider itself, not a Member, so the activity obtains the member when it needs
    // it rather than here.
    injectMember(instance, memberProvider);
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so the target fields must stay non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.countryDisplay")
  public static void injectCountryDisplay(KycFormActivity instance,
      GetCurrentCountryDisplay countryDisplay) {
    instance.countryDisplay = countryDisplay;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.addressFragmentProvider")
  public static void injectAddressFragmentProvider(KycFormActivity instance,
      AddressFragmentProvider addressFragmentProvider) {
    instance.addressFragmentProvider = addressFragmentProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.internalNavigator")
  public static void injectInternalNavigator(KycFormActivity instance,
      KycInternalNavigator internalNavigator) {
    instance.internalNavigator = internalNavigator;
  }

  /**
   * Stores the provider; each read of the member has to go through get() on it.
   */
  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.member")
  public static void injectMember(KycFormActivity instance, Provider<Member> member) {
    instance.member = member;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.tracker")
  public static void injectTracker(KycFormActivity instance, KycFormTracker tracker) {
    instance.tracker = tracker;
  }
}
