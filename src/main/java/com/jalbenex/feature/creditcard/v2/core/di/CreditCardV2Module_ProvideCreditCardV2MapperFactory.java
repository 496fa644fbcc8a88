/*
 * Supplies CreditCardV2Mapper by handing a CreditCardV2MapperImpl from its provider to
 * CreditCardV2Module.provideCreditCardV2Mapper and null-checking what comes back.
 */
package com.jalbenex.feature.creditcard.v2.core.di;

import com.jalbenex.feature.creditcard.api.domain.model.CreditCardV2Mapper;
import com.jalbenex.feature.creditcard.v2.domain.model.CreditCardV2MapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata only; this factory itself calls the module again on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditCardV2Module_ProvideCreditCardV2MapperFactory implements Factory<CreditCardV2Mapper> {
  public CreditCardV2Module module;

  public Provider<CreditCardV2MapperImpl> implProvider;

  @Override
  public CreditCardV2Mapper get() {
    return provideCreditCardV2Mapper(module, implProvider.get());
  }

  public static CreditCardV2Mapper provideCreditCardV2Mapper(CreditCardV2Module instance,
      CreditCardV2MapperImpl impl) {
    // A null return from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardV2Mapper(impl));
  }
}
