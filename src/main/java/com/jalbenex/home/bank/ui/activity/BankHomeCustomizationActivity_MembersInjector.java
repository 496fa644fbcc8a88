package com.jalbenex.home.bank.ui.activity;

import com.jalbenex.feature.lydiacardwidget.LydiaCardWidgetNavigator;
import com.jalbenex.home.api.BankHomeTracker;
import com.jalbenex.lydiacardwidget.ui.binder.LydiaCardWidgetProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BankHomeCustomizationActivity_MembersInjector implements MembersInjector<BankHomeCustomizationActivity> {
  /**
   * Each setter assigns one field directly and does not check for null. The field names in the
   * signature strings must match the activity's fields.
   */
  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeCustomizationActivity.tracker")
  public static void injectTracker(BankHomeCustomizationActivity instance,
      BankHomeTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeCustomizationActivity.lydiaCardWidgetNavigator")
  public static void injectCardWidgetNavigator(BankHomeCustomizationActivity instance,
      LydiaCardWidgetNavigator cardWidgetNavigator) {
    instance.lydiaCardWidgetNavigator = cardWidgetNavigator;
  }

  /**
   * The provider is stored by reference, so the activity shares whatever instance the component
   * hands out.
   */
  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeCustomizationActivity.lydiaCardWidgetProvider")
  public static void injectCardWidgetProvider(BankHomeCustomizationActivity instance,
      LydiaCardWidgetProvider cardWidgetProvider) {
    instance.lydiaCardWidgetProvider = cardWidgetProvider;
  }
}
