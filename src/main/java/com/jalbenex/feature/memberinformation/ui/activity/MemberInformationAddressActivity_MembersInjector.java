/*
 * Fills MemberInformationAddressActivity's three fields from Dagger providers: an
 * AddressFragmentProvider, a GetCurrentCountryDisplay use case and an UpdateAddress use case.
 * injectMembers takes one instance from each provider and hands it to a matching static setter,
 * which writes the public field on the activity. The provider field names do not all match the
 * activity fields: countryDisplayUseCaseProvider feeds the getCurrentCountryDisplay field.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import com.jalbenex.feature.address.api.ui.AddressFragmentProvider;
import com.jalbenex.feature.country.usecase.GetCurrentCountryDisplay;
import com.jalbenex.feature.member.usecase.UpdateAddress;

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
public final class MemberInformationAddressActivity_MembersInjector implements MembersInjector<MemberInformationAddressActivity> {
  // The doubled word in this name comes from the field name addressFragmentProvider plus the
  // Provider suffix; it holds a Provider of AddressFragmentProvider, not an
  // AddressFragmentProvider itself.
  private final Provider<AddressFragmentProvider> addressFragmentProviderProvider;

  // Its value ends up in the activity field getCurrentCountryDisplay, through
  // injectGetCurrentCountryDisplay.
  private final Provider<GetCurrentCountryDisplay> countryDisplayUseCaseProvider;

  private final Provider<UpdateAddress> updateAddressProvider;

  public MemberInformationAddressActivity_MembersInjector(
      Provider<AddressFragmentProvider> addressFragmentProviderProvider,
      Provider<GetCurrentCountryDisplay> countryDisplayUseCaseProvider,
      Provider<UpdateAddress> updateAddressProvider) {
    this.addressFragmentProviderProvider = addressFragmentProviderProvider;
    this.countryDisplayUseCaseProvider = countryDisplayUseCaseProvider;
    this.updateAddressProvider = updateAddressProvider;
  }

  // Fills the fields in the order address fragment provider, country display, update address,
  // calling each provider once per call.
  @Override
  public void injectMembers(MemberInformationAddressActivity instance) {
    injectAddressFragmentProvider(instance, addressFragmentProviderProvider.get());
    injectGetCurrentCountryDisplay(instance, countryDisplayUseCaseProvider.get());
    injectUpdateAddress(instance, updateAddressProvider.get());
  }

  // The signature string ties this setter to the addressFragmentProvider field.
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.MemberInformationAddressActivity.addressFragmentProvider")
  public static void injectAddressFragmentProvider(MemberInformationAddressActivity instance, AddressFragmentProvider provider) {
    instance.addressFragmentProvider = provider;
  }

  // The signature string ties this setter to the getCurrentCountryDisplay field, whatever the
  // provider is named.
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.MemberInformationAddressActivity.getCurrentCountryDisplay")
  public static void injectGetCurrentCountryDisplay(MemberInformationAddressActivity instance, GetCurrentCountryDisplay display) {
    instance.getCurrentCountryDisplay = display;
  }

  // The signature string ties this setter to the updateAddress field.
  @InjectedFieldSignature("com.jalbenex.feature.memberinformation.ui.activity.MemberInformationAddressActivity.updateAddress")
  public static void injectUpdateAddress(MemberInformationAddressActivity instance, UpdateAddress address) {
    instance.updateAddress = address;
  }
}
