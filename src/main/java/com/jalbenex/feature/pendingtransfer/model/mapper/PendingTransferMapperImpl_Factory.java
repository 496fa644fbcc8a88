/*
 * Supplies PendingTransferMapperImpl objects, which need no dependencies. InstanceHolder keeps a
 * single shared factory, created when the holder class is first loaded. That factory's get() still
 * constructs a new mapper on every call.
 */
package com.jalbenex.feature.pendingtransfer.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingTransferMapperImpl_Factory implements Factory<PendingTransferMapperImpl> {
  @Override
  public PendingTransferMapperImpl get() {
    return newInstance();
  }

  public static PendingTransferMapperImpl newInstance() {
    return new PendingTransferMapperImpl();
  }

  public static final class InstanceHolder {
    public static final PendingTransferMapperImpl_Factory INSTANCE = new PendingTransferMapperImpl_Factory();
  }
}
