/*
 * Dagger factory that exposes SyncOneTimePasswordAuthorization as a SyncUseCase. get resolves the
 * authorization use case from authorizationProvider, and the static method passes it to the
 * module's provideSyncOneTimePasswordAuthorization. The module and provider fields must be set
 * before get.
 */
package com.jalbenex.feature.onetimepassword.core.di;

import com.jalbenex.feature.onetimepassword.domain.usecase.SyncOneTimePasswordAuthorization;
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
public final class OneTimePasswordModule_ProvideSyncOneTimePasswordAuthorizationFactory implements Factory<SyncUseCase> {
  public OneTimePasswordModule module;

  public Provider<SyncOneTimePasswordAuthorization> authorizationProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncOneTimePasswordAuthorization(module, authorizationProvider.get());
  }

  public static SyncUseCase provideSyncOneTimePasswordAuthorization(OneTimePasswordModule instance,
      SyncOneTimePasswordAuthorization authorization) {
    // checkNotNullFromProvides throws if the module returns null, so a null SyncUseCase is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncOneTimePasswordAuthorization(authorization));
  }
}
