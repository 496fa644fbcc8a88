/*
 * Builds an AccountSectionsNavigator from nine collaborators: seven navigator types, an
 * IbanTracker and a BonusTabTracker. get draws one value from each Provider field in the
 * constructor's parameter order and passes them to the static newInstance. newInstance only calls
 * the constructor, so each get yields a new navigator. Callers that already hold the dependencies
 * can call newInstance directly.
 */
package com.jalbenex.feature.account.view.v2.common.sections;

import com.jalbenex.feature.account.AccountNavigator;
import com.jalbenex.feature.account.AccountSettingsNavigator;
import com.jalbenex.feature.account.ContributorNavigator;
import com.jalbenex.feature.bankconnect.BankConnectNavigator;
import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator;
import com.jalbenex.feature.bonustab.BonusTabTracker;
import com.jalbenex.feature.card.CardNavigator;
import com.jalbenex.feature.iban.tracking.IbanTracker;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSectionsNavigator_Factory implements Factory<AccountSectionsNavigator> {
  /**
   * All nine provider fields start out null. get dereferences each one, so any field left unset
   * makes get throw NullPointerException.
   */
  public Provider<AccountNavigator> accountNavigatorProvider;

  public Provider<CardNavigator> cardNavigatorProvider;

  public Provider<ContributorNavigator> contributorNavigatorProvider;

  public Provider<AccountSettingsNavigator> accountSettingsNavigatorProvider;

  public Provider<BankStatementNavigator> bankStatementNavigatorProvider;

  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<IbanTracker> ibanTrackerProvider;

  public Provider<BankConnectNavigator> bankConnectNavigatorProvider;

  public Provider<BonusTabTracker> bonusTabTrackerProvider;

  @Override
  public AccountSectionsNavigator get() {
    // Java evaluates arguments left to right, so providers are queried in field order. An
    // exception from one provider means the ones after it are never called.
    return newInstance(accountNavigatorProvider.get(), cardNavigatorProvider.get(), contributorNavigatorProvider.get(), accountSettingsNavigatorProvider.get(), bankStatementNavigatorProvider.get(), kycNavigatorProvider.get(), ibanTrackerProvider.get(), bankConnectNavigatorProvider.get(), bonusTabTrackerProvider.get());
  }

  public static AccountSectionsNavigator newInstance(AccountNavigator accountNavigator,
      CardNavigator cardNavigator, ContributorNavigator contributorNavigator,
      AccountSettingsNavigator accountSettingsNavigator, BankStatementNavigator bankStatementNavigator,
      KycNavigator kycNavigator, IbanTracker ibanTracker, BankConnectNavigator bankConnectNavigator,
      BonusTabTracker bonusTabTracker) {
    // The nine parameter types all differ, so reordering arguments fails to compile rather than
    // passing one collaborator where another is expected.
    return new AccountSectionsNavigator(accountNavigator, cardNavigator, contributorNavigator, accountSettingsNavigator, bankStatementNavigator, kycNavigator, ibanTracker, bankConnectNavigator, bonusTabTracker);
  }
}
