/*
 * Supplies the @Named-qualified LCardPinNetworkService. get() asks retrofitProvider for a Retrofit
 * instance and passes it with module to the module's provide method, whose return value becomes
 * the service.
 */
package com.jalbenex.feature.lcardpin.di;

import com.jalbenex.feature.lcardpin.network.LCardPinNetworkService;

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
public final class LCardPinSingletonModule_ProvideLCardPinNetworkServiceFactory implements Factory<LCardPinNetworkService> {
  public LCardPinSingletonModule module;

  /**
   * Must be assigned before get(); each get() call fetches a Retrofit again and reruns the module
   * method.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public LCardPinNetworkService get() {
    return provideLCardPinNetworkService(module, retrofitProvider.get());
  }

  public static LCardPinNetworkService provideLCardPinNetworkService(
      LCardPinSingletonModule instance, Retrofit retrofit) {
    // Throws rather than return null when the module method gives back no service.
    return Preconditions.checkNotNullFromProvides(instance.provideLCardPinNetworkService(retrofit));
  }
}
