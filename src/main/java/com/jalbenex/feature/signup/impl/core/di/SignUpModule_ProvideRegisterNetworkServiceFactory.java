/*
 * Supplies the @Named RegisterNetworkService by feeding the Retrofit from retrofitProvider into
 * SignUpModule.provideRegisterNetworkService. The null check sits in the static method, so a
 * caller holding its own module and Retrofit can reuse it.
 */
package com.jalbenex.feature.signup.impl.core.di;

import com.jalbenex.feature.signup.impl.data.network.service.RegisterNetworkService;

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
public final class SignUpModule_ProvideRegisterNetworkServiceFactory implements Factory<RegisterNetworkService> {
  public SignUpModule module;

  public Provider<Retrofit> retrofitProvider;

  /**
   * Requires module and retrofitProvider to be non-null; a null result from the module ends in
   * NullPointerException.
   */
  @Override
  public RegisterNetworkService get() {
    return provideRegisterNetworkService(module, retrofitProvider.get());
  }

  public static RegisterNetworkService provideRegisterNetworkService(SignUpModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterNetworkService(retrofit));
  }
}
