/*
 * Supplies PendingTransferUiStateMapper typed to PendingTransferActionCardUIState. It passes a
 * PendingTransferUiStateMapperImpl from implProvider to the module's
 * providePendingTransferUiStateMapper.
 */
package com.jalbenex.feature.pendingtransfer.di;

import com.jalbenex.feature.pendingtransfer.model.PendingTransferUiStateMapper;
import com.jalbenex.feature.pendingtransfer.sharedui.PendingTransferActionCardUIState;
import com.jalbenex.feature.pendingtransfer.ui.mapper.PendingTransferUiStateMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is declared, so every request produces a new mapper result from the
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferModule_ProvidePendingTransferUiStateMapperFactory implements Factory<PendingTransferUiStateMapper<PendingTransferActionCardUIState>> {
  public PendingTransferModule module;

  public Provider<PendingTransferUiStateMapperImpl> implProvider;

  @Override
  public PendingTransferUiStateMapper<PendingTransferActionCardUIState> get() {
    return providePendingTransferUiStateMapper(module, implProvider.get());
  }

  public static PendingTransferUiStateMapper<PendingTransferActionCardUIState> providePendingTransferUiStateMapper(
      PendingTransferModule instance, PendingTransferUiStateMapperImpl impl) {
    // The type argument is part of the binding key, so code must ask for this exact parameterized
    // type; a null from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.providePendingTransferUiStateMapper(impl));
  }
}
