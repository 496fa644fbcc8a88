/*
 * Dagger members injector for LydiaCardActivity. It stores three providers and, in injectMembers,
 * resolves each once and writes bankHomeTracker, tracker and pkiErrorResolver in that order
 * through public static setters. The setters assign the fields directly, so they work for any
 * instance passed in and store null unchanged.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;
import com.jalbenex.home.api.BankHomeTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardActivity_MembersInjector implements MembersInjector<LydiaCardActivity> {
  private final Provider<BankHomeTracker> bankHomeTrackerProvider;

  private final Provider<LydiaCardTracker> trackerProvider;

  private final Provider<PkiErrorResolver> pkiErrorResolverProvider;

  /**
   * Providers are only stored; no dependency is built until injectMembers.
   */
  public LydiaCardActivity_MembersInjector(Provider<BankHomeTracker> bankHomeTrackerProvider,
      Provider<LydiaCardTracker> trackerProvider,
      Provider<PkiErrorResolver> pkiErrorResolverProvider) {
    this.bankHomeTrackerProvider = bankHomeTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.pkiErrorResolverProvider = pkiErrorResolverProvider;
  }

  @Override
  public void injectMembers(LydiaCardActivity instance) {
    // All three values are resolved eagerly here, unlike a Provider-typed field, so the objects
    // live for as long as the activity keeps them.
    injectBankHomeTracker(instance, bankHomeTrackerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPkiErrorResolver(instance, pkiErrorResolverProvider.get());
  }

  /**
   * The annotation names the target field for Dagger; the method body is a plain assignment.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardActivity.bankHomeTracker")
  public static void injectBankHomeTracker(LydiaCardActivity instance,
      BankHomeTracker bankHomeTracker) {
    instance.bankHomeTracker = bankHomeTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardActivity.tracker")
  public static void injectTracker(LydiaCardActivity instance, LydiaCardTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardActivity.pkiErrorResolver")
  public static void injectPkiErrorResolver(LydiaCardActivity instance,
      PkiErrorResolver pkiErrorResolver) {
    instance.pkiErrorResolver = pkiErrorResolver;
  }
}
