/*
 * Builds AuthenticationHelpViewModel: get() takes a GetPhoneCountries from the provider field and
 * passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.login.revamp.viewmodel;

import com.jalbenex.feature.country.usecase.GetPhoneCountries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationHelpViewModel_Factory implements Factory<AuthenticationHelpViewModel> {
  /**
   * Must be assigned before get(), which dereferences it without a null check.
   */
  public Provider<GetPhoneCountries> getPhoneCountriesProvider;

  @Override
  public AuthenticationHelpViewModel get() {
    return newInstance(getPhoneCountriesProvider.get());
  }

  public static AuthenticationHelpViewModel newInstance(GetPhoneCountries getPhoneCountries) {
    return new AuthenticationHelpViewModel(getPhoneCountries);
  }
}
