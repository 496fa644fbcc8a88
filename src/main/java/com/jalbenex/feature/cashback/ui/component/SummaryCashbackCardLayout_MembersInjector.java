/*
 * Assigns GetCashbackForAmount and ObserveMainAccount into SummaryCashbackCardLayout.
 * injectMembers reads one value from each provider and hands it to a static setter that writes the
 * field. The setters can also be called on their own to fill a layout by hand.
 */
package com.jalbenex.feature.cashback.ui.component;

import com.jalbenex.feature.account.usecase.ObserveMainAccount;
import com.jalbenex.feature.cashback.domain.usecase.GetCashbackForAmount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SummaryCashbackCardLayout_MembersInjector implements MembersInjector<SummaryCashbackCardLayout> {
  /**
   * Both providers must be assigned before injectMembers runs, since neither is checked for null.
   */
  public Provider<GetCashbackForAmount> cashbackUseCaseProvider;

  public Provider<ObserveMainAccount> observeMainAccountProvider;

  @Override
  public void injectMembers(SummaryCashbackCardLayout instance) {
    injectGetCashbackForAmount(instance, cashbackUseCaseProvider.get());
    injectObserveMainAccount(instance, observeMainAccountProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.cashback.ui.component.SummaryCashbackCardLayout.getCashbackForAmount")
  public static void injectGetCashbackForAmount(SummaryCashbackCardLayout layout, GetCashbackForAmount getCashbackForAmount) {
    // The field is written directly, so renaming it or making it private breaks this setter and
    // the annotation's recorded signature.
    layout.getCashbackForAmount = getCashbackForAmount;
  }

  @InjectedFieldSignature("com.jalbenex.feature.cashback.ui.component.SummaryCashbackCardLayout.observeMainAccount")
  public static void injectObserveMainAccount(SummaryCashbackCardLayout layout, ObserveMainAccount observeMainAccount) {
    layout.observeMainAccount = observeMainAccount;
  }
}
