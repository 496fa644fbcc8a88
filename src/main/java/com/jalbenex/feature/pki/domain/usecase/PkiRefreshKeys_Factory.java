/*
 * Dagger factory for PkiRefreshKeys, which takes two PkiRepository instances; the class metadata
 * lists the Local and Network qualifiers. On each call get() resolves both providers and passes
 * them to newInstance in field order.
 */
package com.jalbenex.feature.pki.domain.usecase;

import com.jalbenex.feature.pki.data.network.PkiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Local",
    "com.jalbenex.core.injection.annotation.Network"
})
@DaggerGenerated
public final class PkiRefreshKeys_Factory implements Factory<PkiRefreshKeys> {
  public Provider<PkiRepository> repositoryProvider;

  // Its value goes in as the second constructor argument; the compiler cannot catch a swap with
  // repositoryProvider, because the types match.
  public Provider<PkiRepository> repositoryProvider2;

  @Override
  public PkiRefreshKeys get() {
    return newInstance(repositoryProvider.get(), repositoryProvider2.get());
  }

  public static PkiRefreshKeys newInstance(PkiRepository repository,
      PkiRepository repository2) {
    return new PkiRefreshKeys(repository, repository2);
  }
}
