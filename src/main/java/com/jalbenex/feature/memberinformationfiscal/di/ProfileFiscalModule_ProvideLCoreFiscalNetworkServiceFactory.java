/*
 * Produces the ProfileFiscalService. get() takes the Retrofit instance from retrofitProvider and
 * passes it, with module, to provideLCoreFiscalNetworkService, which asks the module for the
 * service and throws if it returns null. The Singleton and Named values are recorded only as class
 * metadata, and get() itself goes through the module on every call.
 */
package com.jalbenex.feature.memberinformationfiscal.di;

import com.jalbenex.feature.memberinformationfiscal.network.ProfileFiscalService;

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
public final class ProfileFiscalModule_ProvideLCoreFiscalNetworkServiceFactory implements Factory<ProfileFiscalService> {
  public ProfileFiscalModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public ProfileFiscalService get() {
    return provideLCoreFiscalNetworkService(module, retrofitProvider.get());
  }

  public static ProfileFiscalService provideLCoreFiscalNetworkService(ProfileFiscalModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLCoreFiscalNetworkService(retrofit));
  }
}
