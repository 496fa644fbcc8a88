/*
 * Builds Handle2FAViewModel instances for Dagger. Eleven providers are held in public fields.
 * get() resolves each one and hands the values to newInstance, which calls the constructor in a
 * fixed argument order. Every field must be assigned before get() is called, because get()
 * dereferences all of them.
 */
package com.jalbenex.feature.handle2fa.view;

import com.jalbenex.feature.country.usecase.GetPhoneCountries;
import com.jalbenex.feature.handle2fa.api.domain.usecase.DeleteLogin2FA;
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA;
import com.jalbenex.feature.handle2fa.api.domain.usecase.Request2FA;
import com.jalbenex.feature.handle2fa.api.domain.usecase.SetLogin2FA;
import com.jalbenex.feature.handle2fa.api.domain.usecase.Verify2FACode;
import com.jalbenex.feature.handle2fa.usecase.RegisterV2;
import com.jalbenex.feature.logout90.LogoutHandler;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.DeviceType",
    "com.jalbenex.core.injection.annotation.DeviceIdentifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Handle2FAViewModel_Factory implements Factory<Handle2FAViewModel> {
  public Provider<GetLogin2FA> getLogin2FAProvider;

  public Provider<Verify2FACode> verify2FACodeProvider;

  public Provider<Request2FA> request2FAProvider;

  public Provider<RegisterV2> registerV2Provider;

  public Provider<DeleteLogin2FA> deleteLogin2FAProvider;

  public Provider<SetLogin2FA> setLogin2FAProvider;

  public Provider<GetPhoneCountries> getPhoneCountriesProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  // Both string providers have the same type, Provider<String>, so only their position in the
  // argument list keeps them apart. Swapping them would still compile.
  public Provider<String> firstStringProvider;

  public Provider<String> secondStringProvider;

  public Provider<LogoutHandler> logoutHandlerProvider;

  @Override
  public Handle2FAViewModel get() {
    return newInstance(getLogin2FAProvider.get(), verify2FACodeProvider.get(), request2FAProvider.get(), registerV2Provider.get(), deleteLogin2FAProvider.get(), setLogin2FAProvider.get(), getPhoneCountriesProvider.get(), featureSynchronizerProvider.get(), firstStringProvider.get(), secondStringProvider.get(), logoutHandlerProvider.get());
  }

  // Static, so callers that already hold the dependencies can build the view model without any
  // providers. The parameter order must mirror the constructor.
  public static Handle2FAViewModel newInstance(GetLogin2FA getLogin2FA, Verify2FACode verify2FACode,
      Request2FA request2FA, RegisterV2 registerV2, DeleteLogin2FA deleteLogin2FA,
      SetLogin2FA setLogin2FA, GetPhoneCountries getPhoneCountries,
      FeatureSynchronizer featureSynchronizer, String first, String second,
      LogoutHandler logoutHandler) {
    return new Handle2FAViewModel(getLogin2FA, verify2FACode, request2FA, registerV2, deleteLogin2FA, setLogin2FA, getPhoneCountries, featureSynchronizer, first, second, logoutHandler);
  }
}
