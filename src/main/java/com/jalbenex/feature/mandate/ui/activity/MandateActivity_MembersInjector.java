/*
 * Fills three fields of a MandateActivity. injectMembers takes one value from each provider field
 * and writes it through a matching static setter, which only assigns the field. The setters can
 * also be called on their own.
 */
package com.jalbenex.feature.mandate.ui.activity;

import com.jalbenex.feature.history.HistoryViewItemBinder;
import com.jalbenex.feature.iban.navigator.IbanNavigator;
import com.jalbenex.feature.mandate.ui.MandateInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class MandateActivity_MembersInjector implements MembersInjector<MandateActivity> {
  /**
   * All three providers must be set before injectMembers runs; each is asked for a value once per
   * injection.
   */
  public Provider<HistoryViewItemBinder> binderProvider;
  public Provider<IbanNavigator> ibanNavigatorProvider;
  public Provider<MandateInternalNavigator> mandateInternalNavigatorProvider;

  @Override
  public void injectMembers(MandateActivity instance) {
    // Each setter only assigns a field, so no field depends on another being set first.
    injectHistoryItemViewBinder(instance, binderProvider.get());
    injectIbanNavigator(instance, ibanNavigatorProvider.get());
    injectMandateInternalNavigator(instance, mandateInternalNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.mandate.ui.activity.MandateActivity.historyItemViewBinder")
  public static void injectHistoryItemViewBinder(MandateActivity instance, HistoryViewItemBinder binder) {
    // The value from binderProvider ends up in the field historyItemViewBinder.
    instance.historyItemViewBinder = binder;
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
