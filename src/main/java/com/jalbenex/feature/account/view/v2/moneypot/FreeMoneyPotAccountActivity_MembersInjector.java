/*
 * Fills the single moneyPotBlock field of a FreeMoneyPotAccountActivity. injectMembers takes one
 * MoneyPotBlock from the provider and passes it to the static setter, which writes the field.
 */
package com.jalbenex.feature.account.view.v2.moneypot;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class FreeMoneyPotAccountActivity_MembersInjector implements MembersInjector<FreeMoneyPotAccountActivity> {
  /**
   * Must be set before injectMembers, otherwise its get call throws NullPointerException.
   */
  public Provider<MoneyPotBlock> blockProvider;

  @Override
  public void injectMembers(FreeMoneyPotAccountActivity instance) {
    injectMoneyPotBlock(instance, blockProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.moneypot.FreeMoneyPotAccountActivity.moneyPotBlock")
  public static void injectMoneyPotBlock(FreeMoneyPotAccountActivity instance, MoneyPotBlock block) {
    instance.moneyPotBlock = block;
  }
}
