/*
 * Builds a TinkPaymentViewModel: get() takes one TinkGetProviderById from its provider and hands
 * it to newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.bankconnect.tink.viewmodel;

import com.jalbenex.feature.bankconnect.tink.usecase.TinkGetProviderById;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TinkPaymentViewModel_Factory implements Factory<TinkPaymentViewModel> {
  public Provider<TinkGetProviderById> tinkGetProviderByIdProvider;

  @Override
  public TinkPaymentViewModel get() {
    return newInstance(tinkGetProviderByIdProvider.get());
  }

  /**
   * Usable without the provider when the use case is already available; each call makes a new view
   * model.
   */
  public static TinkPaymentViewModel newInstance(TinkGetProviderById tinkGetProviderById) {
    return new TinkPaymentViewModel(tinkGetProviderById);
  }
}
