/*
 * Dagger factory for a CreditCardRepository tagged with the Network qualifier. get takes a
 * CreditCardNetworkRepositoryImpl from implProvider and hands it to the module's
 * provideCreditCardNetworkRepository through the static method, where checkNotNullFromProvides
 * rejects a null result. Nothing is cached, so each get asks the module again; the Singleton scope
 * recorded in the metadata is not applied by this class.
 */
package com.jalbenex.feature.creditcard.v1.core.di;

import com.jalbenex.feature.creditcard.v1.data.CreditCardRepository;
import com.jalbenex.feature.creditcard.v1.data.network.CreditCardNetworkRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardModule_ProvideCreditCardNetworkRepositoryFactory implements Factory<CreditCardRepository> {
  public CreditCardModule module;

  public Provider<CreditCardNetworkRepositoryImpl> implProvider;

  @Override
  public CreditCardRepository get() {
    return provideCreditCardNetworkRepository(module, implProvider.get());
  }

  public static CreditCardRepository provideCreditCardNetworkRepository(CreditCardModule instance,
      CreditCardNetworkRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardNetworkRepository(impl));
  }
}
