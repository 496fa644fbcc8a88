/*
 * Produces CreditCardV2MapperImpl objects, which take no dependencies, so get() simply delegates
 * to the no-argument newInstance and each call yields a new mapper.
 */
package com.jalbenex.feature.creditcard.v2.domain.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardV2MapperImpl_Factory implements Factory<CreditCardV2MapperImpl> {
  @Override
  public CreditCardV2MapperImpl get() {
    return newInstance();
  }

  public static CreditCardV2MapperImpl newInstance() {
    return new CreditCardV2MapperImpl();
  }

  // The JVM creates INSTANCE on first access to this holder class, so one shared factory can be
  // reused instead of allocating another.
  public static final class InstanceHolder {
    public static final CreditCardV2MapperImpl_Factory INSTANCE = new CreditCardV2MapperImpl_Factory();
  }
}
