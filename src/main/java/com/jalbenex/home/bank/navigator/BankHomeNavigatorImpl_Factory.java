/*
 * Creates BankHomeNavigatorImpl from a WelcomingTracker that is fetched at once and a
 * LydiaOfferNavigator whose lookup is put off. A new object is built on each get call.
 */
package com.jalbenex.home.bank.navigator;

import com.jalbenex.feature.home.welcome.tracking.WelcomingTracker;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankHomeNavigatorImpl_Factory implements Factory<BankHomeNavigatorImpl> {
  public Provider<WelcomingTracker> welcomingTrackerProvider;

  public Provider<LydiaOfferNavigator> lydiaOfferNavigatorProvider;

  @Override
  public BankHomeNavigatorImpl get() {
    // DoubleCheck.lazy wraps the provider, so no LydiaOfferNavigator is made here; it is fetched
    // on the first Lazy.get() and then reused by that Lazy, while the tracker is fetched
    // immediately.
    return newInstance(welcomingTrackerProvider.get(), DoubleCheck.lazy(lydiaOfferNavigatorProvider));
  }

  public static BankHomeNavigatorImpl newInstance(WelcomingTracker welcomingTracker,
      Lazy<LydiaOfferNavigator> lydiaOfferNavigator) {
    return new BankHomeNavigatorImpl(welcomingTracker, lydiaOfferNavigator);
  }
}
