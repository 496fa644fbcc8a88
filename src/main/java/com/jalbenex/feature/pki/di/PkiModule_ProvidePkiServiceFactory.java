/*
 * Produces a PkiService by passing the Retrofit from retrofitProvider to
 * PkiModule.providePkiService, and the result goes through a non-null check. module and
 * retrofitProvider must both be set before get() is called.
 */
package com.jalbenex.feature.pki.di;

import com.jalbenex.feature.pki.data.network.service.PkiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PkiModule_ProvidePkiServiceFactory implements Factory<PkiService> {
  public PkiModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public PkiService get() {
    return providePkiService(module, retrofitProvider.get());
  }

  /**
   * Fails with a NullPointerException if the module returns no service.
   */
  public static PkiService providePkiService(PkiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePkiService(retrofit));
  }
}
