/*
 * Creates TopUpNetworkRepository objects, which need no dependencies. Both get() and the static
 * newInstance() call the no-argument constructor, so each call produces a new object.
 */
package com.jalbenex.feature.topup.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopUpNetworkRepository_Factory implements Factory<TopUpNetworkRepository> {
  @Override
  public TopUpNetworkRepository get() {
    return newInstance();
  }

  public static TopUpNetworkRepository newInstance() {
    return new TopUpNetworkRepository();
  }

  /**
   * The nested holder creates its single factory lazily, on first access, and the factory can be
   * shared because it has no fields.
   */
  public static final class InstanceHolder {
    public static final TopUpNetworkRepository_Factory INSTANCE = new TopUpNetworkRepository_Factory();
  }
}
