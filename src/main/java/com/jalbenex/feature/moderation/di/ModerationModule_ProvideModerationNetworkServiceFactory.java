/*
 * Produces the ModerationNetworkService binding, marked Singleton and Named-qualified in its
 * metadata. get() pulls a Retrofit from retrofitProvider and hands it, with module, to the
 * module's provideModerationNetworkService, throwing if that method returns null.
 */
package com.jalbenex.feature.moderation.di;

import com.jalbenex.feature.moderation.network.service.ModerationNetworkService;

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
public final class ModerationModule_ProvideModerationNetworkServiceFactory implements Factory<ModerationNetworkService> {
  public ModerationModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public ModerationNetworkService get() {
    // Nothing is cached here: each get() asks retrofitProvider again and calls the module again.
    return provideModerationNetworkService(module, retrofitProvider.get());
  }

  public static ModerationNetworkService provideModerationNetworkService(ModerationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideModerationNetworkService(retrofit));
  }
}
