/*
 * Builds BankHomeAccountWidgetViewModel objects: get() draws one value from each of twelve
 * providers and forwards them to newInstance, which calls the view model's constructor with them
 * in the same order. Nothing is cached, so every get() makes a new view model, and the empty
 * @ScopeMetadata records no scope. The Context comes from the application-context qualifier named
 * in @QualifierMetadata.
 */
package com.jalbenex.home.bank.viewmodel;

import android.content.Context;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.domain.usecase.UpdateNoCardSelectedAccount;
import com.jalbenex.feature.account.usecase.AcceptPendingAccount;
import com.jalbenex.feature.account.usecase.DeclinePendingAccount;
import com.jalbenex.feature.account.usecase.GetInAppMoneyPot;
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount;
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;
import com.jalbenex.home.bank.domain.usecase.ObserveAccountWidgetViewItems;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BankHomeAccountWidgetViewModel_Factory implements Factory<BankHomeAccountWidgetViewModel> {
  /**
   * Like the eleven provider fields below it, this one is public and set by no constructor here.
   * All twelve must be assigned before get(), since any unset one throws NullPointerException
   * there.
   */
  public Provider<Context> contextProvider;

  public Provider<ObserveAccountWidgetViewItems> observeAccountWidgetViewItemsProvider;

  public Provider<ObserveSelectedAccount> observeSelectedAccountProvider;

  public Provider<GetLoanSummary> getLoanSummaryProvider;

  public Provider<GetInAppMoneyPot> getInAppMoneyPotProvider;

  public Provider<AcceptPendingAccount> acceptPendingAccountProvider;

  public Provider<DeclinePendingAccount> declinePendingAccountProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<GetLydiaCards> getLydiaCardsProvider;

  public Provider<SetPaymentSource> setPaymentSourceProvider;

  public Provider<UpdateNoCardSelectedAccount> updateNoCardSelectedAccountProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  /**
   * Providers are asked in constructor-parameter order, from contextProvider first to
   * observeLydiaCardsProvider last, so any side effects of their get() calls happen in that order.
   * A throwing get() stops construction, and no view model is returned.
   */
  @Override
  public BankHomeAccountWidgetViewModel get() {
    return newInstance(contextProvider.get(), observeAccountWidgetViewItemsProvider.get(), observeSelectedAccountProvider.get(), getLoanSummaryProvider.get(), getInAppMoneyPotProvider.get(), acceptPendingAccountProvider.get(), declinePendingAccountProvider.get(), sharedPreferencesManagerProvider.get(), getLydiaCardsProvider.get(), setPaymentSourceProvider.get(), updateNoCardSelectedAccountProvider.get(), observeLydiaCardsProvider.get());
  }

  /**
   * Builds the view model from given objects without any provider, for example in a test.
   * Arguments pass through unchanged and unchecked, so a null here reaches the constructor as
   * null. The field list, get() and this signature follow the constructor's parameter order and
   * change together when a dependency is added.
   */
  public static BankHomeAccountWidgetViewModel newInstance(Context context,
      ObserveAccountWidgetViewItems observeAccountWidgetViewItems,
      ObserveSelectedAccount observeSelectedAccount, GetLoanSummary getLoanSummary,
      GetInAppMoneyPot getInAppMoneyPot, AcceptPendingAccount acceptPendingAccount,
      DeclinePendingAccount declinePendingAccount,
      SharedPreferencesManager sharedPreferencesManager, GetLydiaCards getLydiaCards,
      SetPaymentSource setPaymentSource, UpdateNoCardSelectedAccount updateNoCardSelectedAccount,
      ObserveLydiaCards observeLydiaCards) {
    return new BankHomeAccountWidgetViewModel(context, observeAccountWidgetViewItems, observeSelectedAccount, getLoanSummary, getInAppMoneyPot, acceptPendingAccount, declinePendingAccount, sharedPreferencesManager, getLydiaCards, setPaymentSource, updateNoCardSelectedAccount, observeLydiaCards);
  }
}
