/*
 * Assembles a CardNavigatorImpl from eight collaborators, each held behind its own Provider field.
 * get() reads one value from every provider and forwards them to newInstance, which passes them to
 * the constructor in the same positional order. The static newInstance lets callers build the
 * navigator from instances they already hold, without any providers. Every provider field must be
 * set before get() is called.
 */
package com.jalbenex.feature.card.ui;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.creditcard.api.ui.CreditCardNavigator;
import com.jalbenex.feature.giftcard.GiftCardNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.kyc.tracking.KycBottomSheetTracker;
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CardNavigatorImpl_Factory implements Factory<CardNavigatorImpl> {
  public Provider<LydiaCardV2Navigator> lydiaCardV2NavigatorProvider;

  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;

  public Provider<LydiaCardOrderNavigator> lydiaCardOrderNavigatorProvider;

  public Provider<GiftCardNavigator> giftCardNavigatorProvider;

  public Provider<CreditCardNavigator> creditCardNavigatorProvider;

  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<KycBottomSheetTracker> kycBottomSheetTrackerProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public CardNavigatorImpl get() {
    // The providers are read left to right, so if one of them throws, the providers after it are
    // never asked.
    return newInstance(lydiaCardV2NavigatorProvider.get(), physicalLydiaCardNavigatorProvider.get(), lydiaCardOrderNavigatorProvider.get(), giftCardNavigatorProvider.get(), creditCardNavigatorProvider.get(), kycNavigatorProvider.get(), kycBottomSheetTrackerProvider.get(), appConfigProvider.get());
  }

  /**
   * The parameter order must match CardNavigatorImpl's constructor exactly, because the arguments
   * are forwarded one to one with no reordering.
   */
  public static CardNavigatorImpl newInstance(LydiaCardV2Navigator lydiaCardV2Navigator,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator,
      LydiaCardOrderNavigator lydiaCardOrderNavigator, GiftCardNavigator giftCardNavigator,
      CreditCardNavigator creditCardNavigator, KycNavigator kycNavigator,
      KycBottomSheetTracker kycBottomSheetTracker, AppConfig appConfig) {
    return new CardNavigatorImpl(lydiaCardV2Navigator, physicalLydiaCardNavigator, lydiaCardOrderNavigator, giftCardNavigator, creditCardNavigator, kycNavigator, kycBottomSheetTracker, appConfig);
  }
}
