/*
 * Fills the injected fields of an AddCreditCardActivity. The constructor only stores five
 * providers, and values are fetched later in injectMembers, which takes one value from each
 * provider and writes it through the matching static inject method. The static methods assign the
 * activity fields directly, so those fields must stay non-private and writable from this package.
 * Each static method can also be called on its own to set a single field without any provider.
 */
package com.jalbenex.feature.creditcard.v1.ui.activity;

import com.google.gson.Gson;
import com.jalbenex.core.network.annotations.NetworkGson;
import com.jalbenex.feature.bankconnect.budgetinsight.BIManager;
import com.jalbenex.feature.creditcard.v1.tracking.CreditCardTracker;
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * NetworkGson is listed because the Gson dependency is requested under that qualifier.
 */
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class AddCreditCardActivity_MembersInjector implements MembersInjector<AddCreditCardActivity> {
  private final Provider<BIManager> managerProvider;

  private final Provider<FlippingState> stateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PkiErrorResolver> resolverProvider;

  private final Provider<CreditCardTracker> trackerProvider;

  /**
   * Providers are stored here but not resolved, so building this injector creates none of the
   * dependencies.
   */
  public AddCreditCardActivity_MembersInjector(Provider<BIManager> managerProvider,
      Provider<FlippingState> stateProvider, Provider<Gson> gsonProvider,
      Provider<PkiErrorResolver> resolverProvider, Provider<CreditCardTracker> trackerProvider) {
    this.managerProvider = managerProvider;
    this.stateProvider = stateProvider;
    this.gsonProvider = gsonProvider;
    this.resolverProvider = resolverProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(AddCreditCardActivity instance) {
    // Fields are set in this fixed order and each provider is asked once per call; calling
    // injectMembers again overwrites every field with whatever the providers return at that point.
    injectBiManager(instance, managerProvider.get());
    injectFlippingState(instance, stateProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPkiErrorResolver(instance, resolverProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditcard.v1.ui.activity.AddCreditCardActivity.biManager")
  public static void injectBiManager(AddCreditCardActivity instance, BIManager manager) {
    instance.biManager = manager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditcard.v1.ui.activity.AddCreditCardActivity.flippingState")
  public static void injectFlippingState(AddCreditCardActivity instance, FlippingState state) {
    instance.flippingState = state;
  }

  /**
   * The qualifier means the Gson stored in the activity comes from the NetworkGson binding rather
   * than from an unqualified Gson.
   */
  @NetworkGson
  @InjectedFieldSignature("com.jalbenex.feature.creditcard.v1.ui.activity.AddCreditCardActivity.gson")
  public static void injectGson(AddCreditCardActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditcard.v1.ui.activity.AddCreditCardActivity.pkiErrorResolver")
  public static void injectPkiErrorResolver(AddCreditCardActivity instance, PkiErrorResolver resolver) {
    instance.pkiErrorResolver = resolver;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditcard.v1.ui.activity.AddCreditCardActivity.tracker")
  public static void injectTracker(AddCreditCardActivity instance, CreditCardTracker tracker) {
    instance.tracker = tracker;
  }
}
