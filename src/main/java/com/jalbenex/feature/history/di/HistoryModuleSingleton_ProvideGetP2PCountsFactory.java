/*
 * Provides GetP2PCounts by taking a GetP2PCountsImpl from implProvider and passing it through the
 * module's provideGetP2PCounts, whose non-null result is returned.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.domain.usecase.GetP2PCounts;
import com.jalbenex.feature.history.usecase.GetP2PCountsImpl;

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
public final class HistoryModuleSingleton_ProvideGetP2PCountsFactory implements Factory<GetP2PCounts> {
  public HistoryModuleSingleton module;

  public Provider<GetP2PCountsImpl> implProvider;

  // No caching happens here: each call asks implProvider for a value and invokes the module method
  // again, and the empty ScopeMetadata records that the binding has no scope.
  @Override
  public GetP2PCounts get() {
    return provideGetP2PCounts(module, implProvider.get());
  }

  public static GetP2PCounts provideGetP2PCounts(HistoryModuleSingleton instance,
                                                 GetP2PCountsImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetP2PCounts(impl));
  }
}
