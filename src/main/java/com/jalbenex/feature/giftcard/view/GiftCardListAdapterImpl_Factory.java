/*
 * Supplies GiftCardListAdapterImpl objects through its no-argument constructor. Both get and
 * newInstance build a new object on every call, and nothing is cached.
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
public final class GiftCardListAdapterImpl_Factory implements Factory<GiftCardListAdapterImpl> {
  @Override
  public GiftCardListAdapterImpl get() {
    return newInstance();
  }

  public static GiftCardListAdapterImpl newInstance() {
    return new GiftCardListAdapterImpl();
  }

  // One shared factory object, created by the JVM on first access to this holder class.
  public static final class InstanceHolder {
    public static final GiftCardListAdapterImpl_Factory INSTANCE = new GiftCardListAdapterImpl_Factory();
  }
}
