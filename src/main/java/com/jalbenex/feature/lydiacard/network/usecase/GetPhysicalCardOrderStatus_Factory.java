/*
 * Builds GetPhysicalCardOrderStatus for Dagger around a single LydiaCardRepository, fetched from
 * its provider on each get().
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding unscoped, so separate injection sites receive separate
 * instances.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetPhysicalCardOrderStatus_Factory implements Factory<GetPhysicalCardOrderStatus> {
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public GetPhysicalCardOrderStatus get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPhysicalCardOrderStatus newInstance(LydiaCardRepository repository) {
    return new GetPhysicalCardOrderStatus(repository);
  }
}
