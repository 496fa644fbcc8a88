/*
 * Dagger factory for PkiClearImpl: each get() call takes a PkiRepository from repositoryProvider
 * and passes it to newInstance, which simply calls the constructor, so every call yields a new
 * instance.
 */
package com.jalbenex.feature.pki.domain.usecase;

import com.jalbenex.feature.pki.data.network.PkiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class PkiClearImpl_Factory implements Factory<PkiClearImpl> {
  /**
   * Has to be set before get() runs; the class metadata records the Local qualifier for this
   * dependency.
   */
  public Provider<PkiRepository> repositoryProvider;

  @Override
  public PkiClearImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PkiClearImpl newInstance(PkiRepository repository) {
    return new PkiClearImpl(repository);
  }
}
