/*
 * Builds GatewayConfigLocalRepository objects: get() reads a GatewayDao from gatewayDaoProvider
 * and passes it to the repository's constructor. newInstance calls new each time, so this factory
 * never reuses an object.
 */
package com.jalbenex.feature.gatewayconfig.data.local;

import com.jalbenex.database.features.gateaway.dao.GatewayDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GatewayConfigLocalRepository_Factory implements Factory<GatewayConfigLocalRepository> {
  /**
   * This field must be assigned before get(), which reads it on every call.
   */
  public Provider<GatewayDao> gatewayDaoProvider;

  @Override
  public GatewayConfigLocalRepository get() {
    return newInstance(gatewayDaoProvider.get());
  }

  public static GatewayConfigLocalRepository newInstance(GatewayDao gatewayDao) {
    return new GatewayConfigLocalRepository(gatewayDao);
  }
}
