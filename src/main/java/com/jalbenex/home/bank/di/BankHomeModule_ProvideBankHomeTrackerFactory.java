/*
 * Supplies the BankHomeTracker binding by taking a BankHomeTrackerImpl from its provider and
 * passing it to BankHomeModule.provideBankHomeTracker. The Singleton scope is recorded as metadata
 * only, and this class keeps no result.
 */
package com.jalbenex.home.bank.di;

import com.jalbenex.home.api.BankHomeTracker;
import com.jalbenex.home.bank.tracking.BankHomeTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankHomeModule_ProvideBankHomeTrackerFactory implements Factory<BankHomeTracker> {
  // This is the module whose method builds the result; it must be set before get is called, or get
  // fails with a NullPointerException.
  public BankHomeModule module;

  public Provider<BankHomeTrackerImpl> bankHomeTrackerImplProvider;

  @Override
  public BankHomeTracker get() {
    return provideBankHomeTracker(module, bankHomeTrackerImplProvider.get());
  }

  public static BankHomeTracker provideBankHomeTracker(BankHomeModule instance,
      BankHomeTrackerImpl bankHomeTrackerImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so users of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBankHomeTracker(bankHomeTrackerImpl));
  }
}
