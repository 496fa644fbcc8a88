/*
 * Supplies SetOption by handing a SetOptionImpl to LydiaCardModule.provideSetOption.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.usecase.SetOptionImpl;
import com.jalbenex.feature.lydiacard.network.usecase.SetOption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideSetOptionFactory implements Factory<SetOption> {
  public LydiaCardModule module;

  /**
   * Must be assigned before get(). Each call draws one SetOptionImpl from it.
   */
  public Provider<SetOptionImpl> provider;

  public static SetOption provideSetOption(LydiaCardModule instance, SetOptionImpl impl) {
    // checkNotNullFromProvides converts a null return from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetOption(impl));
  }

  @Override
  public SetOption get() {
    return provideSetOption(module, provider.get());
  }
}
