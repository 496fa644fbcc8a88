/*
 * Supplies CreditCardV2Repository backed by a CreditCardV2NetworkRepositoryImpl, passed through
 * CreditCardV2Module.provideCreditCardV2NetworkRepository and null-checked.
 */
package com.jalbenex.feature.creditcard.v2.core.di;

import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository;
import com.jalbenex.feature.creditcard.v2.data.network.CreditCardV2NetworkRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding shares the CreditCardV2Repository type with the local repository factory, so the
 * javax.inject.Named qualifier is the only thing that tells an injection site which repository it
 * receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CreditCardV2Module_ProvideCreditCardV2NetworkRepositoryFactory implements Factory<CreditCardV2Repository> {
  public CreditCardV2Module module;

  public Provider<CreditCardV2NetworkRepositoryImpl> networkImplProvider;

  @Override
  public CreditCardV2Repository get() {
    return provideCreditCardV2NetworkRepository(module, networkImplProvider.get());
  }

  public static CreditCardV2Repository provideCreditCardV2NetworkRepository(CreditCardV2Module instance,
      CreditCardV2NetworkRepositoryImpl networkImpl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardV2NetworkRepository(networkImpl));
  }
}
