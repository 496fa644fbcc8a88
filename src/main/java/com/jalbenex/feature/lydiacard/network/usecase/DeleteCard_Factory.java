/*
 * Builds DeleteCard for Dagger with the same three dependencies as the virtual card creator:
 * network service, application Context and feature synchronizer.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import android.content.Context;

import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeleteCard_Factory implements Factory<DeleteCard> {
  public Provider<LCoreCardNetworkService> serviceProvider;

  public Provider<Context> contextProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public DeleteCard get() {
    // The provider reads follow the constructor's parameter order. Swapping the first two would
    // not compile because their types differ. Each get() returns a fresh DeleteCard.
    return newInstance(serviceProvider.get(), contextProvider.get(), synchronizerProvider.get());
  }

  public static DeleteCard newInstance(LCoreCardNetworkService service, Context context,
      FeatureSynchronizer synchronizer) {
    return new DeleteCard(service, context, synchronizer);
  }
}
