/*
 * Builds RequestCredit objects for injection: get() resolves a YCNetworkService and a
 * FeatureSynchronizer from their providers and passes both to newInstance, which calls the
 * constructor, so each get() returns a new RequestCredit.
 */
package com.jalbenex.feature.instantloan.yc.domain.model.usecase;

import com.jalbenex.feature.instantloan.yc.data.network.service.YCNetworkService;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestCredit_Factory implements Factory<RequestCredit> {
  public Provider<YCNetworkService> serviceProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public RequestCredit get() {
    // The service is resolved before the synchronizer, and the arguments follow the constructor's
    // order.
    return newInstance(serviceProvider.get(), synchronizerProvider.get());
  }

  public static RequestCredit newInstance(YCNetworkService service,
      FeatureSynchronizer synchronizer) {
    return new RequestCredit(service, synchronizer);
  }
}
