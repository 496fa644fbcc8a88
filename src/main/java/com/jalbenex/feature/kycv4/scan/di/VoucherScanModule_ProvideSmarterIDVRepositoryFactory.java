/*
 * Supplies the SmarterIDVRepository binding by calling provideSmarterIDVRepository() on the
 * VoucherScanModule held in the module field. The scope metadata names Singleton, but this factory
 * itself keeps no cached value.
 */
package com.jalbenex.feature.kycv4.scan.di;

import com.jalbenex.feature.kycv4.scan.data.SmarterIDVRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoucherScanModule_ProvideSmarterIDVRepositoryFactory implements Factory<SmarterIDVRepository> {
  public VoucherScanModule module;

  @Override
  public SmarterIDVRepository get() {
    return provideSmarterIDVRepository(module);
  }

  public static SmarterIDVRepository provideSmarterIDVRepository(VoucherScanModule instance) {
    // A null return from the module method throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSmarterIDVRepository());
  }
}
