package com.jalbenex.feature.country;

import com.jalbenex.feature.country.usecase.GetAllCountries;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchCountryFragment_MembersInjector implements MembersInjector<SearchCountryFragment> {
  /**
   * Writes the field directly, so getCountries must stay non-private and keep this name.
   */
  @InjectedFieldSignature("com.jalbenex.feature.country.SearchCountryFragment.getCountries")
  public static void injectGetAllCountries(SearchCountryFragment instance,
      GetAllCountries getAllCountries) {
    instance.getCountries = getAllCountries;
  }
}
