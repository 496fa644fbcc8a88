package com.jalbenex.feature.account.view.v2.moneypot;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FreeMoneyPotAccountActivity_MembersInjector implements MembersInjector<FreeMoneyPotAccountActivity> {
  /**
   * Assigns the block directly, so the field must stay non-private for this to compile.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.moneypot.FreeMoneyPotAccountActivity.block")
  public static void injectBlock(FreeMoneyPotAccountActivity instance, MoneyPotBlock block) {
    instance.block = block;
  }
}
