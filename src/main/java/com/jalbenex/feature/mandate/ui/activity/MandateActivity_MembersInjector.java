package com.jalbenex.feature.mandate.ui.activity;

import com.jalbenex.feature.history.HistoryViewItemBinder;
import com.jalbenex.feature.iban.navigator.IbanNavigator;
import com.jalbenex.feature.mandate.ui.MandateInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes fields directly, so these MandateActivity fields must stay visible to this class.
 */
@DaggerGenerated
@QualifierMetadata
public final class MandateActivity_MembersInjector implements MembersInjector<MandateActivity> {
  /**
   * No check is made on the argument; whatever is passed is stored as it is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.mandate.ui.activity.MandateActivity.binder")
  public static void injectBinder(MandateActivity instance, HistoryViewItemBinder binder) {
    instance.binder = binder;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mandate.ui.activity.MandateActivity.ibanNavigator")
  public static void injectIbanNavigator(MandateActivity instance, IbanNavigator ibanNavigator) {
    instance.ibanNavigator = ibanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mandate.ui.activity.MandateActivity.mandateInternalNavigator")
  public static void injectMandateInternalNavigator(MandateActivity instance,
      MandateInternalNavigator mandateInternalNavigator) {
    instance.mandateInternalNavigator = mandateInternalNavigator;
  }
}
