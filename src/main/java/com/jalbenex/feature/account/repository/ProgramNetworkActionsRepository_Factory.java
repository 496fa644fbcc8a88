/*
 * Dagger factory that builds a new ProgramNetworkActionsRepository around the
 * ProgramActionsService taken from serviceProvider on each get() call.
 */
package com.jalbenex.feature.account.repository;

import com.jalbenex.feature.account.network.ProgramActionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProgramNetworkActionsRepository_Factory implements Factory<ProgramNetworkActionsRepository> {
  /**
   * Must be assigned before get(), which dereferences it without a check.
   */
  public Provider<ProgramActionsService> serviceProvider;

  @Override
  public ProgramNetworkActionsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ProgramNetworkActionsRepository newInstance(ProgramActionsService service) {
    return new ProgramNetworkActionsRepository(service);
  }
}
