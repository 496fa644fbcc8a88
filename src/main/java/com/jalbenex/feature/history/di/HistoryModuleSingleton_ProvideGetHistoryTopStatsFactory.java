/*
 * Resolves the GetHistoryTopStats interface: get takes a GetHistoryTopStatsImpl from implProvider
 * and hands it, together with the module instance, to the static provider method.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.domain.usecase.GetHistoryTopStats;
import com.jalbenex.feature.history.usecase.GetHistoryTopStatsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideGetHistoryTopStatsFactory implements Factory<GetHistoryTopStats> {
  // Module instance whose provideGetHistoryTopStats method is invoked; like implProvider it must
  // be set before get, or the call fails with a NullPointerException.
  public HistoryModuleSingleton module;

  public Provider<GetHistoryTopStatsImpl> implProvider;

  @Override
  public GetHistoryTopStats get() {
    return provideGetHistoryTopStats(module, implProvider.get());
  }

  public static GetHistoryTopStats provideGetHistoryTopStats(HistoryModuleSingleton instance,
                                                             GetHistoryTopStatsImpl impl) {
    // A null return from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHistoryTopStats(impl));
  }
}
