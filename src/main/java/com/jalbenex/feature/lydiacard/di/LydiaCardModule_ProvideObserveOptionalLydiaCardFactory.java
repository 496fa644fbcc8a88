/*
 * Returns the ObserveOptionalLydiaCard binding, which it gets by handing an
 * ObserveOptionalLydiaCardImpl to LydiaCardModule.provideObserveOptionalLydiaCard.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.usecase.ObserveOptionalLydiaCardImpl;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveOptionalLydiaCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideObserveOptionalLydiaCardFactory implements Factory<ObserveOptionalLydiaCard> {
  public LydiaCardModule module;

  /**
   * Supplies the implementation. get() fetches one from it on every call and stores nothing, so
   * this must be set before the first call.
   */
  public Provider<ObserveOptionalLydiaCardImpl> provider;

  public static ObserveOptionalLydiaCard provideObserveOptionalLydiaCard(LydiaCardModule instance,
      ObserveOptionalLydiaCardImpl impl) {
    // checkNotNullFromProvides turns a null result from the module method into
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveOptionalLydiaCard(impl));
  }

  @Override
  public ObserveOptionalLydiaCard get() {
    return provideObserveOptionalLydiaCard(module, provider.get());
  }
}
