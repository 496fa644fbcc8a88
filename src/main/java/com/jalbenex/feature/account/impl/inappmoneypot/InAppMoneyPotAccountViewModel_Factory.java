/*
 * Builds InAppMoneyPotAccountViewModel from the observe, pin and unpin use cases and the shared
 * tracker. get() draws one value from each provider in constructor order and passes them to
 * newInstance. newInstance calls the constructor directly, so it can build a view model without
 * any providers.
 */
package com.jalbenex.feature.account.impl.inappmoneypot;

import com.jalbenex.feature.account.impl.inappmoneypot.usecase.ObserveInAppMoneyPot;
import com.jalbenex.feature.account.impl.inappmoneypot.usecase.PinInAppMoneyPot;
import com.jalbenex.feature.account.impl.inappmoneypot.usecase.UnpinInAppMoneyPot;
import com.jalbenex.feature.account.impl.tracking.SharedInAppMoneyPotTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMoneyPotAccountViewModel_Factory implements Factory<InAppMoneyPotAccountViewModel> {
  /**
   * None of the four providers is set by a constructor, so each must be assigned before get();
   * otherwise get() throws NullPointerException.
   */
  public Provider<ObserveInAppMoneyPot> observeInAppMoneyPotProvider;

  public Provider<PinInAppMoneyPot> pinInAppMoneyPotProvider;

  public Provider<UnpinInAppMoneyPot> unpinInAppMoneyPotProvider;

  public Provider<SharedInAppMoneyPotTracker> sharedTrackerProvider;

  @Override
  public InAppMoneyPotAccountViewModel get() {
    // Creates a new view model on every call, because nothing here caches the result.
    return newInstance(observeInAppMoneyPotProvider.get(), pinInAppMoneyPotProvider.get(), unpinInAppMoneyPotProvider.get(), sharedTrackerProvider.get());
  }

  public static InAppMoneyPotAccountViewModel newInstance(
      ObserveInAppMoneyPot observeInAppMoneyPot, PinInAppMoneyPot pinInAppMoneyPot,
      UnpinInAppMoneyPot unpinInAppMoneyPot, SharedInAppMoneyPotTracker sharedTracker) {
    return new InAppMoneyPotAccountViewModel(observeInAppMoneyPot, pinInAppMoneyPot, unpinInAppMoneyPot, sharedTracker);
  }
}
