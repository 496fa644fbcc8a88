/*
 * Creates HumanBankingLiveChatBubbleService instances: get() takes a Context from contextProvider
 * and passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.humanbanking.bank.livechat.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HumanBankingLiveChatBubbleService_Factory implements Factory<HumanBankingLiveChatBubbleService> {
  /**
   * The qualifier metadata on the class marks this Context as the application context, not an
   * activity context.
   */
  public Provider<Context> contextProvider;

  @Override
  public HumanBankingLiveChatBubbleService get() {
    return newInstance(contextProvider.get());
  }

  public static HumanBankingLiveChatBubbleService newInstance(Context context) {
    return new HumanBankingLiveChatBubbleService(context);
  }
}
