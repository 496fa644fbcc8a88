/*
 * Provides the SyncInsuranceInfo use case as a plain SyncUseCase through
 * InsuranceModule.provideSyncInsuranceInfo. Unlike the other module factories here, its scope
 * metadata is empty, so the binding is unscoped. Each get() call resolves a SyncInsuranceInfo from
 * its provider and runs the module method again.
 */
package com.jalbenex.feature.insurance.di;

import com.jalbenex.feature.insurance.usecase.SyncInsuranceInfo;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceModule_ProvideSyncInsuranceInfoFactory implements Factory<SyncUseCase> {
  public InsuranceModule module;

  public Provider<SyncInsuranceInfo> infoProvider;

  public InsuranceModule_ProvideSyncInsuranceInfoFactory(InsuranceModule module,
      Provider<SyncInsuranceInfo> infoProvider) {
    this.module = module;
    this.infoProvider = infoProvider;
  }

  @Override
  public SyncUseCase get() {
    // No instance is kept between calls. Repeated requests can receive different use case objects.
    return provideSyncInsuranceInfo(module, infoProvider.get());
  }

  public static SyncUseCase provideSyncInsuranceInfo(InsuranceModule instance,
      SyncInsuranceInfo info) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncInsuranceInfo(info));
  }
}
