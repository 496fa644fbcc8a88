/*
 * Supplies a SyncUseCase by passing a SyncReferral from referralProvider through
 * ReferralModule.provideSyncReferral, so consumers receive the general SyncUseCase interface
 * rather than SyncReferral.
 */
package com.jalbenex.feature.referral.di;

import com.jalbenex.feature.referral.usecase.SyncReferral;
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
public final class ReferralModule_ProvideSyncReferralFactory implements Factory<SyncUseCase> {
  public ReferralModule module;

  public Provider<SyncReferral> referralProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncReferral(module, referralProvider.get());
  }

  public static SyncUseCase provideSyncReferral(ReferralModule instance,
      SyncReferral referral) {
    // Throws a NullPointerException when the module method returns null, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncReferral(referral));
  }
}
