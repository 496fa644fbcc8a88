/*
 * Builds a TinkConnectViewModel: get() takes one GetTinkProviderConnectUrl and one
 * TinkGetProviderById from the two providers and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.jalbenex.feature.bankconnect.tink.viewmodel;

import com.jalbenex.feature.bankconnect.tink.usecase.GetTinkProviderConnectUrl;
import com.jalbenex.feature.bankconnect.tink.usecase.TinkGetProviderById;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TinkConnectViewModel_Factory implements Factory<TinkConnectViewModel> {
  public Provider<GetTinkProviderConnectUrl> getTinkProviderConnectUrlProvider;

  public Provider<TinkGetProviderById> tinkGetProviderByIdProvider;

  @Override
  public TinkConnectViewModel get() {
    // Each call asks both providers again and returns a new view model, so it never hands back an
    // earlier instance.
    return newInstance(getTinkProviderConnectUrlProvider.get(), tinkGetProviderByIdProvider.get());
  }

  /**
   * Callable on its own when both use cases are already at hand, skipping the providers.
   */
  public static TinkConnectViewModel newInstance(
      GetTinkProviderConnectUrl getTinkProviderConnectUrl,
      TinkGetProviderById tinkGetProviderById) {
    return new TinkConnectViewModel(getTinkProviderConnectUrl, tinkGetProviderById);
  }
}
