/*
 * Supplies the PendingTransferMapper binding by passing a PendingTransferMapperImpl from
 * implProvider to the module's providePendingTransferMapper.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.model.PendingTransferMapper;
import com.jalbenex.feature.pendingtransfer.model.mapper.PendingTransferMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope means the component caches one mapper and reuses it, while this factory's get
 * still calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferModule_ProvidePendingTransferMapperFactory implements Factory<PendingTransferMapper> {
  public PendingTransferModule module;

  public Provider<PendingTransferMapperImpl> implProvider;

  @Override
  public PendingTransferMapper get() {
    return providePendingTransferMapper(module, implProvider.get());
  }

  public static PendingTransferMapper providePendingTransferMapper(PendingTransferModule instance,
      PendingTransferMapperImpl impl) {
    // The module's result must be non-null or this call fails.
    return Preconditions.checkNotNullFromProvides(instance.providePendingTransferMapper(impl));
  }
}
