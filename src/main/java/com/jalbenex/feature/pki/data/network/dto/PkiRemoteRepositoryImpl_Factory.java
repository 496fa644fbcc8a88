/*
 * Builds a PkiRemoteRepositoryImpl around the PkiService returned by serviceProvider, going
 * through the static newInstance, and each get() call yields a fresh repository.
 */
package com.jalbenex.feature.pki.data.network.dto;

import com.jalbenex.feature.pki.data.network.service.PkiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PkiRemoteRepositoryImpl_Factory implements Factory<PkiRemoteRepositoryImpl> {
  public Provider<PkiService> serviceProvider;

  @Override
  public PkiRemoteRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Takes an existing PkiService directly, so a repository can be made without any provider or
   * factory instance.
   */
  public static PkiRemoteRepositoryImpl newInstance(PkiService service) {
    return new PkiRemoteRepositoryImpl(service);
  }
}
