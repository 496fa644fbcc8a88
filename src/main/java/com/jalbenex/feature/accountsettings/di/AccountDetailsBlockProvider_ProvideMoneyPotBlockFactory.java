/*
 * Builds a MoneyPotBlock by passing the MoneyPotBlockImpl from implProvider to the module's
 * provideMoneyPotBlock. Both module and implProvider must be set before get() runs.
 */
package com.jalbenex.feature.accountsettings.di;

import com.jalbenex.feature.account.view.v2.moneypot.MoneyPotBlock;
import com.jalbenex.feature.accountsettings.ui.moneypot.MoneyPotBlockImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsBlockProvider_ProvideMoneyPotBlockFactory implements Factory<MoneyPotBlock> {
  public AccountDetailsBlockProvider module;

  public Provider<MoneyPotBlockImpl> implProvider;

  /**
   * Nothing is cached here: each call pulls a new impl and calls the module again.
   */
  @Override
  public MoneyPotBlock get() {
    return provideMoneyPotBlock(module, implProvider.get());
  }

  public static MoneyPotBlock provideMoneyPotBlock(AccountDetailsBlockProvider instance,
      MoneyPotBlockImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyPotBlock(impl));
  }
}
