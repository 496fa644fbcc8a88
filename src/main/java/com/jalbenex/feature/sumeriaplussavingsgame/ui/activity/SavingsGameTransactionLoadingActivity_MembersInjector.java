/*
 * Injects three collaborators into SavingsGameTransactionLoadingActivity: a history navigator, a
 * payment error popup builder and the savings game's internal navigator. injectMembers draws one
 * value from each provider and passes it to that field's static setter, in the order history,
 * popup builder, internal navigator. Each setter does nothing more than assign its field.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity;

import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.SumeriaPlusSavingsGameInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SavingsGameTransactionLoadingActivity_MembersInjector implements MembersInjector<SavingsGameTransactionLoadingActivity> {
  /**
   * All three providers must be assigned before injectMembers runs. For example, if
   * paymentErrorPopupBuilderProvider is null, historyNavigator has already been written when get()
   * throws a NullPointerException, and the remaining two fields stay unset.
   */
  public Provider<HistoryNavigator> historyNavigatorProvider;
  public Provider<PaymentErrorPopupBuilder> paymentErrorPopupBuilderProvider;
  public Provider<SumeriaPlusSavingsGameInternalNavigator> internalNavigatorProvider;

  @Override
  public void injectMembers(SavingsGameTransactionLoadingActivity instance) {
    // Each provider's get() is called exactly once per injection, so the activity keeps whatever
    // each provider handed out at that moment.
    injectHistoryNavigator(instance, historyNavigatorProvider.get());
    injectPaymentErrorPopupBuilder(instance, paymentErrorPopupBuilderProvider.get());
    injectSumeriaPlusSavingsGameInternalNavigator(instance, internalNavigatorProvider.get());
  }

  /**
   * Each static setter can inject a single field without any provider. The annotation records the
   * fully qualified field that the setter writes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameTransactionLoadingActivity.historyNavigator")
  public static void injectHistoryNavigator(SavingsGameTransactionLoadingActivity instance,
      HistoryNavigator historyNavigator) {
    instance.historyNavigator = historyNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameTransactionLoadingActivity.paymentErrorPopupBuilder")
  public static void injectPaymentErrorPopupBuilder(
      SavingsGameTransactionLoadingActivity instance,
      PaymentErrorPopupBuilder paymentErrorPopupBuilder) {
    instance.paymentErrorPopupBuilder = paymentErrorPopupBuilder;
  }

  /**
   * The parameter is named internalNavigator, but the field it fills is the one named in the
   * annotation.
   */
  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameTransactionLoadingActivity.sumeriaPlusSavingsGameInternalNavigator")
  public static void injectSumeriaPlusSavingsGameInternalNavigator(SavingsGameTransactionLoadingActivity instance,
      SumeriaPlusSavingsGameInternalNavigator internalNavigator) {
    instance.sumeriaPlusSavingsGameInternalNavigator = internalNavigator;
  }
}
