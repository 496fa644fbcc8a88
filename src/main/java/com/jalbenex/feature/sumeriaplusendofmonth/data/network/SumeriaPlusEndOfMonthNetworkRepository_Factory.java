/*
 * Creates SumeriaPlusEndOfMonthNetworkRepository with its no-argument constructor, a new object on
 * each get() or newInstance() call; the Singleton metadata is left for the surrounding component
 * to enforce.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SumeriaPlusEndOfMonthNetworkRepository_Factory implements Factory<SumeriaPlusEndOfMonthNetworkRepository> {
  @Override
  public SumeriaPlusEndOfMonthNetworkRepository get() {
    return newInstance();
  }

  public static SumeriaPlusEndOfMonthNetworkRepository newInstance() {
    return new SumeriaPlusEndOfMonthNetworkRepository();
  }

  /**
   * Having no dependencies, the factory is stateless, so the one instance held here can serve
   * every injection site.
   */
  public static final class InstanceHolder {
    public static final SumeriaPlusEndOfMonthNetworkRepository_Factory INSTANCE = new SumeriaPlusEndOfMonthNetworkRepository_Factory();
  }
}
