/*
 * Produces the InternalMailingNetworkService from a Retrofit instance through
 * InternalMailingModule. The metadata records Singleton scope and a @Named qualifier on its input.
 * get() reads a Retrofit from retrofitProvider and passes it to the module's provider method. The
 * result is null-checked before it is returned.
 */
package com.jalbenex.feature.internalmailing.core.di;

import com.jalbenex.feature.internalmailing.data.network.service.InternalMailingNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InternalMailingModule_ProvideInternalMailingNetworkServiceFactory implements Factory<InternalMailingNetworkService> {
  public InternalMailingModule module;

  /**
   * Retrofit source; both this provider and module must be assigned before get() is called.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public InternalMailingNetworkService get() {
    return provideInternalMailingNetworkService(module, retrofitProvider.get());
  }

  public static InternalMailingNetworkService provideInternalMailingNetworkService(InternalMailingModule instance,
      Retrofit retrofit) {
    // Throws if the module method yields null, so callers can rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideInternalMailingNetworkService(retrofit));
  }
}
