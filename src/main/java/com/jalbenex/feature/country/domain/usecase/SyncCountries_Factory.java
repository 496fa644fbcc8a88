/*
 * Creates SyncCountries for Dagger from two CountryRepository dependencies, which the metadata
 * tags with the Network and Local qualifiers.
 */
package com.jalbenex.feature.country.domain.usecase;

import com.jalbenex.feature.country.data.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@ScopeMetadata
@DaggerGenerated
public final class SyncCountries_Factory implements Factory<SyncCountries> {
  public Provider<CountryRepository> repositoryProvider;

  public Provider<CountryRepository> otherRepositoryProvider;

  @Override
  public SyncCountries get() {
    // Both arguments share one type, so only their position tells them apart. Swapping
    // repositoryProvider and otherRepositoryProvider here or in newInstance would still compile
    // but hand SyncCountries each repository in the other's role.
    return newInstance(repositoryProvider.get(), otherRepositoryProvider.get());
  }

  public static SyncCountries newInstance(CountryRepository repository,
      CountryRepository otherRepository) {
    return new SyncCountries(repository, otherRepository);
  }
}
