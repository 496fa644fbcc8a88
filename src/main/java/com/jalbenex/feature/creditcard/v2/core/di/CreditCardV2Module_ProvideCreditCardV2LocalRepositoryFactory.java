/*
 * Supplies the CreditCardV2Repository interface backed by a CreditCardV2LocalRepositoryImpl,
 * passed through CreditCardV2Module.provideCreditCardV2LocalRepository and null-checked.
 */
package com.jalbenex.feature.creditcard.v2.core.di;

import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository;
import com.jalbenex.feature.creditcard.v2.data.local.CreditCardV2LocalRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CreditCardV2Module_ProvideCreditCardV2LocalRepositoryFactory implements Factory<CreditCardV2Repository> {
  public CreditCardV2Module module;

  public Provider<CreditCardV2LocalRepositoryImpl> localImplProvider;

  @Override
  public CreditCardV2Repository get() {
    return provideCreditCardV2LocalRepository(module, localImplProvider.get());
  }

  public static CreditCardV2Repository provideCreditCardV2LocalRepository(CreditCardV2Module instance,
      CreditCardV2LocalRepositoryImpl localImpl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardV2LocalRepository(localImpl));
  }
}
