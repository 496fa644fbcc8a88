/*
 * Produces a BankStatementNetworkService under a Named qualifier. get() resolves a Retrofit and
 * passes it to the module's provideBankStatementNetworkService, and the returned service is
 * null-checked. The Singleton metadata names a scope, but the factory builds the service anew on
 * each call.
 */
package com.jalbenex.feature.bankstatement.di;

import com.jalbenex.feature.bankstatement.network.BankStatementNetworkService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankStatementModule_ProvideBankStatementNetworkServiceFactory implements Factory<BankStatementNetworkService> {
  public BankStatementModule module;

  // On each get(), the module builds the service from whichever Retrofit this provider yields at
  // that moment.
  public Provider<Retrofit> retrofitProvider;

  @Override
  public BankStatementNetworkService get() {
    return provideBankStatementNetworkService(module, retrofitProvider.get());
  }

  public static BankStatementNetworkService provideBankStatementNetworkService(BankStatementModule instance,
      Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBankStatementNetworkService(retrofit));
  }
}
