/*
 * Supplies the GetHistoryES binding by fetching a GetHistoryESImpl and passing it through
 * HistoryModuleSingleton.provideGetHistoryES, so the module method decides what object stands
 * behind the interface.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.usecase.GetHistoryES;
import com.jalbenex.feature.history.usecase.GetHistoryESImpl;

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
public final class HistoryModuleSingleton_ProvideGetHistoryESFactory implements Factory<GetHistoryES> {
  public HistoryModuleSingleton module;

  public Provider<GetHistoryESImpl> implProvider;

  @Override
  public GetHistoryES get() {
    return provideGetHistoryES(module, implProvider.get());
  }

  public static GetHistoryES provideGetHistoryES(HistoryModuleSingleton instance,
      GetHistoryESImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here rather than reaching a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHistoryES(impl));
  }
}
