/*
 * Dagger factory for PkiEnrollImpl, which takes two PkiRepository instances; the class metadata
 * lists the Local and Network qualifiers. get() reads both providers and passes their results, in
 * that order, to newInstance, which calls the constructor.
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
public final class PkiEnrollImpl_Factory implements Factory<PkiEnrollImpl> {
  public Provider<PkiRepository> repositoryProvider;

  // Both providers have the same type, so swapping them still compiles but gives the constructor
  // its repositories in the wrong positions.
  public Provider<PkiRepository> repositoryProvider2;

  @Override
  public PkiEnrollImpl get() {
    return newInstance(repositoryProvider.get(), repositoryProvider2.get());
  }

  public static PkiEnrollImpl newInstance(PkiRepository repository,
      PkiRepository repository2) {
    return new PkiEnrollImpl(repository, repository2);
  }
}
