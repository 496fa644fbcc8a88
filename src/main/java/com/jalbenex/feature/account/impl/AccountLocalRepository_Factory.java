/*
 * Builds AccountLocalRepository objects for Dagger from twenty-three providers: a Room database, a
 * long list of account, IBAN, credit-line and bank-provider DAOs, a preferences manager, two
 * repositories and an IBAN mapper. get() resolves every provider once, in the order of the
 * constructor's parameters, and passes the results to newInstance(), which forwards them unchanged
 * to the constructor. The factory keeps no instance and carries no scope, so each get() yields a
 * new repository; whether a dependency is shared depends only on what its provider returns. The
 * qualifier metadata lists @Named and the project's @Local qualifier.
 */
package com.jalbenex.feature.account.impl;

import androidx.room.RoomDatabase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.database.features.account.dao.AccountPropertiesDao;
import com.jalbenex.database.features.account.dao.BankAccountDao;
import com.jalbenex.database.features.account.dao.BankAccountProviderInfoDao;
import com.jalbenex.database.features.account.dao.ContributorDao;
import com.jalbenex.database.features.account.dao.FreeMoneyPotAccountDao;
import com.jalbenex.database.features.account.dao.MainAccountCompositeDao;
import com.jalbenex.database.features.account.dao.MainAccountDao;
import com.jalbenex.database.features.account.dao.MoneyPotCompositeDao;
import com.jalbenex.database.features.account.dao.PendingAccountCompositeDao;
import com.jalbenex.database.features.account.dao.PendingAccountDao;
import com.jalbenex.database.features.account.dao.SavingAccountCompositeDao;
import com.jalbenex.database.features.account.dao.SavingAccountDao;
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao;
import com.jalbenex.database.features.account.dao.SubAccountCompositeDao;
import com.jalbenex.database.features.account.dao.SubAccountDao;
import com.jalbenex.database.features.bankconnect.dao.PisBankProviderDao;
import com.jalbenex.database.features.creditline.dao.CreditLineAccountDao;
import com.jalbenex.database.features.iban.dao.DefaultIbanDao;
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO;
import com.jalbenex.feature.account.network.MoneyPotAccountRepository;
import com.jalbenex.feature.iban.model.mapper.LydiaAccountIbanMapper;
import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
public final class AccountLocalRepository_Factory implements Factory<AccountLocalRepository> {
  // The one dependency that is the Room database itself rather than a DAO; it is passed first,
  // ahead of all the DAOs.
  public Provider<RoomDatabase> databaseProvider;

  // The plain DAOs from here through subAccountDaoProvider and the composite DAOs further down are
  // all distinct types, so the compiler rejects any argument placed in the wrong slot.
  public Provider<MainAccountDao> mainAccountDaoProvider;

  public Provider<FreeMoneyPotAccountDao> freeMoneyPotAccountDaoProvider;

  public Provider<BankAccountDao> bankAccountDaoProvider;

  public Provider<PendingAccountDao> pendingAccountDaoProvider;

  public Provider<SavingAccountDao> savingAccountDaoProvider;

  public Provider<SubAccountDao> subAccountDaoProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // The composite DAO group runs from here through savingAccountCompositeDaoProvider and sits
  // after the preferences manager in the constructor order.
  public Provider<MoneyPotCompositeDao> moneyPotCompositeDaoProvider;

  public Provider<MainAccountCompositeDao> mainAccountCompositeDaoProvider;

  public Provider<SubAccountCompositeDao> subAccountCompositeDaoProvider;

  public Provider<PendingAccountCompositeDao> pendingAccountCompositeDaoProvider;

  public Provider<SavingAccountCompositeDao> savingAccountCompositeDaoProvider;

  public Provider<AccountPropertiesDao> accountPropertiesDaoProvider;

  public Provider<CreditLineAccountDao> creditLineAccountDaoProvider;

  public Provider<ContributorDao> contributorDaoProvider;

  public Provider<BankAccountProviderInfoDao> bankAccountProviderInfoDaoProvider;

  public Provider<PisBankProviderDao> pisBankProviderDaoProvider;

  public Provider<SharedInAppMoneyPotAccountDao> sharedInAppMoneyPotAccountDaoProvider;

  public Provider<DefaultIbanDao> defaultIbanDaoProvider;

  // From here on the dependencies are no longer DAOs: a money-pot repository, a member repository
  // and a mapper, each resolved like the rest before construction.
  public Provider<MoneyPotAccountRepository> moneyPotAccountRepositoryProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  // The mapper's type argument is the LydiaAccountIbanDO entity, so the binding must provide
  // exactly LydiaAccountIbanMapper<LydiaAccountIbanDO>; a mapper for another type does not match
  // this key.
  public Provider<LydiaAccountIbanMapper<LydiaAccountIbanDO>> lydiaAccountIbanMapperProvider;

  // Calls each provider's get() exactly once, left to right, before constructing; if one throws,
  // construction stops and the providers after it are never called. All twenty-three fields must
  // be non-null here.
  @Override
  public AccountLocalRepository get() {
    return newInstance(databaseProvider.get(), mainAccountDaoProvider.get(), freeMoneyPotAccountDaoProvider.get(), bankAccountDaoProvider.get(), pendingAccountDaoProvider.get(), savingAccountDaoProvider.get(), subAccountDaoProvider.get(), sharedPreferencesManagerProvider.get(), moneyPotCompositeDaoProvider.get(), mainAccountCompositeDaoProvider.get(), subAccountCompositeDaoProvider.get(), pendingAccountCompositeDaoProvider.get(), savingAccountCompositeDaoProvider.get(), accountPropertiesDaoProvider.get(), creditLineAccountDaoProvider.get(), contributorDaoProvider.get(), bankAccountProviderInfoDaoProvider.get(), pisBankProviderDaoProvider.get(), sharedInAppMoneyPotAccountDaoProvider.get(), defaultIbanDaoProvider.get(), moneyPotAccountRepositoryProvider.get(), memberRepositoryProvider.get(), lydiaAccountIbanMapperProvider.get());
  }

  // Static entry point that needs no providers: code already holding the database, DAOs,
  // repositories and mapper can build a repository directly. It does nothing beyond calling the
  // constructor with the same argument order.
  public static AccountLocalRepository newInstance(RoomDatabase database,
      MainAccountDao mainAccountDao, FreeMoneyPotAccountDao freeMoneyPotAccountDao,
      BankAccountDao bankAccountDao, PendingAccountDao pendingAccountDao,
      SavingAccountDao savingAccountDao, SubAccountDao subAccountDao,
      SharedPreferencesManager sharedPreferencesManager, MoneyPotCompositeDao moneyPotCompositeDao,
      MainAccountCompositeDao mainAccountCompositeDao,
      SubAccountCompositeDao subAccountCompositeDao,
      PendingAccountCompositeDao pendingAccountCompositeDao,
      SavingAccountCompositeDao savingAccountCompositeDao,
      AccountPropertiesDao accountPropertiesDao, CreditLineAccountDao creditLineAccountDao,
      ContributorDao contributorDao, BankAccountProviderInfoDao bankAccountProviderInfoDao,
      PisBankProviderDao pisBankProviderDao,
      SharedInAppMoneyPotAccountDao sharedInAppMoneyPotAccountDao, DefaultIbanDao defaultIbanDao,
      MoneyPotAccountRepository moneyPotAccountRepository, MemberRepository memberRepository,
      LydiaAccountIbanMapper<LydiaAccountIbanDO> lydiaAccountIbanMapper) {
    return new AccountLocalRepository(database, mainAccountDao, freeMoneyPotAccountDao, bankAccountDao, pendingAccountDao, savingAccountDao, subAccountDao, sharedPreferencesManager, moneyPotCompositeDao, mainAccountCompositeDao, subAccountCompositeDao, pendingAccountCompositeDao, savingAccountCompositeDao, accountPropertiesDao, creditLineAccountDao, contributorDao, bankAccountProviderInfoDao, pisBankProviderDao, sharedInAppMoneyPotAccountDao, defaultIbanDao, moneyPotAccountRepository, memberRepository, lydiaAccountIbanMapper);
  }
}
