/*
 * Dagger factory that wraps the PayWallViewModel from modelProvider in a new PayWallViewModelImpl.
 */
package com.jalbenex.feature.paywall.ui.viewmodel;

import com.jalbenex.feature.paywall.PayWallViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayWallViewModelImpl_Factory implements Factory<PayWallViewModelImpl> {
  public Provider<PayWallViewModel> modelProvider;

  @Override
  public PayWallViewModelImpl get() {
    // No scope is declared, so each get call constructs a separate instance.
    return newInstance(modelProvider.get());
  }

  public static PayWallViewModelImpl newInstance(PayWallViewModel model) {
    return new PayWallViewModelImpl(model);
  }
}
