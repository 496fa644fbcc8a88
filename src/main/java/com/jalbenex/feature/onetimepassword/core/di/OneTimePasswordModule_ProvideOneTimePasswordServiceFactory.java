/*
 * Dagger factory for OneTimePasswordService. get takes a Retrofit instance from retrofitProvider
 * and passes it to the module's provideOneTimePasswordService. The recorded metadata marks the
 * binding as Singleton-scoped and qualified with Named.
 */
package com.jalbenex.feature.onetimepassword.core.di;

import com.jalbenex.feature.onetimepassword.data.network.OneTimePasswordService;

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
public final class OneTimePasswordModule_ProvideOneTimePasswordServiceFactory implements Factory<OneTimePasswordService> {
  public OneTimePasswordModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public OneTimePasswordService get() {
    // get itself keeps no instance. Every call obtains Retrofit again and runs the module method
    // again.
    return provideOneTimePasswordService(module, retrofitProvider.get());
  }

  public static OneTimePasswordService provideOneTimePasswordService(OneTimePasswordModule instance,
      Retrofit retrofit) {
    // A null service from the module throws at this point instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOneTimePasswordService(retrofit));
  }
}
