/*
 * Creates GetRegisteredCountryImpl for Dagger by resolving a CountryRepository and a
 * GetMemberCoroutine and passing both, in that order, to the constructor via newInstance.
 */
package com.jalbenex.feature.country.domain.usecase;

import com.jalbenex.feature.country.data.CountryRepository;
import com.jalbenex.feature.member.usecase.GetMemberCoroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Local qualifier listed here is carried by one of the two constructor dependencies; this
 * factory resolves whatever its providers return.
 */
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
@DaggerGenerated
public final class GetRegisteredCountryImpl_Factory implements Factory<GetRegisteredCountryImpl> {
  public Provider<CountryRepository> repositoryProvider;

  public Provider<GetMemberCoroutine> coroutineProvider;

  @Override
  public GetRegisteredCountryImpl get() {
    // Both providers are queried on every call, and no scope is recorded, so each call returns a
    // new instance.
    return newInstance(repositoryProvider.get(), coroutineProvider.get());
  }

  public static GetRegisteredCountryImpl newInstance(CountryRepository repository,
      GetMemberCoroutine coroutine) {
    return new GetRegisteredCountryImpl(repository, coroutine);
  }
}
