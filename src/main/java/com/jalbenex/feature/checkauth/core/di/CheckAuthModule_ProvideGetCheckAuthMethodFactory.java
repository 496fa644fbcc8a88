/*
 * Supplies GetCheckAuthMethod by routing a GetCheckAuthMethodImpl, read from its provider, through
 * the matching CheckAuthModule method. No scope or qualifier is recorded for this binding.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.GetCheckAuthMethod;
import com.jalbenex.feature.checkauth.domain.usecase.GetCheckAuthMethodImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideGetCheckAuthMethodFactory implements Factory<GetCheckAuthMethod> {
  public CheckAuthModule module;

  public Provider<GetCheckAuthMethodImpl> getCheckAuthMethodImplProvider;

  @Override
  public GetCheckAuthMethod get() {
    return provideGetCheckAuthMethod(module, getCheckAuthMethodImplProvider.get());
  }

  public static GetCheckAuthMethod provideGetCheckAuthMethod(CheckAuthModule instance,
      GetCheckAuthMethodImpl getCheckAuthMethodImpl) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // right away instead of handing a null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCheckAuthMethod(getCheckAuthMethodImpl));
  }
}
