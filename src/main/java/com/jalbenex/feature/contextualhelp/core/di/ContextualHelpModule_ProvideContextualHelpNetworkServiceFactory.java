/*
 * Dagger factory for ContextualHelpNetworkService: get() pulls a Retrofit instance, recorded under
 * a Named qualifier, from retrofitProvider and lets the module turn it into the service.
 */
package com.jalbenex.feature.contextualhelp.core.di;

import com.jalbenex.feature.contextualhelp.data.network.service.ContextualHelpNetworkService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextualHelpModule_ProvideContextualHelpNetworkServiceFactory implements Factory<ContextualHelpNetworkService> {
  public ContextualHelpModule module;

  // This supplies the Retrofit passed to the module on each get() call, so it must be set before
  // use.
  public Provider<Retrofit> retrofitProvider;

  @Override
  public ContextualHelpNetworkService get() {
    return provideContextualHelpNetworkService(module, retrofitProvider.get());
  }

  public static ContextualHelpNetworkService provideContextualHelpNetworkService(
      ContextualHelpModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContextualHelpNetworkService(retrofit));
  }
}
