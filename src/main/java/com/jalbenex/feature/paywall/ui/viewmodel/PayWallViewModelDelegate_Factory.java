/*
 * Dagger factory that wraps the LydiaOfferViewModel from modelProvider in a new
 * PayWallViewModelDelegate.
 */
package com.jalbenex.feature.paywall.ui.viewmodel;

import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayWallViewModelDelegate_Factory implements Factory<PayWallViewModelDelegate> {
  public Provider<LydiaOfferViewModel> modelProvider;

  @Override
  public PayWallViewModelDelegate get() {
    // Every get builds a new delegate; newInstance lets code build one directly from a model it
    // already holds.
    return newInstance(modelProvider.get());
  }

  public static PayWallViewModelDelegate newInstance(LydiaOfferViewModel model) {
    return new PayWallViewModelDelegate(model);
  }
}
