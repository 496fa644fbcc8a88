/*
 * Dagger factory for PkiEncrypt: get() fetches a PkiRepository from repositoryProvider on each
 * call and hands it to newInstance, which builds a new use case every time.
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
public final class PkiEncrypt_Factory implements Factory<PkiEncrypt> {
  /**
   * Must be assigned before get() is called; the metadata lists the Local qualifier for this
   * repository.
   */
  public Provider<PkiRepository> repositoryProvider;

  @Override
  public PkiEncrypt get() {
    return newInstance(repositoryProvider.get());
  }

  public static PkiEncrypt newInstance(PkiRepository repository) {
    return new PkiEncrypt(repository);
  }
}
