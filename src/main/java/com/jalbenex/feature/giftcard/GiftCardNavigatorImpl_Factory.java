/*
 * Builds GiftCardNavigatorImpl objects for Dagger from an AccountNavigator provider, which must be
 * set on the public field before get() is called. get() only delegates to the static newInstance,
 * which callers can also use directly.
 */
package com.jalbenex.feature.giftcard;

import com.jalbenex.feature.account.AccountNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardNavigatorImpl_Factory implements Factory<GiftCardNavigatorImpl> {
  public Provider<AccountNavigator> accountNavigatorProvider;

  @Override
  public GiftCardNavigatorImpl get() {
    // The provider itself is passed, not a resolved AccountNavigator, so the navigator decides
    // when to resolve it.
    return newInstance(accountNavigatorProvider);
  }

  public static GiftCardNavigatorImpl newInstance(
      Provider<AccountNavigator> accountNavigatorProvider) {
    return new GiftCardNavigatorImpl(accountNavigatorProvider);
  }
}
