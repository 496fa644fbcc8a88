/*
 * Builds a GetLydiaCardHistory from a GetLydiaCardHistoryImpl. get() takes the implementation from
 * provider and passes it, with the module, to the static method, which calls
 * provideGetLydiaCardHistory.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.domain.usecase.GetLydiaCardHistoryImpl;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCardHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideGetLydiaCardHistoryFactory implements Factory<GetLydiaCardHistory> {
  /**
   * Must be assigned before get() is called, because get() reads it without a check.
   */
  public LydiaCardModule module;

  public Provider<GetLydiaCardHistoryImpl> provider;

  public static GetLydiaCardHistory provideGetLydiaCardHistory(LydiaCardModule instance,
      GetLydiaCardHistoryImpl impl) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLydiaCardHistory(impl));
  }

  @Override
  public GetLydiaCardHistory get() {
    return provideGetLydiaCardHistory(module, provider.get());
  }
}
