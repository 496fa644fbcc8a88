/*
 * Fills the three dependency fields of a BankHomeCustomizationActivity. injectMembers pulls one
 * value from each provider and passes it to a static setter, which writes the field named in its
 * @InjectedFieldSignature. The setters can also be called alone to set one field.
 */
package com.jalbenex.home.bank.ui.activity;

import com.jalbenex.feature.lydiacardwidget.LydiaCardWidgetNavigator;
import com.jalbenex.home.api.BankHomeTracker;
import com.jalbenex.lydiacardwidget.ui.binder.LydiaCardWidgetProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class BankHomeCustomizationActivity_MembersInjector implements MembersInjector<BankHomeCustomizationActivity> {
  /**
   * All three providers are public and set by no constructor here; each must be assigned before
   * injectMembers, or its get() throws NullPointerException.
   */
  public Provider<BankHomeTracker> trackerProvider;
  public Provider<LydiaCardWidgetNavigator> cardWidgetNavigatorProvider;
  public Provider<LydiaCardWidgetProvider> cardWidgetProviderProvider;

  @Override
  public void injectMembers(BankHomeCustomizationActivity instance) {
    // The order is tracker, then navigator, then widget provider; a throwing get() leaves the
    // later fields unset.
    injectTracker(instance, trackerProvider.get());
    injectLydiaCardWidgetNavigator(instance, cardWidgetNavigatorProvider.get());
    injectLydiaCardWidgetProvider(instance, cardWidgetProviderProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeCustomizationActivity.tracker")
  public static void injectTracker(BankHomeCustomizationActivity instance,
      BankHomeTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The parameter and provider use shorter cardWidget names while the fields carry longer ones;
   * the annotation string records which field each setter writes.
   */
  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeCustomizationActivity.lydiaCardWidgetNavigator")
  public static void injectLydiaCardWidgetNavigator(BankHomeCustomizationActivity instance,
      LydiaCardWidgetNavigator cardWidgetNavigator) {
    instance.lydiaCardWidgetNavigator = cardWidgetNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeCustomizationActivity.lydiaCardWidgetProvider")
  public static void injectLydiaCardWidgetProvider(BankHomeCustomizationActivity instance,
      LydiaCardWidgetProvider cardWidgetProvider) {
    instance.lydiaCardWidgetProvider = cardWidgetProvider;
  }
}
