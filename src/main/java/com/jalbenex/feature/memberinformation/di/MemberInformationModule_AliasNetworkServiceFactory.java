/*
 * Supplies AliasNetworkService by calling the module's aliasNetworkService method with a Retrofit
 * instance resolved on each get(). The module method does the actual building, and a null result
 * is rejected.
 */
package com.jalbenex.feature.memberinformation.di;

import com.jalbenex.feature.memberinformation.network.AliasNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberInformationModule_AliasNetworkServiceFactory implements Factory<AliasNetworkService> {
  // The module whose aliasNetworkService method is called. It must be set, together with the
  // Retrofit provider, before get().
  public MemberInformationModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public AliasNetworkService get() {
    return aliasNetworkService(module, retrofitProvider.get());
  }

  public static AliasNetworkService aliasNetworkService(MemberInformationModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.aliasNetworkService(retrofit));
  }
}
