/*
 * Creates AccountSelectorViewModelImpl for Dagger from nine injected dependencies. Each dependency
 * sits in its own Provider field. get() resolves all nine in field order and hands them to
 * newInstance, which is the only place the constructor is called. Every get() asks each provider
 * afresh, so whether instances are shared depends on how those providers are scoped, not on this
 * class.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.domain.usecase.UpdateNoCardSelectedAccount;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountSelectorViewModelImpl_Factory implements Factory<AccountSelectorViewModelImpl> {
  /**
   * Every provider field must be set before get(). If one is left unset, get() fails with
   * NullPointerException when that field is dereferenced.
   */
  public Provider<ObserveAccountsV2> observeAccountsProvider;

  public Provider<ObserveSelectedAccount> observeSelectedAccountProvider;

  public Provider<SetPaymentSource> setPaymentSourceProvider;

  public Provider<GetLydiaCards> lydiaCardsProvider;

  public Provider<UpdateNoCardSelectedAccount> updateNoCardSelectedAccountProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<ObserveCurrentOfferDetail> currentOfferDetailProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  @Override
  public AccountSelectorViewModelImpl get() {
    return newInstance(observeAccountsProvider.get(), observeSelectedAccountProvider.get(), setPaymentSourceProvider.get(), lydiaCardsProvider.get(), updateNoCardSelectedAccountProvider.get(), sharedPreferencesManagerProvider.get(), flippingStateProvider.get(), currentOfferDetailProvider.get(), observeLydiaCardsProvider.get());
  }

  /**
   * Static, so code that already holds all nine dependencies can build the view model without a
   * factory instance.
   */
  public static AccountSelectorViewModelImpl newInstance(ObserveAccountsV2 observeAccounts,
      ObserveSelectedAccount observeSelectedAccount, SetPaymentSource setPaymentSource,
      GetLydiaCards lydiaCards, UpdateNoCardSelectedAccount updateNoCardSelectedAccount,
      SharedPreferencesManager sharedPreferencesManager, FlippingState flippingState,
      ObserveCurrentOfferDetail currentOfferDetail, ObserveLydiaCards observeLydiaCards) {
    return new AccountSelectorViewModelImpl(observeAccounts, observeSelectedAccount, setPaymentSource, lydiaCards, updateNoCardSelectedAccount, sharedPreferencesManager, flippingState, currentOfferDetail, observeLydiaCards);
  }
}
