/*
 * Supplies GiftCardCompaniesAdapterImpl objects through its no-argument constructor. Both get and
 * newInstance build a new object on every call, and nothing here caches it.
 */
package com.jalbenex.feature.giftcard.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardCompaniesAdapterImpl_Factory implements Factory<GiftCardCompaniesAdapterImpl> {
  @Override
  public GiftCardCompaniesAdapterImpl get() {
    return newInstance();
  }

  public static GiftCardCompaniesAdapterImpl newInstance() {
    return new GiftCardCompaniesAdapterImpl();
  }

  // One shared factory object, created by the JVM on first access to this holder class, so only
  // callers that use it pay for building it.
  public static final class InstanceHolder {
    public static final GiftCardCompaniesAdapterImpl_Factory INSTANCE = new GiftCardCompaniesAdapterImpl_Factory();
  }
}
