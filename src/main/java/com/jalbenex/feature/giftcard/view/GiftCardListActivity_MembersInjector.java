/*
 * Stores the gift card navigator in GiftCardListActivity through one static assignment. The
 * MembersInjector method always throws, so the static setter is the only working path.
 */
package com.jalbenex.feature.giftcard.view;

import com.jalbenex.feature.giftcard.GiftCardNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardListActivity_MembersInjector implements MembersInjector<GiftCardListActivity> {
  @Override
  public void injectMembers(GiftCardListActivity instance) {
    // Injection goes through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardListActivity.giftCardNavigator")
  public static void injectGiftCardNavigator(GiftCardListActivity instance,
      GiftCardNavigator giftCardNavigator) {
    instance.giftCardNavigator = giftCardNavigator;
  }
}
