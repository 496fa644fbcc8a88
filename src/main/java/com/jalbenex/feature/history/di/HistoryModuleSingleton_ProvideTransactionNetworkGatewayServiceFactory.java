/*
 * Builds the TransactionNetworkGatewayService by giving the Retrofit instance from provider to the
 * module's provide method. The qualifier metadata records that a Named qualifier takes part in
 * this binding, and the scope metadata marks it Singleton. get() requires module and provider to
 * be assigned first.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.network.TransactionNetworkGatewayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class HistoryModuleSingleton_ProvideTransactionNetworkGatewayServiceFactory implements Factory<TransactionNetworkGatewayService> {
  public HistoryModuleSingleton module;

  public Provider<Retrofit> provider;

  @Override
  public TransactionNetworkGatewayService get() {
    return provideTransactionNetworkGatewayService(module, provider.get());
  }

  public static TransactionNetworkGatewayService provideTransactionNetworkGatewayService(
      HistoryModuleSingleton instance, Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown rather than a null
    // service being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionNetworkGatewayService(retrofit));
  }
}
