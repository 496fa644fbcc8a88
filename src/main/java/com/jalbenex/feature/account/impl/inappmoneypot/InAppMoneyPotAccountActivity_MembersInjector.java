/*
 * Fills the moneyPotBlock field of an InAppMoneyPotAccountActivity. injectMembers draws one
 * MoneyPotBlock from the provider on each call and hands it to the static injectMoneyPotBlock,
 * which writes it straight into the field.
 */
package com.jalbenex.feature.account.impl.inappmoneypot;

import com.jalbenex.feature.account.view.v2.moneypot.MoneyPotBlock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class InAppMoneyPotAccountActivity_MembersInjector implements MembersInjector<InAppMoneyPotAccountActivity> {
  /**
   * Has no constructor to set it, so it must be assigned before injectMembers runs; if it is still
   * null, the get() call throws NullPointerException.
   */
  public Provider<MoneyPotBlock> moneyPotBlockProvider;

  @Override
  public void injectMembers(InAppMoneyPotAccountActivity instance) {
    injectMoneyPotBlock(instance, moneyPotBlockProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.inappmoneypot.InAppMoneyPotAccountActivity.moneyPotBlock")
  public static void injectMoneyPotBlock(InAppMoneyPotAccountActivity instance,
      MoneyPotBlock moneyPotBlock) {
    instance.moneyPotBlock = moneyPotBlock;
  }
}
