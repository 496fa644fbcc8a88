/*
 * Sets each dependency of an AccountActivity by plain field assignment, one static method per
 * field. It implements Dagger's MembersInjector, but injectMembers does no work, so a caller that
 * wants the fields set invokes the static methods itself, passing the target activity and the
 * value. The methods share no state and need no call order among them. Each one writes exactly one
 * field and nothing else. The type parameter T, bounded by ActiveAccount, only carries the
 * activity's own type parameter through, so any AccountActivity<T> can be filled.
 */
package com.jalbenex.feature.account.view.v2;

import com.jalbenex.feature.account.AccountNavigator;
import com.jalbenex.feature.account.AccountSettingsNavigator;
import com.jalbenex.feature.account.model.v2.account.ActiveAccount;
import com.jalbenex.feature.account.usecase.GetActiveAccount;
import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.account.view.v2.checkpoints.AccountCheckpointsNavigator;
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionsNavigator;
import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator;
import com.jalbenex.feature.card.CardNavigator;
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.giftcard.view.GiftCardListAdapter;
import com.jalbenex.feature.history.HistoryViewItemBinder;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.home.api.BankHomeTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountActivity_MembersInjector<T extends ActiveAccount> implements MembersInjector<AccountActivity<T>> {
  /**
   * Holds no state; the constructor exists only so the class can be instantiated as a
   * MembersInjector, and all real work is static.
   */
  public AccountActivity_MembersInjector() {
  }

  /**
   * Each inject method below writes one field directly, so that field in AccountActivity must stay
   * non-private and visible from this package; making it private or moving either class to another
   * package breaks compilation here.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.accountCheckpointsNavigator")
  public static <T extends ActiveAccount> void injectAccountCheckpointsNavigator(AccountActivity<T> instance,
      AccountCheckpointsNavigator checkpointsNavigator) {
    // The assignment overwrites any earlier value and does not check for null, so a null argument
    // leaves the field null.
    instance.accountCheckpointsNavigator = checkpointsNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.accountNavigator")
  public static <T extends ActiveAccount> void injectAccountNavigator(AccountActivity<T> instance,
      AccountNavigator navigator) {
    instance.accountNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.accountSectionsNavigator")
  public static <T extends ActiveAccount> void injectAccountSectionsNavigator(
      AccountActivity<T> instance, AccountSectionsNavigator sectionsNavigator) {
    instance.accountSectionsNavigator = sectionsNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.accountSettingsNavigator")
  public static <T extends ActiveAccount> void injectAccountSettingsNavigator(
      AccountActivity<T> instance, AccountSettingsNavigator settingsNavigator) {
    instance.accountSettingsNavigator = settingsNavigator;
  }

  /**
   * Takes the activity but reads and writes nothing, so calling it leaves every injectable field
   * as it was; any value must come from a static inject method.
   */
  @Override
  public void injectMembers(AccountActivity<T> instance) {
    // Injection goes through the static methods of this class.
  }

  /**
   * Like the other setters, this one may be called again later and the last call wins, since
   * nothing guards against reassignment.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.accountTracker")
  public static <T extends ActiveAccount> void injectAccountTracker(AccountActivity<T> instance,
      AccountTracker tracker) {
    instance.accountTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.flippingState")
  public static <T extends ActiveAccount> void injectFlippingState(AccountActivity<T> instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  /**
   * The parameter is named binder but the field written is historyItemViewBinder; the annotation
   * string is what ties the method to that field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.historyItemViewBinder")
  public static <T extends ActiveAccount> void injectHistoryItemViewBinder(AccountActivity<T> instance,
      HistoryViewItemBinder binder) {
    instance.historyItemViewBinder = binder;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.giftCardListAdapter")
  public static <T extends ActiveAccount> void injectGiftCardListAdapter(AccountActivity<T> instance,
      GiftCardListAdapter adapter) {
    instance.giftCardListAdapter = adapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.bankStatementNavigator")
  public static <T extends ActiveAccount> void injectBankStatementNavigator(
      AccountActivity<T> instance, BankStatementNavigator bankStatementNavigator) {
    instance.bankStatementNavigator = bankStatementNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.kycNavigator")
  public static <T extends ActiveAccount> void injectKycNavigator(AccountActivity<T> instance,
      KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.cardNavigator")
  public static <T extends ActiveAccount> void injectCardNavigator(AccountActivity<T> instance,
      CardNavigator cardNavigator) {
    instance.cardNavigator = cardNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.bankHomeTracker")
  public static <T extends ActiveAccount> void injectBankHomeTracker(
      AccountActivity<T> instance, BankHomeTracker bankHomeTracker) {
    instance.bankHomeTracker = bankHomeTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.checkAuthNavigator")
  public static <T extends ActiveAccount> void injectCheckAuthNavigator(
      AccountActivity<T> instance, CheckAuthNavigator checkAuthNavigator) {
    instance.checkAuthNavigator = checkAuthNavigator;
  }

  /**
   * GetActiveAccount is stored as-is in the getActiveAccount field; this setter does not call it
   * or read any account, so injection has no side effect beyond the write.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.AccountActivity.getActiveAccount")
  public static <T extends ActiveAccount> void injectGetActiveAccount(
      AccountActivity<T> instance, GetActiveAccount getActiveAccount) {
    instance.getActiveAccount = getActiveAccount;
  }
}
