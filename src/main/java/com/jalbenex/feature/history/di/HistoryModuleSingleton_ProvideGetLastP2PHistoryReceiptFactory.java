/*
 * Binds GetLastP2P, under a module method named for the last P2P history receipt, by routing a
 * GetLastP2PImpl from implProvider through provideGetLastP2PHistoryReceipt and returning the
 * non-null result.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.usecase.GetLastP2P;
import com.jalbenex.feature.history.usecase.GetLastP2PImpl;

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
public final class HistoryModuleSingleton_ProvideGetLastP2PHistoryReceiptFactory implements Factory<GetLastP2P> {
  public HistoryModuleSingleton module;

  public Provider<GetLastP2PImpl> implProvider;

  @Override
  public GetLastP2P get() {
    return provideGetLastP2PHistoryReceipt(module, implProvider.get());
  }

  // Callable without a factory instance when the caller already holds the module and an impl; it
  // applies the same non-null check that get relies on.
  public static GetLastP2P provideGetLastP2PHistoryReceipt(HistoryModuleSingleton instance,
                                                           GetLastP2PImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLastP2PHistoryReceipt(impl));
  }
}
