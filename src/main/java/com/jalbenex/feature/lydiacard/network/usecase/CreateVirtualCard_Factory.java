/*
 * Constructs CreateVirtualCard for Dagger from a card network service, an application Context and
 * a feature synchronizer. get() resolves the three providers in that order and forwards them to
 * newInstance, whose parameters follow the constructor's order exactly.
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
public final class CreateVirtualCard_Factory implements Factory<CreateVirtualCard> {
  public Provider<LCoreCardNetworkService> serviceProvider;

  /**
   * The provider feeding this field must be the one bound under the application-context qualifier
   * recorded on the class.
   */
  public Provider<Context> contextProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public CreateVirtualCard get() {
    return newInstance(serviceProvider.get(), contextProvider.get(), synchronizerProvider.get());
  }

  public static CreateVirtualCard newInstance(LCoreCardNetworkService service, Context context,
      FeatureSynchronizer synchronizer) {
    return new CreateVirtualCard(service, context, synchronizer);
  }
}
