/*
 * Fills the getCountries field of SearchCountryFragment: injectMembers() takes a GetAllCountries
 * from the provider and assigns it straight to the fragment's field.
 */
package com.jalbenex.feature.country;

import com.jalbenex.feature.country.usecase.GetAllCountries;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SearchCountryFragment_MembersInjector implements MembersInjector<SearchCountryFragment> {
  /**
   * Must be set before injectMembers() runs; each call asks it for an instance.
   */
  public Provider<GetAllCountries> getAllCountriesProvider;

  @Override
  public void injectMembers(SearchCountryFragment instance) {
    injectGetCountries(instance, getAllCountriesProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.country.SearchCountryFragment.getCountries")
  public static void injectGetCountries(SearchCountryFragment instance,
      GetAllCountries getAllCountries) {
    instance.getCountries = getAllCountries;
  }
}
