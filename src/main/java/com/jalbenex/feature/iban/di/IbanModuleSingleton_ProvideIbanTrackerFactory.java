/*
 * Provides the IbanTracker binding by calling provideIbanTracker on the held IbanModuleSingleton
 * with an IbanTrackerImpl taken from implProvider. The result must not be null, and Dagger's
 * precondition check enforces that. Both fields must be assigned before get() is called.
 */
package com.jalbenex.feature.iban.di;

import com.jalbenex.feature.iban.tracking.IbanTracker;
import com.jalbenex.feature.iban.tracking.IbanTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IbanModuleSingleton_ProvideIbanTrackerFactory implements Factory<IbanTracker> {
  // The module object whose provideIbanTracker method does the actual mapping from the
  // implementation to the interface.
  public IbanModuleSingleton module;

  public Provider<IbanTrackerImpl> implProvider;

  @Override
  public IbanTracker get() {
    return provideIbanTracker(module, implProvider.get());
  }

  public static IbanTracker provideIbanTracker(IbanModuleSingleton instance, IbanTrackerImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Because of this check, get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideIbanTracker(impl));
  }
}
