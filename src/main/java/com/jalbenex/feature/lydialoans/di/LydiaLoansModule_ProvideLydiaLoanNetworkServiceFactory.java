package com.jalbenex.feature.lydialoans.di;

import com.jalbenex.feature.lydialoans.network.LydiaLoansNetworkService;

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
public final class LydiaLoansModule_ProvideLydiaLoanNetworkServiceFactory implements Factory<LydiaLoansNetworkService> {
  public LydiaLoansModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public LydiaLoansNetworkService get() {
    // A Retrofit instance is taken from its provider on each call; the module turns it into the
    // network service.
    return provideLydiaLoanNetworkService(module, retrofitProvider.get());
  }

  /**
   * Static, so code holding a module and a Retrofit can build the service without this factory.
   */
  public static LydiaLoansNetworkService provideLydiaLoanNetworkService(LydiaLoansModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaLoanNetworkService(retrofit));
  }
}
