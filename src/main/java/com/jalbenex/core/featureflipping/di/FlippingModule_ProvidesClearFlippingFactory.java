/*
 * Wraps FlippingModule.providesClearFlipping as a Factory. get() passes the stored module to the
 * static helper, which builds the ClearFlipping and null-checks it.
 */
package com.jalbenex.core.featureflipping.di;

import com.jalbenex.mobileshared.feature.flipping.usecase.ClearFlipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlippingModule_ProvidesClearFlippingFactory implements Factory<ClearFlipping> {
  public FlippingModule module;

  public static ClearFlipping providesClearFlipping(FlippingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesClearFlipping());
  }

  // Caches nothing, so each call asks the module again and the Singleton scope noted above is not
  // enforced inside this class.
  @Override
  public ClearFlipping get() {
    return providesClearFlipping(module);
  }
}
