/*
 * Builds AggregateNotRegistered objects: get resolves one RequestRepository from its provider and
 * hands it to newInstance, which only calls the constructor and can also be used directly with a
 * repository already in hand.
 */
package com.jalbenex.feature.payment.summary.usecase;

import com.jalbenex.feature.pendingtransfer.RequestRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AggregateNotRegistered_Factory implements Factory<AggregateNotRegistered> {
  /**
   * Public and set from outside; get dereferences it with no null check, so it must be assigned
   * before the first get call.
   */
  public Provider<RequestRepository> repositoryProvider;

  @Override
  public AggregateNotRegistered get() {
    return newInstance(repositoryProvider.get());
  }

  public static AggregateNotRegistered newInstance(RequestRepository repository) {
    return new AggregateNotRegistered(repository);
  }
}
