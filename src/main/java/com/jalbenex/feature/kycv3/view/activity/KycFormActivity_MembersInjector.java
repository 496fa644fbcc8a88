/*
 * Fills five fields of the KYC form activity. injectMembers resolves four providers at once and
 * passes each value to its own static setter, while the member provider is passed through
 * unresolved. The setters are public and static, so any field can also be set directly with a
 * ready value.
 */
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
  /**
   * Resolved once per injectMembers call, like the address, navigator and tracker providers.
   */
  public Provider<GetCurrentCountryDisplay> countryDisplayProvider;

  public Provider<AddressFragmentProvider> addressFragmentProvider;

  public Provider<KycInternalNavigator> internalNavigatorProvider;

  public Provider<Member> memberProvider;

  public Provider<KycFormTracker> trackerProvider;

  @Override
  public void injectMembers(KycFormActivity instance) {
    // Fields are set one after another in this order; if a provider throws, the fields after it
    // stay unset.
    injectCountryDisplayUseCase(instance, countryDisplayProvider.get());
    injectAddressSearchFragmentProvider(instance, addressFragmentProvider.get());
    injectKycInternalNavigator(instance, internalNavigatorProvider.get());
    // The Provider itself is stored rather than a Member, so the activity resolves a Member only
    // when, and each time, it calls get.
    injectMemberProvider(instance, memberProvider);
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.countryDisplayUseCase")
  public static void injectCountryDisplayUseCase(KycFormActivity instance,
      GetCurrentCountryDisplay countryDisplay) {
    instance.countryDisplayUseCase = countryDisplay;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.addressSearchFragmentProvider")
  public static void injectAddressSearchFragmentProvider(KycFormActivity instance,
      AddressFragmentProvider addressFragmentProvider) {
    instance.addressSearchFragmentProvider = addressFragmentProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.kycInternalNavigator")
  public static void injectKycInternalNavigator(KycFormActivity instance,
      KycInternalNavigator internalNavigator) {
    instance.kycInternalNavigator = internalNavigator;
  }

  /**
   * Takes a Provider, not a value, matching the type of the activity's field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.memberProvider")
  public static void injectMemberProvider(KycFormActivity instance, Provider<Member> member) {
    instance.memberProvider = member;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycFormActivity.tracker")
  public static void injectTracker(KycFormActivity instance, KycFormTracker tracker) {
    instance.tracker = tracker;
  }
}
