/*
 * Supplies SendRequests objects from a RequestRepository provider, and the metadata records a
 * Named qualifier. get() resolves the repository and passes it to newInstance, which constructs a
 * fresh SendRequests each time. requestRepositoryProvider must be set before get() is called.
 */
package com.jalbenex.feature.pendingtransfer.network.usecase;

import com.jalbenex.feature.pendingtransfer.RequestRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendRequests_Factory implements Factory<SendRequests> {
  public Provider<RequestRepository> requestRepositoryProvider;

  @Override
  public SendRequests get() {
    return newInstance(requestRepositoryProvider.get());
  }

  public static SendRequests newInstance(RequestRepository requestRepository) {
    return new SendRequests(requestRepository);
  }
}
