/*
 * Assembles SamsungPayViewModelImpl from seven use cases. get() asks each provider for an instance
 * in a fixed order: init, wallet info, card-added check, add on phone, add on watch, activate and
 * update. It then passes them positionally to newInstance, which calls the constructor. No
 * instance is retained, so each get() creates a new view model together with whatever the
 * providers return.
 */
package com.jalbenex.feature.samsungpay.ui.viewmodel;

import com.jalbenex.feature.samsungpay.domain.usecase.SPayActivate;
import com.jalbenex.feature.samsungpay.domain.usecase.SPayGetWalletInfo;
import com.jalbenex.feature.samsungpay.domain.usecase.SPayInit;
import com.jalbenex.feature.samsungpay.domain.usecase.SPayUpdate;
import com.jalbenex.feature.samsungpay.domain.usecase.SpayAddCardOnPhone;
import com.jalbenex.feature.samsungpay.domain.usecase.SpayAddCardOnWatch;
import com.jalbenex.feature.samsungpay.domain.usecase.SpayCheckCardAdded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SamsungPayViewModelImpl_Factory implements Factory<SamsungPayViewModelImpl> {
  /**
   * get() reads all seven providers without null checks, so each must be assigned before the first
   * call.
   */
  public Provider<SPayInit> initProvider;

  public Provider<SPayGetWalletInfo> walletInfoProvider;

  public Provider<SpayCheckCardAdded> checkCardAddedProvider;

  public Provider<SpayAddCardOnPhone> addCardOnPhoneProvider;

  public Provider<SpayAddCardOnWatch> addCardOnWatchProvider;

  public Provider<SPayActivate> activateProvider;

  public Provider<SPayUpdate> updateProvider;

  @Override
  public SamsungPayViewModelImpl get() {
    // The provider calls run left to right, so any side effects of the providers happen in this
    // order.
    return newInstance(initProvider.get(), walletInfoProvider.get(), checkCardAddedProvider.get(), addCardOnPhoneProvider.get(), addCardOnWatchProvider.get(), activateProvider.get(), updateProvider.get());
  }

  /**
   * This static path lets callers that already hold the seven use cases skip the providers.
   * Arguments go to the constructor in exactly this order.
   */
  public static SamsungPayViewModelImpl newInstance(SPayInit init, SPayGetWalletInfo walletInfo,
      SpayCheckCardAdded checkCardAdded, SpayAddCardOnPhone addCardOnPhone,
      SpayAddCardOnWatch addCardOnWatch, SPayActivate activate, SPayUpdate update) {
    return new SamsungPayViewModelImpl(init, walletInfo, checkCardAdded, addCardOnPhone, addCardOnWatch, activate, update);
  }
}
