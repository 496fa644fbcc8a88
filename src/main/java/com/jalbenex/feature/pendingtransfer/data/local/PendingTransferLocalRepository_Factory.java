/*
 * Factory for PendingTransferLocalRepository, which takes no dependencies; newInstance calls its
 * no-argument constructor.
 */
package com.jalbenex.feature.pendingtransfer.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferLocalRepository_Factory implements Factory<PendingTransferLocalRepository> {
  @Override
  public PendingTransferLocalRepository get() {
    return newInstance();
  }

  public static PendingTransferLocalRepository newInstance() {
    return new PendingTransferLocalRepository();
  }

  /**
   * Holds a single stateless factory that callers can share instead of creating new ones.
   */
  public static final class InstanceHolder {
    public static final PendingTransferLocalRepository_Factory INSTANCE = new PendingTransferLocalRepository_Factory();
  }
}
