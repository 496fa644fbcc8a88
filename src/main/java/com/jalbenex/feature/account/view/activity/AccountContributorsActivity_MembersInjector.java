/*
 * Fills the one injected dependency of an AccountContributorsActivity, the contributors use case,
 * through a static method that assigns the field directly.
 */
package com.jalbenex.feature.account.view.activity;

import com.jalbenex.feature.transaction.network.usecase.GetAccountContributors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountContributorsActivity_MembersInjector implements MembersInjector<AccountContributorsActivity> {
  /**
   * Creates a new instance of this class.
   */
  public AccountContributorsActivity_MembersInjector() {
  }

  // Fields are set through the static inject methods below.
  @Override
  public void injectMembers(AccountContributorsActivity instance) {
  }

  /**
   * The quoted string names the field that the method below writes. The plain assignment needs
   * that field to be visible from this package. A null argument is stored as it is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.AccountContributorsActivity.getAccountContributors")
  public static void injectGetAccountContributors(AccountContributorsActivity instance, GetAccountContributors contributors) {
    instance.getAccountContributors = contributors;
  }
}
