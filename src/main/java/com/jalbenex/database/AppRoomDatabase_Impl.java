package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.strings.NativeHelper;
import com.jalbenex.database.features.abtesting.dao.ABTestingKeyValueDao;
import com.jalbenex.database.features.abtesting.dao.ABTestingKeyValueDao_Impl;
import com.jalbenex.database.features.account.dao.AccountCheckpointDao;
import com.jalbenex.database.features.account.dao.AccountCheckpointDao_Impl;
import com.jalbenex.database.features.account.dao.AccountMoneyPotFeesDao;
import com.jalbenex.database.features.account.dao.AccountMoneyPotFeesDao_Impl;
import com.jalbenex.database.features.account.dao.AccountPropertiesDao;
import com.jalbenex.database.features.account.dao.AccountPropertiesDao_Impl;
import com.jalbenex.database.features.account.dao.BankAccountDao;
import com.jalbenex.database.features.account.dao.BankAccountDao_Impl;
import com.jalbenex.database.features.account.dao.BankAccountProviderInfoDao;
import com.jalbenex.database.features.account.dao.BankAccountProviderInfoDao_Impl;
import com.jalbenex.database.features.account.dao.ContributorDao;
import com.jalbenex.database.features.account.dao.ContributorDao_Impl;
import com.jalbenex.database.features.account.dao.FreeMoneyPotAccountDao;
import com.jalbenex.database.features.account.dao.FreeMoneyPotAccountDao_Impl;
import com.jalbenex.database.features.account.dao.MainAccountDao;
import com.jalbenex.database.features.account.dao.MainAccountDao_Impl;
import com.jalbenex.database.features.account.dao.MoneyPotWebInfoDao;
import com.jalbenex.database.features.account.dao.MoneyPotWebInfoDao_Impl;
import com.jalbenex.database.features.account.dao.PendingAccountDao;
import com.jalbenex.database.features.account.dao.PendingAccountDao_Impl;
import com.jalbenex.database.features.account.dao.SavingAccountDao;
import com.jalbenex.database.features.account.dao.SavingAccountDao_Impl;
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao;
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao_Impl;
import com.jalbenex.database.features.account.dao.SubAccountDao;
import com.jalbenex.database.features.account.dao.SubAccountDao_Impl;
import com.jalbenex.database.features.accountsettings.dao.MoneyAlertDao;
import com.jalbenex.database.features.accountsettings.dao.MoneyAlertDao_Impl;
import com.jalbenex.database.features.bankconnect.dao.BankConnectDao;
import com.jalbenex.database.features.bankconnect.dao.BankConnectDao_Impl;
import com.jalbenex.database.features.bankconnect.dao.PisBankProviderDao;
import com.jalbenex.database.features.bankconnect.dao.PisBankProviderDao_Impl;
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao;
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao_Impl;
import com.jalbenex.database.features.bestpractices.dao.BestPracticeUserDao;
import com.jalbenex.database.features.bestpractices.dao.BestPracticeUserDao_Impl;
import com.jalbenex.database.features.bonustab.dao.BonusRefereesDao;
import com.jalbenex.database.features.bonustab.dao.BonusRefereesDao_Impl;
import com.jalbenex.database.features.budgetcenter.dao.SumeriaPlusSavingsCollectedDao;
import com.jalbenex.database.features.budgetcenter.dao.SumeriaPlusSavingsCollectedDao_Impl;
import com.jalbenex.database.features.budgetinsight.dao.BIFieldDao;
import com.jalbenex.database.features.budgetinsight.dao.BIFieldDao_Impl;
import com.jalbenex.database.features.budgetinsight.dao.BIProviderDao;
import com.jalbenex.database.features.budgetinsight.dao.BIProviderDao_Impl;
import com.jalbenex.database.features.budgetinsight.dao.BITokenDao;
import com.jalbenex.database.features.budgetinsight.dao.BITokenDao_Impl;
import com.jalbenex.database.features.charity.dao.CharityDao;
import com.jalbenex.database.features.charity.dao.CharityDao_Impl;
import com.jalbenex.database.features.cookies.dao.CguProductsDao;
import com.jalbenex.database.features.cookies.dao.CguProductsDao_Impl;
import com.jalbenex.database.features.cookies.dao.CookiePreferencesDao;
import com.jalbenex.database.features.cookies.dao.CookiePreferencesDao_Impl;
import com.jalbenex.database.features.country.dao.CountryDao;
import com.jalbenex.database.features.country.dao.CountryDao_Impl;
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao;
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao_Impl;
import com.jalbenex.database.features.creditcard.dao.CreditCardV2Dao;
import com.jalbenex.database.features.creditcard.dao.CreditCardV2Dao_Impl;
import com.jalbenex.database.features.creditline.dao.CreditLineAccountDao;
import com.jalbenex.database.features.creditline.dao.CreditLineAccountDao_Impl;
import com.jalbenex.database.features.creditline.dao.CreditLineDao;
import com.jalbenex.database.features.creditline.dao.CreditLineDao_Impl;
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao;
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao_Impl;
import com.jalbenex.database.features.cvv.dao.CvvDao;
import com.jalbenex.database.features.cvv.dao.CvvDao_Impl;
import com.jalbenex.database.features.deal.dao.BusinessDao;
import com.jalbenex.database.features.deal.dao.BusinessDao_Impl;
import com.jalbenex.database.features.deal.dao.DealDao;
import com.jalbenex.database.features.deal.dao.DealDao_Impl;
import com.jalbenex.database.features.discover.dao.DiscoverDao;
import com.jalbenex.database.features.discover.dao.DiscoverDao_Impl;
import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao;
import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao_Impl;
import com.jalbenex.database.features.gateaway.dao.GatewayDao;
import com.jalbenex.database.features.gateaway.dao.GatewayDao_Impl;
import com.jalbenex.database.features.handle2fa.dao.Login2FADao;
import com.jalbenex.database.features.handle2fa.dao.Login2FADao_Impl;
import com.jalbenex.database.features.handle2fa.dao.RegisterParamsDao;
import com.jalbenex.database.features.handle2fa.dao.RegisterParamsDao_Impl;
import com.jalbenex.database.features.history.dao.RecentHistoryDao;
import com.jalbenex.database.features.history.dao.RecentHistoryDao_Impl;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingContentCardDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingContentCardDao_Impl;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingConversationDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingConversationDao_Impl;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingEscalationManagerDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingEscalationManagerDao_Impl;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingSocialLastArticleViewedDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingSocialLastArticleViewedDao_Impl;
import com.jalbenex.database.features.iban.dao.BeneficiaryIbanDao;
import com.jalbenex.database.features.iban.dao.BeneficiaryIbanDao_Impl;
import com.jalbenex.database.features.iban.dao.DefaultIbanDao;
import com.jalbenex.database.features.iban.dao.DefaultIbanDao_Impl;
import com.jalbenex.database.features.iban.dao.LydiaAccountIbanDao;
import com.jalbenex.database.features.iban.dao.LydiaAccountIbanDao_Impl;
import com.jalbenex.database.features.insurance.dao.InsuranceDao;
import com.jalbenex.database.features.insurance.dao.InsuranceDao_Impl;
import com.jalbenex.database.features.investment.dao.InvestAccountDao;
import com.jalbenex.database.features.investment.dao.InvestAccountDao_Impl;
import com.jalbenex.database.features.lcore.dao.OAuthTokenDao;
import com.jalbenex.database.features.lcore.dao.OAuthTokenDao_Impl;
import com.jalbenex.database.features.limit.dao.FeeDao;
import com.jalbenex.database.features.limit.dao.FeeDao_Impl;
import com.jalbenex.database.features.limit.dao.LimitDao;
import com.jalbenex.database.features.limit.dao.LimitDao_Impl;
import com.jalbenex.database.features.limit.dao.TimelineFeesDao;
import com.jalbenex.database.features.limit.dao.TimelineFeesDao_Impl;
import com.jalbenex.database.features.logout90.dao.LastStrongAuthDao;
import com.jalbenex.database.features.logout90.dao.LastStrongAuthDao_Impl;
import com.jalbenex.database.features.loyaltycard.dao.LoyaltyCardDao;
import com.jalbenex.database.features.loyaltycard.dao.LoyaltyCardDao_Impl;
import com.jalbenex.database.features.lydiacard.dao.DigitizationDao;
import com.jalbenex.database.features.lydiacard.dao.DigitizationDao_Impl;
import com.jalbenex.database.features.lydiacard.dao.LydiaCardDao;
import com.jalbenex.database.features.lydiacard.dao.LydiaCardDao_Impl;
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDao;
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDao_Impl;
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDetailDao;
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDetailDao_Impl;
import com.jalbenex.database.features.mandate.dao.MandateDao;
import com.jalbenex.database.features.mandate.dao.MandateDao_Impl;
import com.jalbenex.database.features.mandate.dao.MandateLegacyDao;
import com.jalbenex.database.features.mandate.dao.MandateLegacyDao_Impl;
import com.jalbenex.database.features.member.dao.MemberDao;
import com.jalbenex.database.features.member.dao.MemberDao_Impl;
import com.jalbenex.database.features.member.dao.MemberInfoDao;
import com.jalbenex.database.features.member.dao.MemberInfoDao_Impl;
import com.jalbenex.database.features.member.dao.ThreeDSDao;
import com.jalbenex.database.features.member.dao.ThreeDSDao_Impl;
import com.jalbenex.database.features.referral.dao.RefereesDao;
import com.jalbenex.database.features.referral.dao.RefereesDao_Impl;
import com.jalbenex.database.features.reward.dao.RewardOfferDao;
import com.jalbenex.database.features.reward.dao.RewardOfferDao_Impl;
import com.jalbenex.database.features.reward.dao.RewardUserInfoDao;
import com.jalbenex.database.features.reward.dao.RewardUserInfoDao_Impl;
import com.jalbenex.database.features.roulette.dao.RouletteDao;
import com.jalbenex.database.features.roulette.dao.RouletteDao_Impl;
import com.jalbenex.database.features.roulette.dao.RouletteTransactionDao;
import com.jalbenex.database.features.roulette.dao.RouletteTransactionDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategoriesDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategoriesDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigAccountDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigAccountDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigCategoriesDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigCategoriesDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigDao_Impl;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsPeriodsDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsPeriodsDao_Impl;
import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao;
import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps at most one instance of each DAO per database, created on first request and built with
 * this database as its constructor argument. Every getter locks on this same instance, so
 * first-time creation of different DAOs happens one at a time.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Each DAO field is volatile so a thread on the unlocked fast path sees either null or a fully
   * constructed DAO, never a half-built one. A null field only means that DAO has not been
   * requested yet.
   */
  public volatile LoyaltyCardDao _loyaltyCardDao;

  public volatile LydiaAccountIbanDao _lydiaAccountIbanDao;

  public volatile LydiaCardDao _lydiaCardDao;

  public volatile LydiaOfferDao _lydiaOfferDao;

  public volatile LydiaOfferDetailDao _lydiaOfferDetailDao;

  public volatile MainAccountDao _mainAccountDao;

  public volatile MandateDao _mandateDao;

  public volatile MandateLegacyDao _mandateLegacyDao;

  public volatile MemberDao _memberDao;

  public volatile ABTestingKeyValueDao _abTestingKeyValueDao;

  public volatile MemberInfoDao _memberInfoDao;

  public volatile AccountCheckpointDao _accountCheckpointDao;

  public volatile MoneyAlertDao _moneyAlertDao;

  public volatile AccountMoneyPotFeesDao _accountMoneyPotFeesDao;

  public volatile MoneyPotWebInfoDao _moneyPotWebInfoDao;

  public volatile AccountPropertiesDao _accountPropertiesDao;

  public volatile OAuthTokenDao _oAuthTokenDao;

  public volatile BankAccountDao _bankAccountDao;

  public volatile PendingAccountDao _pendingAccountDao;

  public volatile BankAccountProviderInfoDao _bankAccountProviderInfoDao;

  public volatile SpendingsPeriodsDao _spendingsPeriodsDao;

  public volatile BankConnectDao _bankConnectDao;

  public volatile PisBankProviderDao _pisBankProviderDao;

  public volatile BeneficiaryIbanDao _beneficiaryIbanDao;

  public volatile RefereesDao _refereesDao;

  public volatile BestPracticeUserDao _bestPracticeUserDao;

  public volatile RegisterParamsDao _registerParamsDao;

  public volatile BIFieldDao _bIFieldDao;

  public volatile RewardOfferDao _rewardOfferDao;

  public volatile BIProviderDao _bIProviderDao;

  public volatile RewardUserInfoDao _rewardUserInfoDao;

  public volatile BITokenDao _bITokenDao;

  public volatile RouletteDao _rouletteDao;

  public volatile BonusRefereesDao _bonusRefereesDao;

  public volatile RouletteTransactionDao _rouletteTransactionDao;

  public volatile BusinessDao _businessDao;

  public volatile SavingAccountDao _savingAccountDao;

  public volatile SyncFeatureStateDao _syncFeatureStateDao;

  public volatile SubAccountDao _subAccountDao;

  public volatile InvestAccountDao _investAccountDao;

  public volatile FreeMoneyPotAccountDao _freeMoneyPotAccountDao;

  public volatile DefaultIbanDao _defaultIbanDao;

  public volatile ContributorDao _contributorDao;

  public volatile DigitizationDao _digitizationDao;

  public volatile CguProductsDao _cguProductsDao;

  public volatile SumeriaPlusSavingsCollectedDao _sumeriaPlusSavingsCollectedDao;

  public volatile ThreeDSDao _threeDSDao;

  public volatile TinkProviderDao _tinkProviderDao;

  public volatile LimitDao _limitDao;

  public volatile TimelineFeesDao _timelineFeesDao;

  public volatile FeeDao _feeDao;

  public volatile GatewayDao _gatewayDao;

  public volatile InsuranceDao _insuranceDao;

  public volatile DiscoverDao _discoverDao;

  public volatile FavoriteContactsDao _favoriteContactsDao;

  public volatile CharityDao _charityDao;

  public volatile RecentHistoryDao _recentHistoryDao;

  public volatile CreditLineDao _creditLineDao;

  public volatile CreditLineRequestDao _creditLineRequestDao;

  public volatile CreditLineAccountDao _creditLineAccountDao;

  public volatile CreditCardV2Dao _creditCardV2Dao;

  public volatile UserInstantLoanProfileDao _userInstantLoanProfileDao;

  public volatile HumanBankingEscalationManagerDao _humanBankingEscalationManagerDao;

  public volatile CountryDao _countryDao;

  public volatile Login2FADao _login2FADao;

  public volatile LastStrongAuthDao _lastStrongAuthDao;

  public volatile SpendingsCategoriesDao _spendingsCategoriesDao;

  public volatile SpendingsCategorizedPeriodDao _spendingsCategorizedPeriodDao;

  public volatile SpendingsConfigDao _spendingsConfigDao;

  public volatile CookiePreferencesDao _cookiePreferencesDao;

  public volatile CvvDao _cvvDao;

  public volatile HumanBankingConversationDao _humanBankingConversationDao;

  public volatile DealDao _dealDao;

  public volatile HumanBankingContentCardDao _humanBankingContentCardDao;

  public volatile HumanBankingSocialLastArticleViewedDao _humanBankingSocialLastArticleViewedDao;

  public volatile SpendingsConfigAccountDao _spendingsConfigAccountDao;

  public volatile SpendingsConfigCategoriesDao _spendingsConfigCategoriesDao;

  public volatile SharedInAppMoneyPotAccountDao _sharedInAppMoneyPotAccountDao;

  // Static accessors to inherited database state
  public static List getCallbacksForDestructiveMigration(AppRoomDatabase_Impl impl) {
    // The same list is returned by getCallbacksForCreate and getCallbacksForOpen; the reference is
    // handed out directly, so changes made through any of the three are seen by all.
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreate(AppRoomDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static SupportSQLiteDatabase setDatabase(AppRoomDatabase_Impl impl, SupportSQLiteDatabase database) {
    // Assigns first, then returns the very argument it was given, so callers can use the result
    // inline; a null argument is stored and returned as is.
    impl.mDatabase = database;
    return database;
  }

  public static void initInvalidationTracker(AppRoomDatabase_Impl impl, SupportSQLiteDatabase database) {
    // Passes the database straight through with no check of its own, so it must be the database
    // that is actually open.
    impl.internalInitInvalidationTracker(database);
  }

  public static List getCallbacksForOpen(AppRoomDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Lazily creates the LoyaltyCardDao and returns the same object on every later call.
   */
  @Override
  public LoyaltyCardDao getLoyaltyCardDao() {
    // Fast path without locking: these getters assign the field only once, so a non-null read can
    // be returned directly.
    if (_loyaltyCardDao != null) {
      return _loyaltyCardDao;
    } else {
      // Locks on the database itself, the same monitor every other getter and any external code
      // synchronising on this instance use.
      synchronized(this) {
        // Second null test under the lock: two threads can both see null above, and without it
        // each would build its own DAO and one caller would keep a second instance.
        if(_loyaltyCardDao == null) {
          _loyaltyCardDao = new LoyaltyCardDao_Impl(this);
        }
        // Returning inside the lock gives the value written by whichever thread got there first.
        return _loyaltyCardDao;
      }
    }
  }

  /**
   * Same create-once, double-checked pattern as getLoyaltyCardDao.
   */
  @Override
  public LydiaAccountIbanDao getLydiaAccountIbanDao() {
    if (_lydiaAccountIbanDao != null) {
      return _lydiaAccountIbanDao;
    } else {
      synchronized(this) {
        if(_lydiaAccountIbanDao == null) {
          _lydiaAccountIbanDao = new LydiaAccountIbanDao_Impl(this);
        }
        return _lydiaAccountIbanDao;
      }
    }
  }

  /**
   * Same create-once pattern; repeated calls return the identical LydiaCardDao.
   */
  @Override
  public LydiaCardDao getLydiaCardDao() {
    if (_lydiaCardDao != null) {
      return _lydiaCardDao;
    } else {
      synchronized(this) {
        if(_lydiaCardDao == null) {
          _lydiaCardDao = new LydiaCardDao_Impl(this);
        }
        return _lydiaCardDao;
      }
    }
  }

  /**
   * Same create-once pattern; the first caller pays the construction cost under the shared lock.
   */
  @Override
  public LydiaOfferDao getLydiaOfferDao() {
    if (_lydiaOfferDao != null) {
      return _lydiaOfferDao;
    } else {
      synchronized(this) {
        if(_lydiaOfferDao == null) {
          _lydiaOfferDao = new LydiaOfferDao_Impl(this);
        }
        return _lydiaOfferDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public LydiaOfferDetailDao getLydiaOfferDetailDao() {
    if (_lydiaOfferDetailDao != null) {
      return _lydiaOfferDetailDao;
    } else {
      synchronized(this) {
        if(_lydiaOfferDetailDao == null) {
          _lydiaOfferDetailDao = new LydiaOfferDetailDao_Impl(this);
        }
        return _lydiaOfferDetailDao;
      }
    }
  }

  /**
   * Same create-once pattern; the MainAccountDao lives as long as this database object.
   */
  @Override
  public MainAccountDao getMainAccountDao() {
    if (_mainAccountDao != null) {
      return _mainAccountDao;
    } else {
      synchronized(this) {
        if(_mainAccountDao == null) {
          _mainAccountDao = new MainAccountDao_Impl(this);
        }
        return _mainAccountDao;
      }
    }
  }

  /**
   * Same create-once pattern as getLoyaltyCardDao.
   */
  @Override
  public MandateDao getMandateDao() {
    if (_mandateDao != null) {
      return _mandateDao;
    } else {
      synchronized(this) {
        if(_mandateDao == null) {
          _mandateDao = new MandateDao_Impl(this);
        }
        return _mandateDao;
      }
    }
  }

  /**
   * Same create-once pattern; MandateLegacyDao and MandateDao are separate fields and separate
   * instances.
   */
  @Override
  public MandateLegacyDao getMandateLegacyDao() {
    if (_mandateLegacyDao != null) {
      return _mandateLegacyDao;
    } else {
      synchronized(this) {
        if(_mandateLegacyDao == null) {
          _mandateLegacyDao = new MandateLegacyDao_Impl(this);
        }
        return _mandateLegacyDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public MemberDao getMemberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  /**
   * Same create-once pattern; field and getter names differ only in capitalisation, keep them in
   * step when renaming.
   */
  @Override
  public ABTestingKeyValueDao getABTestingKeyValueDao() {
    if (_abTestingKeyValueDao != null) {
      return _abTestingKeyValueDao;
    } else {
      synchronized(this) {
        if(_abTestingKeyValueDao == null) {
          _abTestingKeyValueDao = new ABTestingKeyValueDao_Impl(this);
        }
        return _abTestingKeyValueDao;
      }
    }
  }

  /**
   * Same create-once pattern; MemberInfoDao is a separate instance from MemberDao.
   */
  @Override
  public MemberInfoDao getMemberInfoDao() {
    if (_memberInfoDao != null) {
      return _memberInfoDao;
    } else {
      synchronized(this) {
        if(_memberInfoDao == null) {
          _memberInfoDao = new MemberInfoDao_Impl(this);
        }
        return _memberInfoDao;
      }
    }
  }

  /**
   * Same create-once pattern as getLoyaltyCardDao.
   */
  @Override
  public AccountCheckpointDao getAccountCheckpointDao() {
    if (_accountCheckpointDao != null) {
      return _accountCheckpointDao;
    } else {
      synchronized(this) {
        if(_accountCheckpointDao == null) {
          _accountCheckpointDao = new AccountCheckpointDao_Impl(this);
        }
        return _accountCheckpointDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public MoneyAlertDao getMoneyAlertDao() {
    if (_moneyAlertDao != null) {
      return _moneyAlertDao;
    } else {
      synchronized(this) {
        if(_moneyAlertDao == null) {
          _moneyAlertDao = new MoneyAlertDao_Impl(this);
        }
        return _moneyAlertDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public AccountMoneyPotFeesDao getAccountMoneyPotFeesDao() {
    if (_accountMoneyPotFeesDao != null) {
      return _accountMoneyPotFeesDao;
    } else {
      synchronized(this) {
        if(_accountMoneyPotFeesDao == null) {
          _accountMoneyPotFeesDao = new AccountMoneyPotFeesDao_Impl(this);
        }
        return _accountMoneyPotFeesDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public MoneyPotWebInfoDao getMoneyPotWebInfoDao() {
    if (_moneyPotWebInfoDao != null) {
      return _moneyPotWebInfoDao;
    } else {
      synchronized(this) {
        if(_moneyPotWebInfoDao == null) {
          _moneyPotWebInfoDao = new MoneyPotWebInfoDao_Impl(this);
        }
        return _moneyPotWebInfoDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public AccountPropertiesDao getAccountPropertiesDao() {
    if (_accountPropertiesDao != null) {
      return _accountPropertiesDao;
    } else {
      synchronized(this) {
        if(_accountPropertiesDao == null) {
          _accountPropertiesDao = new AccountPropertiesDao_Impl(this);
        }
        return _accountPropertiesDao;
      }
    }
  }

  /**
   * Same create-once pattern; every caller shares one OAuthTokenDao for this database.
   */
  @Override
  public OAuthTokenDao getOAuthTokenDao() {
    if (_oAuthTokenDao != null) {
      return _oAuthTokenDao;
    } else {
      synchronized(this) {
        if(_oAuthTokenDao == null) {
          _oAuthTokenDao = new OAuthTokenDao_Impl(this);
        }
        return _oAuthTokenDao;
      }
    }
  }

  /**
   * Same create-once pattern; BankAccountDao and BankAccountProviderInfoDao are held in separate
   * fields.
   */
  @Override
  public BankAccountDao getBankAccountDao() {
    if (_bankAccountDao != null) {
      return _bankAccountDao;
    } else {
      synchronized(this) {
        if(_bankAccountDao == null) {
          _bankAccountDao = new BankAccountDao_Impl(this);
        }
        return _bankAccountDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public PendingAccountDao getPendingAccountDao() {
    if (_pendingAccountDao != null) {
      return _pendingAccountDao;
    } else {
      synchronized(this) {
        if(_pendingAccountDao == null) {
          _pendingAccountDao = new PendingAccountDao_Impl(this);
        }
        return _pendingAccountDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public BankAccountProviderInfoDao getBankAccountProviderInfoDao() {
    if (_bankAccountProviderInfoDao != null) {
      return _bankAccountProviderInfoDao;
    } else {
      synchronized(this) {
        if(_bankAccountProviderInfoDao == null) {
          _bankAccountProviderInfoDao = new BankAccountProviderInfoDao_Impl(this);
        }
        return _bankAccountProviderInfoDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public SpendingsPeriodsDao getSpendingsPeriodsDao() {
    if (_spendingsPeriodsDao != null) {
      return _spendingsPeriodsDao;
    } else {
      synchronized(this) {
        if(_spendingsPeriodsDao == null) {
          _spendingsPeriodsDao = new SpendingsPeriodsDao_Impl(this);
        }
        return _spendingsPeriodsDao;
      }
    }
  }

  /**
   * Same create-once pattern; PisBankProviderDao is a separate field and instance.
   */
  @Override
  public BankConnectDao getBankConnectDao() {
    if (_bankConnectDao != null) {
      return _bankConnectDao;
    } else {
      synchronized(this) {
        if(_bankConnectDao == null) {
          _bankConnectDao = new BankConnectDao_Impl(this);
        }
        return _bankConnectDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public PisBankProviderDao getPisBankProviderDao() {
    if (_pisBankProviderDao != null) {
      return _pisBankProviderDao;
    } else {
      synchronized(this) {
        if(_pisBankProviderDao == null) {
          _pisBankProviderDao = new PisBankProviderDao_Impl(this);
        }
        return _pisBankProviderDao;
      }
    }
  }

  /**
   * Same create-once pattern; BeneficiaryIbanDao and LydiaAccountIbanDao are separate instances.
   */
  @Override
  public BeneficiaryIbanDao getBeneficiaryIbanDao() {
    if (_beneficiaryIbanDao != null) {
      return _beneficiaryIbanDao;
    } else {
      synchronized(this) {
        if(_beneficiaryIbanDao == null) {
          _beneficiaryIbanDao = new BeneficiaryIbanDao_Impl(this);
        }
        return _beneficiaryIbanDao;
      }
    }
  }

  /**
   * Same create-once pattern; RefereesDao and BonusRefereesDao are separate fields.
   */
  @Override
  public RefereesDao getRefereesDao() {
    if (_refereesDao != null) {
      return _refereesDao;
    } else {
      synchronized(this) {
        if(_refereesDao == null) {
          _refereesDao = new RefereesDao_Impl(this);
        }
        return _refereesDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public BestPracticeUserDao getBestPracticeUserDao() {
    if (_bestPracticeUserDao != null) {
      return _bestPracticeUserDao;
    } else {
      synchronized(this) {
        if(_bestPracticeUserDao == null) {
          _bestPracticeUserDao = new BestPracticeUserDao_Impl(this);
        }
        return _bestPracticeUserDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public RegisterParamsDao getRegisterParamsDao() {
    if (_registerParamsDao != null) {
      return _registerParamsDao;
    } else {
      synchronized(this) {
        if(_registerParamsDao == null) {
          _registerParamsDao = new RegisterParamsDao_Impl(this);
        }
        return _registerParamsDao;
      }
    }
  }

  /**
   * Same create-once pattern; the field is spelled _bIFieldDao, so a search for the getter name
   * alone will not find it.
   */
  @Override
  public BIFieldDao getBIFieldDao() {
    if (_bIFieldDao != null) {
      return _bIFieldDao;
    } else {
      synchronized(this) {
        if(_bIFieldDao == null) {
          _bIFieldDao = new BIFieldDao_Impl(this);
        }
        return _bIFieldDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public RewardOfferDao getRewardOfferDao() {
    if (_rewardOfferDao != null) {
      return _rewardOfferDao;
    } else {
      synchronized(this) {
        if(_rewardOfferDao == null) {
          _rewardOfferDao = new RewardOfferDao_Impl(this);
        }
        return _rewardOfferDao;
      }
    }
  }

  /**
   * Same create-once pattern; the field is spelled _bIProviderDao.
   */
  @Override
  public BIProviderDao getBIProviderDao() {
    if (_bIProviderDao != null) {
      return _bIProviderDao;
    } else {
      synchronized(this) {
        if(_bIProviderDao == null) {
          _bIProviderDao = new BIProviderDao_Impl(this);
        }
        return _bIProviderDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public RewardUserInfoDao getRewardUserInfoDao() {
    if (_rewardUserInfoDao != null) {
      return _rewardUserInfoDao;
    } else {
      synchronized(this) {
        if(_rewardUserInfoDao == null) {
          _rewardUserInfoDao = new RewardUserInfoDao_Impl(this);
        }
        return _rewardUserInfoDao;
      }
    }
  }

  /**
   * Same create-once pattern; the field is spelled _bITokenDao.
   */
  @Override
  public BITokenDao getBITokenDao() {
    if (_bITokenDao != null) {
      return _bITokenDao;
    } else {
      synchronized(this) {
        if(_bITokenDao == null) {
          _bITokenDao = new BITokenDao_Impl(this);
        }
        return _bITokenDao;
      }
    }
  }

  /**
   * Same create-once pattern; RouletteDao and RouletteTransactionDao are separate instances.
   */
  @Override
  public RouletteDao getRouletteDao() {
    if (_rouletteDao != null) {
      return _rouletteDao;
    } else {
      synchronized(this) {
        if(_rouletteDao == null) {
          _rouletteDao = new RouletteDao_Impl(this);
        }
        return _rouletteDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public BonusRefereesDao getBonusRefereesDao() {
    if (_bonusRefereesDao != null) {
      return _bonusRefereesDao;
    } else {
      synchronized(this) {
        if(_bonusRefereesDao == null) {
          _bonusRefereesDao = new BonusRefereesDao_Impl(this);
        }
        return _bonusRefereesDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public RouletteTransactionDao getRouletteTransactionDao() {
    if (_rouletteTransactionDao != null) {
      return _rouletteTransactionDao;
    } else {
      synchronized(this) {
        if(_rouletteTransactionDao == null) {
          _rouletteTransactionDao = new RouletteTransactionDao_Impl(this);
        }
        return _rouletteTransactionDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public BusinessDao getBusinessDao() {
    if (_businessDao != null) {
      return _businessDao;
    } else {
      synchronized(this) {
        if(_businessDao == null) {
          _businessDao = new BusinessDao_Impl(this);
        }
        return _businessDao;
      }
    }
  }

  /**
   * Same create-once pattern as the other getters.
   */
  @Override
  public SavingAccountDao getSavingAccountDao() {
    if (_savingAccountDao != null) {
      return _savingAccountDao;
    } else {
      synchronized(this) {
        if(_savingAccountDao == null) {
          _savingAccountDao = new SavingAccountDao_Impl(this);
        }
        return _savingAccountDao;
      }
    }
  }

  /**
   * Each DAO is built on first request and then reused, so every caller of a getter gets the same
   * instance for the life of this database object. The pattern here is the same in every getter
   * below.
   */
  @Override
  public SpendingsCategoriesDao getSpendingsCategoriesDao() {
    // Fast path without taking the lock. It relies on the field being volatile, so a non-null
    // value read here points to a fully constructed DAO.
    if (_spendingsCategoriesDao != null) {
      return _spendingsCategoriesDao;
    } else {
      synchronized(this) {
        // This second check is needed because another thread may have created the DAO between the
        // first check and acquiring the monitor. Without it two instances could be built, and
        // earlier callers would hold a different one.
        if(_spendingsCategoriesDao == null) {
          // The DAO is given this database, so all of its queries and transactions run through
          // this instance.
          _spendingsCategoriesDao = new SpendingsCategoriesDao_Impl(this);
        }
        return _spendingsCategoriesDao;
      }
    }
  }

  /**
   * Created once and reused, like the other DAO getters.
   */
  @Override
  public SharedInAppMoneyPotAccountDao getSharedInAppMoneyPotAccountDao() {
    if (_sharedInAppMoneyPotAccountDao != null) {
      return _sharedInAppMoneyPotAccountDao;
    } else {
      synchronized(this) {
        if(_sharedInAppMoneyPotAccountDao == null) {
          _sharedInAppMoneyPotAccountDao = new SharedInAppMoneyPotAccountDao_Impl(this);
        }
        return _sharedInAppMoneyPotAccountDao;
      }
    }
  }

  @Override
  public SpendingsCategorizedPeriodDao getSpendingsCategorizedPeriodDao() {
    if (_spendingsCategorizedPeriodDao != null) {
      return _spendingsCategorizedPeriodDao;
    } else {
      synchronized(this) {
        if(_spendingsCategorizedPeriodDao == null) {
          _spendingsCategorizedPeriodDao = new SpendingsCategorizedPeriodDao_Impl(this);
        }
        return _spendingsCategorizedPeriodDao;
      }
    }
  }

  @Override
  public HumanBankingSocialLastArticleViewedDao getHumanBankingSocialLastArticleViewedDao() {
    if (_humanBankingSocialLastArticleViewedDao != null) {
      return _humanBankingSocialLastArticleViewedDao;
    } else {
      synchronized(this) {
        if(_humanBankingSocialLastArticleViewedDao == null) {
          _humanBankingSocialLastArticleViewedDao = new HumanBankingSocialLastArticleViewedDao_Impl(this);
        }
        return _humanBankingSocialLastArticleViewedDao;
      }
    }
  }

  @Override
  public CguProductsDao getCguProductsDao() {
    if (_cguProductsDao != null) {
      return _cguProductsDao;
    } else {
      synchronized(this) {
        if(_cguProductsDao == null) {
          _cguProductsDao = new CguProductsDao_Impl(this);
        }
        return _cguProductsDao;
      }
    }
  }

  @Override
  public SpendingsConfigAccountDao getSpendingsConfigAccountDao() {
    if (_spendingsConfigAccountDao != null) {
      return _spendingsConfigAccountDao;
    } else {
      synchronized(this) {
        if(_spendingsConfigAccountDao == null) {
          _spendingsConfigAccountDao = new SpendingsConfigAccountDao_Impl(this);
        }
        return _spendingsConfigAccountDao;
      }
    }
  }

  @Override
  public CharityDao getCharityDao() {
    if (_charityDao != null) {
      return _charityDao;
    } else {
      synchronized(this) {
        if(_charityDao == null) {
          _charityDao = new CharityDao_Impl(this);
        }
        return _charityDao;
      }
    }
  }

  @Override
  public SpendingsConfigCategoriesDao getSpendingsConfigCategoriesDao() {
    if (_spendingsConfigCategoriesDao != null) {
      return _spendingsConfigCategoriesDao;
    } else {
      synchronized(this) {
        if(_spendingsConfigCategoriesDao == null) {
          _spendingsConfigCategoriesDao = new SpendingsConfigCategoriesDao_Impl(this);
        }
        return _spendingsConfigCategoriesDao;
      }
    }
  }

  @Override
  public HumanBankingContentCardDao getHumanBankingContentCardDao() {
    if (_humanBankingContentCardDao != null) {
      return _humanBankingContentCardDao;
    } else {
      synchronized(this) {
        if(_humanBankingContentCardDao == null) {
          _humanBankingContentCardDao = new HumanBankingContentCardDao_Impl(this);
        }
        return _humanBankingContentCardDao;
      }
    }
  }

  @Override
  public SpendingsConfigDao getSpendingsConfigDao() {
    if (_spendingsConfigDao != null) {
      return _spendingsConfigDao;
    } else {
      synchronized(this) {
        if(_spendingsConfigDao == null) {
          _spendingsConfigDao = new SpendingsConfigDao_Impl(this);
        }
        return _spendingsConfigDao;
      }
    }
  }

  @Override
  public ContributorDao getContributorDao() {
    if (_contributorDao != null) {
      return _contributorDao;
    } else {
      synchronized(this) {
        if(_contributorDao == null) {
          _contributorDao = new ContributorDao_Impl(this);
        }
        return _contributorDao;
      }
    }
  }

  @Override
  public SubAccountDao getSubAccountDao() {
    if (_subAccountDao != null) {
      return _subAccountDao;
    } else {
      synchronized(this) {
        if(_subAccountDao == null) {
          _subAccountDao = new SubAccountDao_Impl(this);
        }
        return _subAccountDao;
      }
    }
  }

  @Override
  public HumanBankingConversationDao getHumanBankingConversationDao() {
    if (_humanBankingConversationDao != null) {
      return _humanBankingConversationDao;
    } else {
      synchronized(this) {
        if(_humanBankingConversationDao == null) {
          _humanBankingConversationDao = new HumanBankingConversationDao_Impl(this);
        }
        return _humanBankingConversationDao;
      }
    }
  }

  @Override
  public SumeriaPlusSavingsCollectedDao getSumeriaPlusSavingsCollectedDao() {
    if (_sumeriaPlusSavingsCollectedDao != null) {
      return _sumeriaPlusSavingsCollectedDao;
    } else {
      synchronized(this) {
        if(_sumeriaPlusSavingsCollectedDao == null) {
          _sumeriaPlusSavingsCollectedDao = new SumeriaPlusSavingsCollectedDao_Impl(this);
        }
        return _sumeriaPlusSavingsCollectedDao;
      }
    }
  }

  @Override
  public CookiePreferencesDao getCookiePreferencesDao() {
    if (_cookiePreferencesDao != null) {
      return _cookiePreferencesDao;
    } else {
      synchronized(this) {
        if(_cookiePreferencesDao == null) {
          _cookiePreferencesDao = new CookiePreferencesDao_Impl(this);
        }
        return _cookiePreferencesDao;
      }
    }
  }

  @Override
  public SyncFeatureStateDao getSyncFeatureStateDao() {
    if (_syncFeatureStateDao != null) {
      return _syncFeatureStateDao;
    } else {
      synchronized(this) {
        if(_syncFeatureStateDao == null) {
          _syncFeatureStateDao = new SyncFeatureStateDao_Impl(this);
        }
        return _syncFeatureStateDao;
      }
    }
  }

  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public ThreeDSDao getThreeDSDao() {
    if (_threeDSDao != null) {
      return _threeDSDao;
    } else {
      synchronized(this) {
        if(_threeDSDao == null) {
          _threeDSDao = new ThreeDSDao_Impl(this);
        }
        return _threeDSDao;
      }
    }
  }

  /**
   * Empties every table listed below as one all-or-nothing step, then checkpoints the write-ahead
   * log. This blocks, so it must run off the main thread.
   */
  @Override
  public void clearAllTables() {
    // Statement run after the checkpoint when no transaction is open
    final String _sql = NativeHelper.getString(6380);
    // Room throws here when called on the main thread, unless main-thread queries were allowed
    // when the database was built. The check comes before any table is touched.
    super.assertNotMainThread();
    // The handle is taken before the try so the finally block can still use it for the checkpoint
    // and the closing statement.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through Room rather than on the raw handle keeps Room's change
      // tracking in step with it.
      super.beginTransaction();
      // Every entity table must appear in this list; a table left out keeps its rows after a
      // clear. The names here match the table list in createInvalidationTracker, and the two lists
      // should change together.
      _db.execSQL("DELETE FROM `oauth_token`");
      _db.execSQL("DELETE FROM `last_strong_auth`");
      _db.execSQL("DELETE FROM `member`");
      _db.execSQL("DELETE FROM `member_info`");
      _db.execSQL("DELETE FROM `cookie_preferences`");
      _db.execSQL("DELETE FROM `loyalty_cards`");
      _db.execSQL("DELETE FROM `deals`");
      _db.execSQL("DELETE FROM `business`");
      _db.execSQL("DELETE FROM `budget_insight_token`");
      _db.execSQL("DELETE FROM `bi_provider`");
      _db.execSQL("DELETE FROM `bi_provider_field`");
      _db.execSQL("DELETE FROM `contributor`");
      _db.execSQL("DELETE FROM `account_properties`");
      _db.execSQL("DELETE FROM `money_pot_info`");
      _db.execSQL("DELETE FROM `pending_account`");
      _db.execSQL("DELETE FROM `main_account`");
      _db.execSQL("DELETE FROM `sub_account`");
      _db.execSQL("DELETE FROM `bank_account`");
      _db.execSQL("DELETE FROM `saving_account`");
      _db.execSQL("DELETE FROM `free_money_pot_account`");
      _db.execSQL("DELETE FROM `lydia_card`");
      _db.execSQL("DELETE FROM `lydia_offer`");
      _db.execSQL("DELETE FROM `digitization`");
      _db.execSQL("DELETE FROM `bank_connect`");
      _db.execSQL("DELETE FROM `tink_provider`");
      _db.execSQL("DELETE FROM `bank_account_provider_info`");
      _db.execSQL("DELETE FROM `threeds`");
      _db.execSQL("DELETE FROM `reward_offer`");
      _db.execSQL("DELETE FROM `reward_user_info`");
      _db.execSQL("DELETE FROM `limit_table`");
      _db.execSQL("DELETE FROM `timeline_fees_table`");
      _db.execSQL("DELETE FROM `fee_table`");
      _db.execSQL("DELETE FROM `discover_universe`");
      _db.execSQL("DELETE FROM `discover_brick`");
      _db.execSQL("DELETE FROM `gateway_config`");
      _db.execSQL("DELETE FROM `insurance_info`");
      _db.execSQL("DELETE FROM `roulette`");
      _db.execSQL("DELETE FROM `roulette_transaction`");
      _db.execSQL("DELETE FROM `charities`");
      _db.execSQL("DELETE FROM `invest_account`");
      _db.execSQL("DELETE FROM `history_v2`");
      _db.execSQL("DELETE FROM `credit_line`");
      _db.execSQL("DELETE FROM `credit_line_request`");
      _db.execSQL("DELETE FROM `credit_line_account`");
      _db.execSQL("DELETE FROM `credit_card`");
      _db.execSQL("DELETE FROM `user_instant_loan_profile`");
      _db.execSQL("DELETE FROM `escalation_manager`");
      _db.execSQL("DELETE FROM `pis_bank_provider`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `bonus_referee`");
      _db.execSQL("DELETE FROM `referee`");
      _db.execSQL("DELETE FROM `register_param`");
      _db.execSQL("DELETE FROM `login_2fa`");
      _db.execSQL("DELETE FROM `ab_testing_kv`");
      _db.execSQL("DELETE FROM `spendings_period`");
      _db.execSQL("DELETE FROM `spendings_categorized_period`");
      _db.execSQL("DELETE FROM `spendings_categories`");
      _db.execSQL("DELETE FROM `spendings_config`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `content_card`");
      _db.execSQL("DELETE FROM `last_article_viewed`");
      _db.execSQL("DELETE FROM `spendings_config_account`");
      _db.execSQL("DELETE FROM `cvv`");
      _db.execSQL("DELETE FROM `shared_in_app_money_pot_account`");
      _db.execSQL("DELETE FROM `lydia_offer_item`");
      _db.execSQL("DELETE FROM `best_practice_user`");
      _db.execSQL("DELETE FROM `sync_feature_state`");
      _db.execSQL("DELETE FROM `MONEY_ALERT`");
      _db.execSQL("DELETE FROM `MONEY_ALERT_TYPE_TABLE`");
      _db.execSQL("DELETE FROM `spendings_config_categories`");
      _db.execSQL("DELETE FROM `account_money_pot_fees`");
      _db.execSQL("DELETE FROM `DUO_ACCOUNT_CHECKPOINT`");
      _db.execSQL("DELETE FROM `lydia_account_iban`");
      _db.execSQL("DELETE FROM `beneficiary_iban`");
      _db.execSQL("DELETE FROM `mandate_v2`");
      _db.execSQL("DELETE FROM `mandate_legacy_table`");
      _db.execSQL("DELETE FROM `default_iban`");
      _db.execSQL("DELETE FROM `favorite_contacts`");
      _db.execSQL("DELETE FROM `cgu_products`");
      _db.execSQL("DELETE FROM `sumeria_plus_savings_collected`");
      // Reached only if every DELETE above succeeded. If any statement throws, this is skipped and
      // endTransaction rolls all of the deletes back, so no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE failed, so the transaction is always closed. If the caller already
      // had a transaction open, this only ends the nested level and nothing is committed yet.
      super.endTransaction();
      // A FULL checkpoint copies committed changes from the write-ahead log into the main database
      // file. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Still being in a transaction here means an outer caller owns it and the deletes are not
      // committed yet, so the closing statement is skipped. It also runs after a failed DELETE,
      // before the exception propagates.
      if (!_db.inTransaction()) {
        _db.execSQL(_sql);
      }
    }
  }

  /**
   * Created once and reused, like the other DAO getters.
   */
  @Override
  public CreditCardV2Dao getCreditCardV2Dao() {
    if (_creditCardV2Dao != null) {
      return _creditCardV2Dao;
    } else {
      synchronized(this) {
        if(_creditCardV2Dao == null) {
          _creditCardV2Dao = new CreditCardV2Dao_Impl(this);
        }
        return _creditCardV2Dao;
      }
    }
  }

  @Override
  public TimelineFeesDao getTimelineFeesDao() {
    if (_timelineFeesDao != null) {
      return _timelineFeesDao;
    } else {
      synchronized(this) {
        if(_timelineFeesDao == null) {
          _timelineFeesDao = new TimelineFeesDao_Impl(this);
        }
        return _timelineFeesDao;
      }
    }
  }

  @Override
  public CreditLineAccountDao getCreditLineAccountDao() {
    if (_creditLineAccountDao != null) {
      return _creditLineAccountDao;
    } else {
      synchronized(this) {
        if(_creditLineAccountDao == null) {
          _creditLineAccountDao = new CreditLineAccountDao_Impl(this);
        }
        return _creditLineAccountDao;
      }
    }
  }

  @Override
  public TinkProviderDao getTinkProviderDao() {
    if (_tinkProviderDao != null) {
      return _tinkProviderDao;
    } else {
      synchronized(this) {
        if(_tinkProviderDao == null) {
          _tinkProviderDao = new TinkProviderDao_Impl(this);
        }
        return _tinkProviderDao;
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Room watches these tables to notify observers of changes; a table missing here never
    // triggers them. Both maps are empty because the schema has no shadow tables and no views. The
    // list mirrors the tables cleared in clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "oauth_token","last_strong_auth","member","member_info","cookie_preferences","loyalty_cards","deals","business","budget_insight_token","bi_provider","bi_provider_field","contributor","account_properties","money_pot_info","pending_account","main_account","sub_account","bank_account","saving_account","free_money_pot_account","lydia_card","lydia_offer","digitization","bank_connect","tink_provider","bank_account_provider_info","threeds","reward_offer","reward_user_info","limit_table","timeline_fees_table","fee_table","discover_universe","discover_brick","gateway_config","insurance_info","roulette","roulette_transaction","charities","invest_account","history_v2","credit_line","credit_line_request","credit_line_account","credit_card","user_instant_loan_profile","escalation_manager","pis_bank_provider","countries","bonus_referee","referee","register_param","login_2fa","ab_testing_kv","spendings_period","spendings_categorized_period","spendings_categories","spendings_config","conversation","content_card","last_article_viewed","spendings_config_account","cvv","shared_in_app_money_pot_account","lydia_offer_item","best_practice_user","sync_feature_state","MONEY_ALERT","MONEY_ALERT_TYPE_TABLE","spendings_config_categories","account_money_pot_fees","DUO_ACCOUNT_CHECKPOINT","lydia_account_iban","beneficiary_iban","mandate_v2","mandate_legacy_table","default_iban","favorite_contacts","cgu_products","sumeria_plus_savings_collected");
  }

  @Override
  public CreditLineDao getCreditLineDao() {
    if (_creditLineDao != null) {
      return _creditLineDao;
    } else {
      synchronized(this) {
        if(_creditLineDao == null) {
          _creditLineDao = new CreditLineDao_Impl(this);
        }
        return _creditLineDao;
      }
    }
  }

  /**
   * Created once and reused, like the other DAO getters.
   */
  @Override
  public UserInstantLoanProfileDao getUserInstantLoanProfileDao() {
    if (_userInstantLoanProfileDao != null) {
      return _userInstantLoanProfileDao;
    } else {
      synchronized(this) {
        if(_userInstantLoanProfileDao == null) {
          _userInstantLoanProfileDao = new UserInstantLoanProfileDao_Impl(this);
        }
        return _userInstantLoanProfileDao;
      }
    }
  }

    /**
     * Builds the SQLite open helper. Calling this only wires things up. The delegate's callbacks
     * run later, when the helper first opens, creates or upgrades the file.
     */
    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // 151 is the schema version kept in the file's user_version. The two strings after the
        // delegate are the expected identity hash and a legacy hash. On open, the stored hash in
        // room_master_table must equal one of them, or the open throws. If 151 is raised without a
        // migration to the new number, an existing file either fails to open or, when destructive
        // fallback is allowed, loses every row through dropAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(151) {
            // Runs for a new, empty file and again after dropAllTables during a destructive
            // rebuild. Every statement uses IF NOT EXISTS. So when a table already exists, its old
            // columns are kept unchanged, and only validation would notice the difference.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase database) {
                // This statement's text is fetched at run time from NativeHelper, not written as a
                // literal. It runs first, and if it throws, none of the following tables get
                // created. The validator expects a five-column `oauth_token` table, described at
                // the start of onValidateSchema. No literal statement in this method creates that
                // table.
                database.execSQL(NativeHelper.getString(25964));
                // The timestamp is both the only column and the primary key. Writing the same
                // timestamp twice therefore conflicts instead of adding a second row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `last_strong_auth` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
                // Thirty-six columns, keyed by the text `id`. `birth_country_alpha_2` and
                // `need_kyc` are nullable yet have defaults. A default applies only when an INSERT
                // leaves the column out, so an explicit NULL is still stored as NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `member` (`account_hash` TEXT NOT NULL, `address` TEXT NOT NULL, `addressComplement` TEXT, `auth_token` TEXT NOT NULL, `birth_city` TEXT NOT NULL, `birth_country` TEXT, `birth_country_alpha_2` TEXT DEFAULT '', `birth_department` TEXT NOT NULL, `birthday` TEXT NOT NULL, `city` TEXT NOT NULL, `civility` TEXT, `country` TEXT NOT NULL, `currency` TEXT NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT NOT NULL, `fiscal_residency` TEXT, `fiscal_residency_second` TEXT, `is_reopener` INTEGER NOT NULL DEFAULT 0, `need_kyc` INTEGER DEFAULT 0, `tax_identification_number` TEXT, `tax_identification_number_second` TEXT, `id` TEXT NOT NULL, `key_base` TEXT NOT NULL, `kyc_score` TEXT NOT NULL, `last_name` TEXT NOT NULL, `member_has_set_password` INTEGER, `mobile_number` TEXT NOT NULL, `nationality` TEXT, `net_monthly_income` TEXT, `net_source_of_income` TEXT, `photo` TEXT NOT NULL, `professional_situation` TEXT, `public_key` TEXT NOT NULL, `public_key_file` TEXT NOT NULL, `public_token` TEXT NOT NULL, `zip_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Forty-four columns, keyed by the text `id`. `has_lbpl_blocked` is the only
                // column with a default (0). Every other NOT NULL column must be supplied on each
                // insert, or SQLite rejects the row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `member_info` (`id` TEXT NOT NULL, `budget_insight_terms_accepted` INTEGER NOT NULL, `can_access_free_premium_subscription` INTEGER, `can_create_lydia_card` INTEGER NOT NULL, `change_payment_source_count` INTEGER NOT NULL, `change_payment_source_monthly_count` INTEGER NOT NULL, `change_payment_source_subscription_limit` INTEGER NOT NULL, `change_payment_source_subscription_monthly_limit` INTEGER NOT NULL, `critic_version_android_p_2_p` TEXT NOT NULL, `critic_version_ios_p_2_p` TEXT NOT NULL, `has_registered_card_for_contactless` INTEGER NOT NULL, `feature_flipping_bank_transfer_tab_4` INTEGER NOT NULL, `feature_flipping_coupon` INTEGER NOT NULL, `is_credit_blacklisted` INTEGER NOT NULL, `feature_flipping_insurance` INTEGER NOT NULL, `feature_flipping_market` INTEGER NOT NULL, `feature_flipping_market_services` TEXT NOT NULL, `feature_flipping_virtual_help_center` INTEGER NOT NULL, `has_lcard_product_tag` INTEGER NOT NULL, `has_made_contactless_payment` INTEGER NOT NULL, `is_insured` INTEGER NOT NULL, `is_meta` INTEGER NOT NULL, `is_meta_available` INTEGER NOT NULL, `key_hash` TEXT NOT NULL, `kyc_suggest` INTEGER NOT NULL, `last_version_android_p_2_p` TEXT NOT NULL, `last_version_ios_p_2_p` TEXT NOT NULL, `lcard_id_to_activate` TEXT NOT NULL, `lcard_suggest` INTEGER NOT NULL, `lydia_balance` REAL NOT NULL, `lydia_number` INTEGER NOT NULL, `meta_subscription_date` INTEGER, `offer_subscription_id` INTEGER NOT NULL, `rookie_number` INTEGER NOT NULL, `user_had_visa_card` INTEGER NOT NULL, `user_has_coupon` INTEGER NOT NULL, `user_has_credit` INTEGER NOT NULL, `user_has_deals` INTEGER NOT NULL, `user_has_program_action` INTEGER NOT NULL, `user_has_tickets` INTEGER NOT NULL, `verified_state` TEXT NOT NULL, `concierge_phone_number` TEXT, `original_json` TEXT NOT NULL, `has_lbpl_blocked` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                // One row per member id. The four consent columns are nullable INTEGER, so a
                // stored NULL stays distinct from both 0 and 1.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cookie_preferences` (`member_id` TEXT NOT NULL, `collection_and_communication_navigation_data` INTEGER, `communication_geolocation_data` INTEGER, `communication_device_data` INTEGER, `data_collection_amplitude` INTEGER, PRIMARY KEY(`member_id`))");
                // Only the logo URL may be NULL. The id, both names, the code and the brand are
                // required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_cards` (`id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `code` TEXT NOT NULL, `brand` TEXT NOT NULL, `brand_logo_url` TEXT, PRIMARY KEY(`id`))");
                // `start_time` and `end_time` are INTEGER, but `achieved_time` is TEXT. The
                // validator checks each declared type, so changing one of these means changing the
                // matching expected column too.
                database.execSQL("CREATE TABLE IF NOT EXISTS `deals` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `recurrence` TEXT NOT NULL, `global_min_amount` REAL NOT NULL, `repeat` TEXT NOT NULL, `active` TEXT NOT NULL, `achieved_time` TEXT NOT NULL, `achieved_amount` REAL NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Every column is TEXT NOT NULL, including `lat` and `long`. Coordinates are
                // therefore stored as strings, and any comparison on them in SQL is textual.
                database.execSQL("CREATE TABLE IF NOT EXISTS `business` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `address` TEXT NOT NULL, `city` TEXT NOT NULL, `description` TEXT NOT NULL, `price` TEXT NOT NULL, `lat` TEXT NOT NULL, `long` TEXT NOT NULL, `open_hours` TEXT NOT NULL, `deal_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Every counter and the token are nullable; only the INTEGER `id` is required.
                // Although `id` is listed last, its key position is still 1, because the PRIMARY
                // KEY clause alone sets that position.
                database.execSQL("CREATE TABLE IF NOT EXISTS `budget_insight_token` (`max_number_of_connection` INTEGER, `max_number_of_transfer` INTEGER, `number_of_active_connection` INTEGER, `number_of_transfer` INTEGER, `refresh_required` INTEGER, `token` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The last flag column defaults to 0. `bank_connect_id` and `can_kyc` are
                // required; name, color and auth mechanism may be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bi_provider` (`id` INTEGER NOT NULL, `name` TEXT, `color` TEXT, `auth_mechanism` TEXT, `bank_connect_id` TEXT NOT NULL, `can_kyc` INTEGER NOT NULL, `is_lydia_ais` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                // `id` is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it and never hands
                // out a previously used value, even after deletes. `values` is an SQL keyword and
                // must stay backquoted in any query. No constraint ties `bi_provider_id` to an
                // existing provider row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bi_provider_field` (`label` TEXT, `type` TEXT, `value` TEXT, `regex` TEXT, `values` TEXT, `bi_provider_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Composite key (`id`, `account_id`), so one contributor id may appear once per
                // account. Example: rows (7, 1) and (7, 2) coexist, while a second (7, 1)
                // conflicts.
                database.execSQL("CREATE TABLE IF NOT EXISTS `contributor` (`id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `can_grant_access` INTEGER NOT NULL, `can_see_balance` INTEGER NOT NULL, `can_see_history` INTEGER NOT NULL, `can_spend` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `is_kyc` INTEGER NOT NULL, `is_meta` INTEGER NOT NULL, `is_owner` INTEGER NOT NULL, `last_name` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `status` TEXT NOT NULL, `invite_id` TEXT, `shared_history_view_limit_date` TEXT, PRIMARY KEY(`id`, `account_id`))");
                // Keyed by account id alone, so there is one row per account. The KYC warning flag
                // and the last seen balance may be NULL, meaning nothing has been recorded yet.
                database.execSQL("CREATE TABLE IF NOT EXISTS `account_properties` (`id` INTEGER NOT NULL, `is_first_opened` INTEGER NOT NULL, `is_kyc_limit_warned` INTEGER, `last_balance_seen_for_objective` REAL, `objective_reached` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Composite key (`id`, `account_id`), like the contributor table. `picture_url`
                // and the collected total may be NULL; every URL column is required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `money_pot_info` (`id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `picture_url` TEXT, `description` TEXT NOT NULL, `show_balance` INTEGER NOT NULL, `show_total` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `dashboard_url` TEXT NOT NULL, `share_url` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `cagnotte_total_collected` REAL, PRIMARY KEY(`id`, `account_id`))");
                // `order` is an SQL keyword. It stays backquoted here and must be backquoted in
                // any hand-written query that names it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `pending_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `can_grant_access` INTEGER NOT NULL, `can_see_balance` INTEGER NOT NULL, `can_see_history` INTEGER NOT NULL, `can_spend` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `lydia_account_id` TEXT NOT NULL, `member_id_receiver` TEXT NOT NULL, `member_id_sender` TEXT NOT NULL, `invitation_popup_shown` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Thirteen columns, of which only `picture_url` is nullable. Several account
                // tables repeat this leading column set, but each table is validated on its own. A
                // change to one of them does not have to be copied to the others, yet it does have
                // to be copied to that table's expected columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `main_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The main-account column set plus four more. `is_archived` defaults to 0 and the
                // other three additions are nullable, so an insert that omits them still succeeds.
                database.execSQL("CREATE TABLE IF NOT EXISTS `sub_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, `account_type` TEXT, `objective_amount` INTEGER, `archived_date` INTEGER, `is_archived` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                // Compared with the main-account table, it adds `date_updated` (TEXT) and `type`,
                // and lacks `creation_date` and `display_history`.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bank_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `date_updated` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // `interest_rate` defaults to 3.0. The validator expects the default text "3.0",
                // so the DDL must carry the same spelling.
                database.execSQL("CREATE TABLE IF NOT EXISTS `saving_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, `status` TEXT NOT NULL, `saving_id` TEXT NOT NULL, `type` TEXT NOT NULL, `coming_savings` REAL NOT NULL, `interest_rate` REAL NOT NULL DEFAULT 3.0, PRIMARY KEY(`id`))");
                // Besides the shared account columns, two REAL cashout fees are required. There is
                // no creation date column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `free_money_pot_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `iban_cashout_fee` REAL NOT NULL, `lydia_cashout_fee` REAL NOT NULL, PRIMARY KEY(`id`))");
                // Thirty-eight columns. `emitter_type` is INTEGER here, while the account tables
                // declare a column of the same name as TEXT. One pay column defaults to 'none' and
                // `renewed` defaults to 0. Every other NOT NULL column must be supplied on insert.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lydia_card` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `token` TEXT NOT NULL, `type` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` INTEGER NOT NULL, `created_at` TEXT, `enabled_at` TEXT, `expiration` TEXT NOT NULL, `expiration_date` TEXT NOT NULL, `order_date` TEXT, `shipping_date` TEXT, `delivery_date` TEXT, `last_four` TEXT NOT NULL, `pan` TEXT NOT NULL, `state` TEXT NOT NULL, `card_program_network` TEXT NOT NULL, `atm_withdrawal` INTEGER NOT NULL, `contactless_payment` INTEGER NOT NULL, `abroad_payment` INTEGER NOT NULL, `online_payment` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `account_name` TEXT NOT NULL, `target_account_id` TEXT NOT NULL, `apple_pay` TEXT NOT NULL, `google_pay` TEXT NOT NULL, `samsung_pay` TEXT NOT NULL DEFAULT 'none', `show_in_carousel` INTEGER NOT NULL, `created_contactless` INTEGER NOT NULL, `contactless` TEXT, `barcode` TEXT, `design` TEXT NOT NULL, `extra_line_1` TEXT, `extra_line_2` TEXT, `renewed` INTEGER NOT NULL DEFAULT 0, `renewed_marqeta_card_token` TEXT, `usage_context` TEXT, PRIMARY KEY(`id`))");
                // The key column is the table's own offer id. `date_start` is required, while the
                // end, stop and commitment dates are nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lydia_offer` (`lydia_offer_id` INTEGER NOT NULL, `currency` TEXT NOT NULL, `date_end` INTEGER, `date_start` INTEGER NOT NULL, `date_stop` INTEGER, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `price` REAL NOT NULL, `pub_uuid` TEXT NOT NULL, `status_id` TEXT NOT NULL, `commitment_date` INTEGER, `parent_offer_id` INTEGER, `is_next_subscription_free` INTEGER NOT NULL, `next_renewal_price` REAL, PRIMARY KEY(`lydia_offer_id`))");
                // Composite key of the digitization id and `card_id`, both TEXT. The same
                // digitization id can therefore appear once per card.
                database.execSQL("CREATE TABLE IF NOT EXISTS `digitization` (`marqeta_card_digitization_id` TEXT NOT NULL, `card_id` TEXT NOT NULL, `state` TEXT NOT NULL, `device_name` TEXT, `device_type` TEXT, `token_reference_id` TEXT, `pan_reference_id` TEXT, PRIMARY KEY(`marqeta_card_digitization_id`, `card_id`))");
                // `parent_bank_connect_id` is nullable, and nothing in the schema forces it to
                // name an existing row. The last flag defaults to 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bank_connect` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_for_search` TEXT NOT NULL, `can_kyc` INTEGER NOT NULL, `can_read_beneficiaries` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `color` TEXT NOT NULL, `parent_bank_connect_id` TEXT, `is_lydia_ais` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                // Keyed by `name`, not by an id. `market` defaults to 'FR' and the last flag to 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tink_provider` (`name` TEXT NOT NULL, `display_name` TEXT NOT NULL, `can_kyc` INTEGER NOT NULL, `open_banking` INTEGER NOT NULL, `bank_connect_id` TEXT NOT NULL, `test` INTEGER NOT NULL, `capabilities` TEXT NOT NULL, `app_to_app` INTEGER NOT NULL, `market` TEXT NOT NULL DEFAULT 'FR', `is_lydia_ais` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`name`))");
                // Keyed by `account_id`, so one row per account. Every other column is nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bank_account_provider_info` (`account_id` INTEGER NOT NULL, `credentials_id` TEXT, `provider_name` TEXT, `name` TEXT, `bank_name` TEXT, `budget_insight_id` TEXT, `connection_id` TEXT, `connection_budget_insight_id` TEXT, `connection_name` TEXT, `bank_id` TEXT, `balance_type` TEXT, `creation_date` INTEGER, `error_type` TEXT, `able_to_transfer` INTEGER, PRIMARY KEY(`account_id`))");
                // Keyed by `card_authentication_id`, although it is declared second. `currency`
                // defaults to 'EUR' and both timestamps default to 0, so an insert that omits them
                // records time zero instead of failing.
                database.execSQL("CREATE TABLE IF NOT EXISTS `threeds` (`amount` TEXT NOT NULL, `card_authentication_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `currency` TEXT NOT NULL DEFAULT 'EUR', `merchant_name` TEXT NOT NULL, `threeds_info_id` TEXT NOT NULL, `threeds_info_name` TEXT NOT NULL, `threeds_info_emitter_id` TEXT NOT NULL, `threeds_info_emitter_type` INTEGER NOT NULL, `threeds_info_last_four` TEXT NOT NULL, `threeds_info_state` TEXT NOT NULL, `threeds_info_balance` REAL NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT 0, `end_three_ds_timestamp` INTEGER NOT NULL DEFAULT 0, `parent_id` TEXT NOT NULL, PRIMARY KEY(`card_authentication_id`))");
                // No defaults: all eight columns, including both cashback rates, are required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reward_offer` (`id` TEXT NOT NULL, `brand_name` TEXT NOT NULL, `brand_logo_url` TEXT NOT NULL, `brand_description` TEXT NOT NULL, `cashback_rate` REAL NOT NULL, `lydia_cashback_rate` REAL NOT NULL, `legal_terms` TEXT NOT NULL, `highlight_level` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Only `opt_in_date` is nullable; a member who never opted in keeps NULL there.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reward_user_info` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `total_amount` REAL NOT NULL, `opt_in_date` INTEGER, PRIMARY KEY(`id`))");
                // Keyed by `key`, which is an SQL keyword and must stay backquoted.
                // `is_upgradable` is TEXT, not INTEGER. The three fee columns are nullable REAL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `limit_table` (`key` TEXT NOT NULL, `current` REAL NOT NULL, `max` REAL NOT NULL, `max_type` TEXT NOT NULL, `is_upgradable` TEXT, `fee_percent` REAL, `fee_flat` REAL, `minimum_fee_amount` REAL, `type` TEXT NOT NULL, PRIMARY KEY(`key`))");
                // A single-column table. The start date is both the data and the key, so each
                // start date is stored once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `timeline_fees_table` (`date_start` INTEGER NOT NULL, PRIMARY KEY(`date_start`))");
                // Keyed by (`limit`, `parent_date_start`), and `limit` is an SQL keyword. `date`
                // is TEXT with the default '0', which is a one-character string, not the number 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `fee_table` (`limit` TEXT NOT NULL, `ref_type` TEXT NOT NULL, `fees` REAL NOT NULL, `status` TEXT NOT NULL, `billing_id` INTEGER NOT NULL, `parent_date_start` INTEGER NOT NULL, `date` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`limit`, `parent_date_start`))");
                // `order`, `slug` and `cover` are required. The title, description and manual link
                // may be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `discover_universe` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `slug` TEXT NOT NULL, `title` TEXT, `description` TEXT, `manual_link` TEXT, `cover` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Twenty-three columns. Every interstitial column is nullable, while `universe_id`
                // and `universe_slug` are both required and stored in each row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `discover_brick` (`id` TEXT NOT NULL, `universe_id` TEXT NOT NULL, `slug` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT, `detail_title` TEXT, `detail_description` TEXT, `deep_link` TEXT, `partner_logo_url` TEXT NOT NULL, `is_new` INTEGER NOT NULL, `most_used` INTEGER NOT NULL, `universe_slug` TEXT NOT NULL, `interstitial_slug` TEXT, `interstitial_title` TEXT, `interstitial_description` TEXT, `interstitial_bonus` TEXT, `interstitial_advantages` TEXT, `interstitial_partner_logo_url` TEXT, `interstitial_default_link` TEXT, `interstitial_data_sharing_link` TEXT, `interstitial_data_sharing_manual_link` TEXT, `interstitial_manual_link` TEXT, `interstitial_universe_slug` TEXT, PRIMARY KEY(`id`))");
                // The two trailing flags default to 1, not 0. The key `id` comes last in the
                // column list but is still key position 1.
                database.execSQL("CREATE TABLE IF NOT EXISTS `gateway_config` (`auth` INTEGER NOT NULL, `history` INTEGER NOT NULL, `is_login_revamp_enabled` INTEGER NOT NULL DEFAULT 1, `has_mfp_checks` INTEGER NOT NULL DEFAULT 1, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Two columns; `reference_provider` may be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `insurance_info` (`id` INTEGER NOT NULL, `reference_provider` TEXT, PRIMARY KEY(`id`))");
                // Keyed by INTEGER `id`. The monthly count, both card flags and the total are
                // required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `roulette` (`id` INTEGER NOT NULL, `count_last_month` INTEGER NOT NULL, `has_active_card` INTEGER NOT NULL, `has_digitized_card` INTEGER NOT NULL, `total_amount` REAL NOT NULL, PRIMARY KEY(`id`))");
                // Composite key of the text `id` and the integer `roulette_id`, so the same id may
                // appear once per roulette_id value. Only `roulette_transaction_type` and `amount`
                // are required among the non-key columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `roulette_transaction` (`id` TEXT NOT NULL, `roulette_id` INTEGER NOT NULL, `amount` REAL NOT NULL, `first_name` TEXT, `date_won` TEXT, `image_url` TEXT, `merchant_name` TEXT, `roulette_transaction_type` TEXT NOT NULL, PRIMARY KEY(`id`, `roulette_id`))");
                // These column names are camelCase (`createdAt`, `manualUrl`, ...), unlike the
                // snake_case used elsewhere. The validator map uses the same spelling.
                database.execSQL("CREATE TABLE IF NOT EXISTS `charities` (`alias` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `id` TEXT NOT NULL, `logo` TEXT NOT NULL, `manualUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `online` INTEGER NOT NULL, `updatedAt` TEXT, `updatedBy` TEXT, PRIMARY KEY(`id`))");
                // Two columns have defaults: the quiz flag (0) and `performance` (0.0).
                // `registered_at` is the only nullable column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `invest_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `balance` REAL NOT NULL, `order` INTEGER NOT NULL, `is_pending_for_registration` INTEGER NOT NULL, `registered_at` INTEGER, `is_up_to_date` INTEGER NOT NULL, `is_appropriateness_quiz_required` INTEGER NOT NULL DEFAULT 0, `last_update_date` INTEGER NOT NULL, `performance` REAL NOT NULL DEFAULT 0.0, PRIMARY KEY(`id`))");
                // Eighty columns, keyed by the text `id`. Most `can_*` flags and both refund flags
                // default to 0. Three nullable columns declare DEFAULT NULL explicitly, and the
                // validator expects that default as the text "NULL".
                database.execSQL("CREATE TABLE IF NOT EXISTS `history_v2` (`amount` REAL NOT NULL, `can_add_picture` INTEGER NOT NULL DEFAULT 0, `can_ask_refund` INTEGER NOT NULL DEFAULT 0, `can_be_withdrawn` INTEGER NOT NULL DEFAULT 0, `can_cancel_pending` INTEGER NOT NULL DEFAULT 0, `can_cps` INTEGER NOT NULL DEFAULT 0, `can_do_p2p_to_same_user` INTEGER NOT NULL DEFAULT 0, `can_do_recurring` INTEGER NOT NULL DEFAULT 0, `can_donate` INTEGER NOT NULL DEFAULT 0, `can_edit_label` INTEGER NOT NULL DEFAULT 0, `can_help` INTEGER NOT NULL DEFAULT 0, `can_make_credit` INTEGER NOT NULL DEFAULT 0, `can_open_pdf` INTEGER NOT NULL DEFAULT 0, `can_refund` INTEGER NOT NULL DEFAULT 0, `can_split` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL, `fees` REAL NOT NULL DEFAULT 0.0, `id` TEXT NOT NULL, `is_instant` INTEGER NOT NULL DEFAULT 0, `self_payment` INTEGER NOT NULL, `is_refund_requested` INTEGER NOT NULL DEFAULT 0, `is_refund_done` INTEGER NOT NULL DEFAULT 0, `main_picture` TEXT, `source` TEXT NOT NULL, `souvenir_picture` TEXT, `ref_id` TEXT NOT NULL, `status` TEXT, `subtitle` TEXT, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `user_label` TEXT, `viewed` INTEGER NOT NULL, `receipt_picture` TEXT, `fees_origin` TEXT, `lydia_account_id` TEXT, `splitter_pub_uuid` TEXT, `pfm_category` TEXT, `original_amount_formatted` TEXT, `local_emitter_account_name` TEXT, `local_receiver_name` TEXT, `special_transaction_origin` TEXT, `special_transaction_destination` TEXT, `advice_date` INTEGER DEFAULT NULL, `card_digitalization_type` TEXT, `card_id` TEXT, `card_last_digits` TEXT, `card_name` TEXT, `card_type` TEXT, `emitter_id` TEXT, `emitter_name` TEXT, `emitter_default_name` TEXT DEFAULT NULL, `emitter_type` TEXT, `emitter_picture_url` TEXT, `emitter_account_emoji` TEXT, `emitter_viewed` INTEGER, `emitter_account_id` TEXT, `emitter_account_name` TEXT, `recipient_id` TEXT, `recipient_name` TEXT, `recipient_picture` TEXT, `recipient_is_registered` INTEGER, `payer_id` TEXT, `payer_name` TEXT, `payer_picture` TEXT, `payer_type` TEXT, `receiver_id` TEXT, `receiver_name` TEXT, `receiver_default_name` TEXT DEFAULT NULL, `receiver_type` TEXT, `roulette_eligible` INTEGER, `roulette_revealed` INTEGER, `roulette_reward_amount` REAL, `roulette_winning` INTEGER, `original_amount_currency` TEXT, `original_amount_value` REAL, `refunded_card_digitalization_type` TEXT, `refunded_card_id` TEXT, `refunded_card_last_digits` TEXT, `refunded_card_name` TEXT, `refunded_card_type` TEXT, PRIMARY KEY(`id`))");
                // Keyed by (`member_id`, `type`). Because `type` defaults to '', two inserts for
                // the same member that both omit `type` collide on (member, ''). `approved_amount`
                // is nullable with DEFAULT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `credit_line` (`member_id` TEXT NOT NULL, `status` TEXT NOT NULL, `available_credit_balance` REAL NOT NULL, `balance` REAL NOT NULL, `created_at` TEXT, `updated_at` TEXT, `type` TEXT NOT NULL DEFAULT '', `approved_amount` INTEGER DEFAULT NULL, PRIMARY KEY(`member_id`, `type`))");
                // `credit_line_request_id` is assigned by AUTOINCREMENT. `type` and `member_id`
                // default to the empty string. No key limits how many requests one member can
                // have.
                database.execSQL("CREATE TABLE IF NOT EXISTS `credit_line_request` (`credit_line_request_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `additional_address` TEXT NOT NULL, `address` TEXT NOT NULL, `birth_country` TEXT NOT NULL, `birth_department` TEXT NOT NULL, `charges` INTEGER NOT NULL, `city` TEXT NOT NULL, `contract` TEXT NOT NULL, `iban` TEXT NOT NULL, `income` INTEGER NOT NULL, `insurance` INTEGER DEFAULT 0, `owner_status` TEXT NOT NULL, `profession` TEXT NOT NULL, `zipcode` TEXT NOT NULL, `marital_status` TEXT NOT NULL, `tos_accepted` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT '', `member_id` TEXT NOT NULL DEFAULT '')");
                // `creation_date` is INTEGER with a quoted default. The validator compares that
                // default text with the quotes included, so the DDL and the expected column must
                // keep exactly the same spelling.
                database.execSQL("CREATE TABLE IF NOT EXISTS `credit_line_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `order` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `available_credit_line_balance` REAL NOT NULL, `display_image` INTEGER NOT NULL, `display_history` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `account_type` TEXT NOT NULL, `status` TEXT NOT NULL, `credit_type` TEXT NOT NULL, `emoji` TEXT NOT NULL, `display_emoji` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `reload_status` TEXT NOT NULL, `reload_url` TEXT NOT NULL, `type` TEXT NOT NULL, `creation_date` INTEGER NOT NULL DEFAULT 'CURRENT_TIMESTAMP', PRIMARY KEY(`id`))");
                // Keyed by the text `id`. `member_id` is INTEGER here, unlike the TEXT member ids
                // in other tables. Both scheme columns default to NULL explicitly.
                database.execSQL("CREATE TABLE IF NOT EXISTS `credit_card` (`aggregated_account_id` TEXT, `aggregated_account_type` TEXT, `cardholder_name` TEXT NOT NULL, `dynamic_cvv` INTEGER NOT NULL, `expiry_date` TEXT NOT NULL, `id` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `issuer` TEXT, `last_four` TEXT NOT NULL, `legacy_id` TEXT NOT NULL, `masked_pan` TEXT NOT NULL, `member_id` INTEGER NOT NULL, `product` TEXT NOT NULL, `scheme` TEXT NOT NULL, `show_in_carrousel` INTEGER NOT NULL, `user_label` TEXT NOT NULL, `preferred_scheme` TEXT DEFAULT NULL, `available_schemes` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
                // `id` is AUTOINCREMENT. The last subscription date is nullable, and its quoted
                // default is matched exactly as written.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_instant_loan_profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gender_label_resource_identifier` INTEGER, `address` TEXT, `zip_code` TEXT, `birth_department` TEXT, `city` TEXT, `has_loan` INTEGER NOT NULL, `has_loan_profile` INTEGER NOT NULL, `last_instant_loan_subscription_date` INTEGER DEFAULT 'CURRENT_TIMESTAMP')");
                // Keyed by `admin_id`; all five columns are required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `escalation_manager` (`admin_id` INTEGER NOT NULL, `displayable_first_name` TEXT NOT NULL, `displayable_last_name` TEXT NOT NULL, `gender` TEXT NOT NULL, `profile_picture` TEXT NOT NULL, PRIMARY KEY(`admin_id`))");
                // Three required TEXT columns, keyed by `id`.
                database.execSQL("CREATE TABLE IF NOT EXISTS `pis_bank_provider` (`id` TEXT NOT NULL, `market` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by `iso`. `tags` is one TEXT column, so several tags share a single
                // string.
                database.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`iso` TEXT NOT NULL, `prefix` TEXT NOT NULL, `flag_url` TEXT NOT NULL, `name` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`iso`))");
                // One row per member id. `interest` is TEXT while `interest_rate` is REAL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bonus_referee` (`member_id` TEXT NOT NULL, `interest` TEXT NOT NULL, `interest_rate` REAL NOT NULL, `is_above_threshold` INTEGER NOT NULL, PRIMARY KEY(`member_id`))");
                // Keyed by member id; the name and image columns may be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `referee` (`member_id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `image_url` TEXT, PRIMARY KEY(`member_id`))");
                // Keyed by INTEGER `id`. Only `phone_os` and `date` are required; every other
                // field may be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `register_param` (`id` INTEGER NOT NULL, `mobile_number` TEXT, `currency` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `birthday` TEXT, `password` TEXT, `phone_identifier` TEXT, `campaign` TEXT, `user_id` TEXT, `short_code` TEXT, `client_short_code` INTEGER, `phone_os` TEXT NOT NULL, `lang` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // `uniqueID` is camelCase and defaults to the empty string. `status`, `phone` and
                // `creation_date` must be supplied.
                database.execSQL("CREATE TABLE IF NOT EXISTS `login_2fa` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `phone` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `uniqueID` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
                // One value per key, and `key` is an SQL keyword that must stay backquoted.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ab_testing_kv` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
                // Keyed by the text `key`. `interval` defaults to 'week' and `spendings_config_id`
                // to 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `spendings_period` (`key` TEXT NOT NULL, `date` TEXT NOT NULL, `amount` REAL NOT NULL, `interval` TEXT NOT NULL DEFAULT 'week', `spendings_config_id` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`key`))");
                // `id` is AUTOINCREMENT. `period_key` is not unique, so one period can have many
                // categorized rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `spendings_categorized_period` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `period_key` TEXT NOT NULL, `amount` REAL NOT NULL, `category_id` TEXT NOT NULL, `spendings_config_id` INTEGER NOT NULL DEFAULT 0)");
                // Keyed by the text `id`; the title and emoji are required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `spendings_categories` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `emoji` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // `id` is AUTOINCREMENT and every other column has a default. An INSERT ...
                // DEFAULT VALUES therefore succeeds and yields ('week', 1, 1, 0, '') after the new
                // id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `spendings_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interval` TEXT NOT NULL DEFAULT 'week', `select_all` INTEGER NOT NULL DEFAULT 1, `select_all_categories` INTEGER NOT NULL DEFAULT 1, `include_recurring` INTEGER NOT NULL DEFAULT 0, `display_name` TEXT NOT NULL DEFAULT '')");
                // The first five columns must be supplied. The four trailing ones default to 0,
                // '', 0 and ''.
                database.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` TEXT NOT NULL, `subject` TEXT NOT NULL, `blurb` TEXT NOT NULL, `last_message_created_at` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `closed` INTEGER NOT NULL DEFAULT 0, `assignee_firstname` TEXT NOT NULL DEFAULT '', `survey_id` INTEGER NOT NULL DEFAULT 0, `survey_uuid` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
                // `branding` defaults to 'banking'. `expeditor_name` is nullable but defaults to
                // '', so leaving it out stores an empty string, not NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `content_card` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `image_url` TEXT NOT NULL, `button` TEXT NOT NULL, `link` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `branding` TEXT NOT NULL DEFAULT 'banking', `expeditor_name` TEXT DEFAULT '', PRIMARY KEY(`id`))");
                // Keyed by INTEGER `id`. `last_access_date_time` is stored as TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `last_article_viewed` (`id` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `title` TEXT NOT NULL, `main_topic` TEXT NOT NULL, `last_access_date_time` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Both columns form the key, so each (config, account) pair is stored at most
                // once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `spendings_config_account` (`spendings_config_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, PRIMARY KEY(`spendings_config_id`, `account_id`))");
                // Two required TEXT columns, keyed by `id`.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cvv` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The shared account column set plus `is_pinned`, `creation_date`,
                // `collected_amount` (TEXT) and `slug`, all required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `shared_in_app_money_pot_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture_url` TEXT, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `emoji` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `emitter_type` TEXT NOT NULL, `order` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `collected_amount` TEXT NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by `subscription_id`, with one required REAL price each.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lydia_offer_item` (`subscription_id` INTEGER NOT NULL, `price` REAL NOT NULL, PRIMARY KEY(`subscription_id`))");
                // All seven columns are required and keyed by INTEGER `id`.
                database.execSQL("CREATE TABLE IF NOT EXISTS `best_practice_user` (`id` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by the feature `name`. Both dates are nullable, so a feature that has
                // never synced keeps NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `sync_feature_state` (`name` TEXT NOT NULL, `last_sync_date` INTEGER, `last_remote_update_date` INTEGER, PRIMARY KEY(`name`))");
                // The table name is upper case, and the create, drop and validate statements must
                // all spell it the same way. The key is (`id`, `account_id`). The `type_*` columns
                // copy, inside each alert row, the six columns of the alert type table, so
                // updating one copy does not change the other.
                database.execSQL("CREATE TABLE IF NOT EXISTS `MONEY_ALERT` (`id` INTEGER NOT NULL, `amount` REAL, `push_notification` INTEGER NOT NULL, `email_notification` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `type_name` TEXT NOT NULL, `type_need_amount` INTEGER NOT NULL, `type_is_transaction` INTEGER NOT NULL, `type_is_credit` INTEGER NOT NULL, `type_is_debit` INTEGER NOT NULL, PRIMARY KEY(`id`, `account_id`))");
                // Also an upper-case name; keyed by `id`, with every column required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `MONEY_ALERT_TYPE_TABLE` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `need_amount` INTEGER NOT NULL, `is_transaction` INTEGER NOT NULL, `is_credit` INTEGER NOT NULL, `is_debit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Both columns form the key, so each (config, category) pair is stored at most
                // once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `spendings_config_categories` (`spendings_config_id` INTEGER NOT NULL, `category_id` TEXT NOT NULL, PRIMARY KEY(`spendings_config_id`, `category_id`))");
                // Keyed by (`money_pot_id`, `account_id`), with one acceptance flag per pair.
                database.execSQL("CREATE TABLE IF NOT EXISTS `account_money_pot_fees` (`money_pot_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `fees_accepted` INTEGER NOT NULL, PRIMARY KEY(`money_pot_id`, `account_id`))");
                // The key is (`type`, `account_id`), even though both are declared after
                // `completed` and `is_visible`. `order` is backquoted because it is a keyword.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DUO_ACCOUNT_CHECKPOINT` (`completed` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `type` TEXT NOT NULL, `account_id` INTEGER NOT NULL, `ordered_card_type` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`type`, `account_id`))");
                // `is_active` defaults to 0 and `creation_context` to 'main'. `legacy_iban` is the
                // only nullable column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lydia_account_iban` (`id` TEXT NOT NULL, `lydia_account_id` INTEGER NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `legacy_iban` TEXT, `is_active` INTEGER NOT NULL DEFAULT 0, `creation_context` TEXT NOT NULL DEFAULT 'main', PRIMARY KEY(`id`))");
                // `is_sanctioned` defaults to 0. Every other column must be supplied.
                database.execSQL("CREATE TABLE IF NOT EXISTS `beneficiary_iban` (`id` TEXT NOT NULL, `iban_id` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `label` TEXT NOT NULL, `name` TEXT NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `is_sanctioned` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                // Seven required columns, keyed by the text `id`.
                database.execSQL("CREATE TABLE IF NOT EXISTS `mandate_v2` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `lydia_account_id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `debtor_name` TEXT NOT NULL, `debtor_iban` TEXT NOT NULL, `creditor_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // `merchant_logo_url` is the only nullable column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `mandate_legacy_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `merchant_logo_url` TEXT, `lydia_account_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `account_name` TEXT NOT NULL, `account_iban` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Six required columns, keyed by the text `id`.
                database.execSQL("CREATE TABLE IF NOT EXISTS `default_iban` (`id` TEXT NOT NULL, `account_id` INTEGER NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `iban_name` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // `weighted_score` is REAL. `user_picture` is the only nullable column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_contacts` (`id` INTEGER NOT NULL, `weighted_score` REAL NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `user_picture` TEXT, `phone` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by `label`. `signed_tcs_at` is nullable, so an unsigned entry keeps NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cgu_products` (`label` TEXT NOT NULL, `signed_tcs_at` INTEGER, PRIMARY KEY(`label`))");
                // `id` is AUTOINCREMENT. Both collected amounts are stored as TEXT, and the
                // animation flag is required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `sumeria_plus_savings_collected` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_seen_collected_amount` TEXT NOT NULL, `current_collected_amount` TEXT NOT NULL, `is_current_collected_amount_animation_played` INTEGER NOT NULL)");
                // Holds the identity hash. No entity maps to this table and it is not validated.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed key 42 makes INSERT OR REPLACE overwrite the single row instead of
                // adding rows. The hash written here must equal the first hash passed to
                // RoomOpenHelper; otherwise the next open rejects the file.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dc538ca022ed01079aed2daf710a384')");
            }

            // Used only for a destructive rebuild. It must name every table that createAllTables
            // makes, because an undropped table would keep its old layout through the IF NOT
            // EXISTS that follows. room_master_table is not dropped here.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase database) {
                // Dropped by name, even though the statement that builds this table's schema is
                // read from NativeHelper.
                database.execSQL("DROP TABLE IF EXISTS `oauth_token`");
                database.execSQL("DROP TABLE IF EXISTS `last_strong_auth`");
                database.execSQL("DROP TABLE IF EXISTS `member`");
                database.execSQL("DROP TABLE IF EXISTS `member_info`");
                database.execSQL("DROP TABLE IF EXISTS `cookie_preferences`");
                database.execSQL("DROP TABLE IF EXISTS `loyalty_cards`");
                database.execSQL("DROP TABLE IF EXISTS `deals`");
                database.execSQL("DROP TABLE IF EXISTS `business`");
                database.execSQL("DROP TABLE IF EXISTS `budget_insight_token`");
                database.execSQL("DROP TABLE IF EXISTS `bi_provider`");
                database.execSQL("DROP TABLE IF EXISTS `bi_provider_field`");
                database.execSQL("DROP TABLE IF EXISTS `contributor`");
                database.execSQL("DROP TABLE IF EXISTS `account_properties`");
                database.execSQL("DROP TABLE IF EXISTS `money_pot_info`");
                database.execSQL("DROP TABLE IF EXISTS `pending_account`");
                database.execSQL("DROP TABLE IF EXISTS `main_account`");
                database.execSQL("DROP TABLE IF EXISTS `sub_account`");
                database.execSQL("DROP TABLE IF EXISTS `bank_account`");
                database.execSQL("DROP TABLE IF EXISTS `saving_account`");
                database.execSQL("DROP TABLE IF EXISTS `free_money_pot_account`");
                database.execSQL("DROP TABLE IF EXISTS `lydia_card`");
                database.execSQL("DROP TABLE IF EXISTS `lydia_offer`");
                database.execSQL("DROP TABLE IF EXISTS `digitization`");
                database.execSQL("DROP TABLE IF EXISTS `bank_connect`");
                database.execSQL("DROP TABLE IF EXISTS `tink_provider`");
                database.execSQL("DROP TABLE IF EXISTS `bank_account_provider_info`");
                database.execSQL("DROP TABLE IF EXISTS `threeds`");
                database.execSQL("DROP TABLE IF EXISTS `reward_offer`");
                database.execSQL("DROP TABLE IF EXISTS `reward_user_info`");
                database.execSQL("DROP TABLE IF EXISTS `limit_table`");
                database.execSQL("DROP TABLE IF EXISTS `timeline_fees_table`");
                database.execSQL("DROP TABLE IF EXISTS `fee_table`");
                database.execSQL("DROP TABLE IF EXISTS `discover_universe`");
                database.execSQL("DROP TABLE IF EXISTS `discover_brick`");
                database.execSQL("DROP TABLE IF EXISTS `gateway_config`");
                database.execSQL("DROP TABLE IF EXISTS `insurance_info`");
                database.execSQL("DROP TABLE IF EXISTS `roulette`");
                database.execSQL("DROP TABLE IF EXISTS `roulette_transaction`");
                database.execSQL("DROP TABLE IF EXISTS `charities`");
                database.execSQL("DROP TABLE IF EXISTS `invest_account`");
                database.execSQL("DROP TABLE IF EXISTS `history_v2`");
                database.execSQL("DROP TABLE IF EXISTS `credit_line`");
                database.execSQL("DROP TABLE IF EXISTS `credit_line_request`");
                database.execSQL("DROP TABLE IF EXISTS `credit_line_account`");
                database.execSQL("DROP TABLE IF EXISTS `credit_card`");
                database.execSQL("DROP TABLE IF EXISTS `user_instant_loan_profile`");
                database.execSQL("DROP TABLE IF EXISTS `escalation_manager`");
                database.execSQL("DROP TABLE IF EXISTS `pis_bank_provider`");
                database.execSQL("DROP TABLE IF EXISTS `countries`");
                database.execSQL("DROP TABLE IF EXISTS `bonus_referee`");
                database.execSQL("DROP TABLE IF EXISTS `referee`");
                database.execSQL("DROP TABLE IF EXISTS `register_param`");
                database.execSQL("DROP TABLE IF EXISTS `login_2fa`");
                database.execSQL("DROP TABLE IF EXISTS `ab_testing_kv`");
                database.execSQL("DROP TABLE IF EXISTS `spendings_period`");
                database.execSQL("DROP TABLE IF EXISTS `spendings_categorized_period`");
                database.execSQL("DROP TABLE IF EXISTS `spendings_categories`");
                database.execSQL("DROP TABLE IF EXISTS `spendings_config`");
                database.execSQL("DROP TABLE IF EXISTS `conversation`");
                database.execSQL("DROP TABLE IF EXISTS `content_card`");
                database.execSQL("DROP TABLE IF EXISTS `last_article_viewed`");
                database.execSQL("DROP TABLE IF EXISTS `spendings_config_account`");
                database.execSQL("DROP TABLE IF EXISTS `cvv`");
                database.execSQL("DROP TABLE IF EXISTS `shared_in_app_money_pot_account`");
                database.execSQL("DROP TABLE IF EXISTS `lydia_offer_item`");
                database.execSQL("DROP TABLE IF EXISTS `best_practice_user`");
                database.execSQL("DROP TABLE IF EXISTS `sync_feature_state`");
                // The upper-case names must match the spelling used in createAllTables and in
                // validation.
                database.execSQL("DROP TABLE IF EXISTS `MONEY_ALERT`");
                database.execSQL("DROP TABLE IF EXISTS `MONEY_ALERT_TYPE_TABLE`");
                database.execSQL("DROP TABLE IF EXISTS `spendings_config_categories`");
                database.execSQL("DROP TABLE IF EXISTS `account_money_pot_fees`");
                database.execSQL("DROP TABLE IF EXISTS `DUO_ACCOUNT_CHECKPOINT`");
                database.execSQL("DROP TABLE IF EXISTS `lydia_account_iban`");
                database.execSQL("DROP TABLE IF EXISTS `beneficiary_iban`");
                database.execSQL("DROP TABLE IF EXISTS `mandate_v2`");
                database.execSQL("DROP TABLE IF EXISTS `mandate_legacy_table`");
                database.execSQL("DROP TABLE IF EXISTS `default_iban`");
                database.execSQL("DROP TABLE IF EXISTS `favorite_contacts`");
                database.execSQL("DROP TABLE IF EXISTS `cgu_products`");
                // The last table in the list. A table added to createAllTables needs its own drop
                // line here as well.
                database.execSQL("DROP TABLE IF EXISTS `sumeria_plus_savings_collected`");
                // Once the tables are gone, registered callbacks are told through
                // onDestructiveMigration. A null list means no callbacks were registered.
                final List<? extends RoomDatabase.Callback> callbacks = AppRoomDatabase_Impl.getCallbacksForDestructiveMigration(AppRoomDatabase_Impl.this);
                if (callbacks != null) {
                    for (RoomDatabase.Callback _callback : callbacks) {
                        _callback.onDestructiveMigration(database);
                    }
                }
            }

            // Runs after createAllTables on a new file. It only forwards to the registered create
            // callbacks; null means there are none.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase database) {
                final List<? extends RoomDatabase.Callback> _callbacks = AppRoomDatabase_Impl.getCallbacksForCreate(AppRoomDatabase_Impl.this);
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(database);
                    }
                }
            }

            // Order matters. The database handle is stored before the invalidation tracker starts,
            // because the tracker works on that handle. Callbacks run last, so they see a fully
            // set-up database.
            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase database) {
                AppRoomDatabase_Impl.setDatabase(AppRoomDatabase_Impl.this, database);
                AppRoomDatabase_Impl.initInvalidationTracker(AppRoomDatabase_Impl.this, database);
                final List<? extends RoomDatabase.Callback> _callbacks = AppRoomDatabase_Impl.getCallbacksForOpen(AppRoomDatabase_Impl.this);
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(database);
                    }
                }
            }

            // Nothing needs to run before migrations for this schema.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase database) {
            }

            // Removes FTS content-sync triggers left behind after a migration. createAllTables
            // makes no virtual tables, so on this schema it normally finds none.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            // Compares the file's actual tables with the expected layout, after migrations and
            // when a new open finds a non-empty file. Tables are checked one at a time, and the
            // first mismatch returns immediately. The message names only that table and its entity
            // class, with the expected and found layouts. RoomOpenHelper turns an invalid result
            // into an IllegalStateException.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase database) {
                // The map capacity equals the column count, 5; it is only a sizing hint. Each
                // Column records the name, declared type, NOT NULL, position in the primary key (0
                // when the column is not part of it), and the default text.
                final HashMap<String, TableInfo.Column> _columnsOauthToken = new HashMap<String, TableInfo.Column>(5);
                _columnsOauthToken.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOauthToken.put("expires_in", new TableInfo.Column("expires_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOauthToken.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOauthToken.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `id` is the only key column, at position 1, and it is NOT NULL.
                _columnsOauthToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Every table here expects empty foreign-key and index sets. An index added to the
                // DDL alone would then be found in the file and would no longer match.
                final HashSet<TableInfo.ForeignKey> _foreignKeysOauthToken = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOauthToken = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOauthToken = new TableInfo("oauth_token", _columnsOauthToken, _foreignKeysOauthToken, _indicesOauthToken);
                // Reads the layout actually stored in the file. A table that is absent reads with
                // no columns, so the comparison below fails.
                final TableInfo _existingOauthToken = TableInfo.read(database, "oauth_token");
                if (!_infoOauthToken.equals(_existingOauthToken)) {
                    // Returning here means no later table is checked in this pass.
                    return new RoomOpenHelper.ValidationResult(false, "oauth_token(com.jalbenex.database.features.lcore.entity.OAuthTokenDO).\n"
                            + " Expected:\n" + _infoOauthToken + "\n"
                            + " Found:\n" + _existingOauthToken);
                }
                // One INTEGER column, which is also key position 1.
                final HashMap<String, TableInfo.Column> _columnsLastStrongAuth = new HashMap<String, TableInfo.Column>(1);
                _columnsLastStrongAuth.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastStrongAuth = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastStrongAuth = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastStrongAuth = new TableInfo("last_strong_auth", _columnsLastStrongAuth, _foreignKeysLastStrongAuth, _indicesLastStrongAuth);
                final TableInfo _existingLastStrongAuth = TableInfo.read(database, "last_strong_auth");
                if (!_infoLastStrongAuth.equals(_existingLastStrongAuth)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_strong_auth(com.jalbenex.database.features.logout90.dao.LastStrongAuthDO).\n"
                            + " Expected:\n" + _infoLastStrongAuth + "\n"
                            + " Found:\n" + _existingLastStrongAuth);
                }
                // Thirty-six expected columns, the same count as in the DDL. A column added to
                // only one of the two fails this check.
                final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(36);
                _columnsMember.put("account_hash", new TableInfo.Column("account_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("addressComplement", new TableInfo.Column("addressComplement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("auth_token", new TableInfo.Column("auth_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("birth_city", new TableInfo.Column("birth_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("birth_country", new TableInfo.Column("birth_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected default is the text "''", the two quote characters, matching
                // DEFAULT ''.
                _columnsMember.put("birth_country_alpha_2", new TableInfo.Column("birth_country_alpha_2", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("birth_department", new TableInfo.Column("birth_department", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("civility", new TableInfo.Column("civility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("fiscal_residency", new TableInfo.Column("fiscal_residency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("fiscal_residency_second", new TableInfo.Column("fiscal_residency_second", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("is_reopener", new TableInfo.Column("is_reopener", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // Nullable with default "0", mirroring `need_kyc INTEGER DEFAULT 0` in the DDL.
                _columnsMember.put("need_kyc", new TableInfo.Column("need_kyc", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("tax_identification_number", new TableInfo.Column("tax_identification_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("tax_identification_number_second", new TableInfo.Column("tax_identification_number_second", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The text `id` sits mid-list but is key position 1.
                _columnsMember.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("key_base", new TableInfo.Column("key_base", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("kyc_score", new TableInfo.Column("kyc_score", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("member_has_set_password", new TableInfo.Column("member_has_set_password", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("net_monthly_income", new TableInfo.Column("net_monthly_income", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("net_source_of_income", new TableInfo.Column("net_source_of_income", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("professional_situation", new TableInfo.Column("professional_situation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("public_key", new TableInfo.Column("public_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("public_key_file", new TableInfo.Column("public_key_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("public_token", new TableInfo.Column("public_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMember.put("zip_code", new TableInfo.Column("zip_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
                final TableInfo _existingMember = TableInfo.read(database, "member");
                if (!_infoMember.equals(_existingMember)) {
                    return new RoomOpenHelper.ValidationResult(false, "member(com.jalbenex.database.features.member.entity.MemberDO).\n"
                            + " Expected:\n" + _infoMember + "\n"
                            + " Found:\n" + _existingMember);
                }
                // Forty-four expected columns. Every flag is NOT NULL except the
                // premium-subscription flag and `meta_subscription_date`.
                final HashMap<String, TableInfo.Column> _columnsMemberInfo = new HashMap<String, TableInfo.Column>(44);
                _columnsMemberInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("budget_insight_terms_accepted", new TableInfo.Column("budget_insight_terms_accepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("can_access_free_premium_subscription", new TableInfo.Column("can_access_free_premium_subscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("can_create_lydia_card", new TableInfo.Column("can_create_lydia_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("change_payment_source_count", new TableInfo.Column("change_payment_source_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("change_payment_source_monthly_count", new TableInfo.Column("change_payment_source_monthly_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("change_payment_source_subscription_limit", new TableInfo.Column("change_payment_source_subscription_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("change_payment_source_subscription_monthly_limit", new TableInfo.Column("change_payment_source_subscription_monthly_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("critic_version_android_p_2_p", new TableInfo.Column("critic_version_android_p_2_p", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("critic_version_ios_p_2_p", new TableInfo.Column("critic_version_ios_p_2_p", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("has_registered_card_for_contactless", new TableInfo.Column("has_registered_card_for_contactless", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("feature_flipping_bank_transfer_tab_4", new TableInfo.Column("feature_flipping_bank_transfer_tab_4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("feature_flipping_coupon", new TableInfo.Column("feature_flipping_coupon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("is_credit_blacklisted", new TableInfo.Column("is_credit_blacklisted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("feature_flipping_insurance", new TableInfo.Column("feature_flipping_insurance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("feature_flipping_market", new TableInfo.Column("feature_flipping_market", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("feature_flipping_market_services", new TableInfo.Column("feature_flipping_market_services", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("feature_flipping_virtual_help_center", new TableInfo.Column("feature_flipping_virtual_help_center", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("has_lcard_product_tag", new TableInfo.Column("has_lcard_product_tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("has_made_contactless_payment", new TableInfo.Column("has_made_contactless_payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("is_insured", new TableInfo.Column("is_insured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("is_meta", new TableInfo.Column("is_meta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("is_meta_available", new TableInfo.Column("is_meta_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("key_hash", new TableInfo.Column("key_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("kyc_suggest", new TableInfo.Column("kyc_suggest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("last_version_android_p_2_p", new TableInfo.Column("last_version_android_p_2_p", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("last_version_ios_p_2_p", new TableInfo.Column("last_version_ios_p_2_p", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("lcard_id_to_activate", new TableInfo.Column("lcard_id_to_activate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("lcard_suggest", new TableInfo.Column("lcard_suggest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("lydia_balance", new TableInfo.Column("lydia_balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("lydia_number", new TableInfo.Column("lydia_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("meta_subscription_date", new TableInfo.Column("meta_subscription_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("offer_subscription_id", new TableInfo.Column("offer_subscription_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("rookie_number", new TableInfo.Column("rookie_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("user_had_visa_card", new TableInfo.Column("user_had_visa_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("user_has_coupon", new TableInfo.Column("user_has_coupon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("user_has_credit", new TableInfo.Column("user_has_credit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("user_has_deals", new TableInfo.Column("user_has_deals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("user_has_program_action", new TableInfo.Column("user_has_program_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("user_has_tickets", new TableInfo.Column("user_has_tickets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("verified_state", new TableInfo.Column("verified_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("concierge_phone_number", new TableInfo.Column("concierge_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMemberInfo.put("original_json", new TableInfo.Column("original_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The only defaulted column in this table, with the default text "0".
                _columnsMemberInfo.put("has_lbpl_blocked", new TableInfo.Column("has_lbpl_blocked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMemberInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMemberInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMemberInfo = new TableInfo("member_info", _columnsMemberInfo, _foreignKeysMemberInfo, _indicesMemberInfo);
                final TableInfo _existingMemberInfo = TableInfo.read(database, "member_info");
                if (!_infoMemberInfo.equals(_existingMemberInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "member_info(com.jalbenex.database.features.member.entity.MemberInfoDO).\n"
                            + " Expected:\n" + _infoMemberInfo + "\n"
                            + " Found:\n" + _existingMemberInfo);
                }
                // Keyed by the text `member_id`; the four consent columns are expected to be
                // nullable.
                final HashMap<String, TableInfo.Column> _columnsCookiePreferences = new HashMap<String, TableInfo.Column>(5);
                _columnsCookiePreferences.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCookiePreferences.put("collection_and_communication_navigation_data", new TableInfo.Column("collection_and_communication_navigation_data", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCookiePreferences.put("communication_geolocation_data", new TableInfo.Column("communication_geolocation_data", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCookiePreferences.put("communication_device_data", new TableInfo.Column("communication_device_data", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCookiePreferences.put("data_collection_amplitude", new TableInfo.Column("data_collection_amplitude", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCookiePreferences = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCookiePreferences = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCookiePreferences = new TableInfo("cookie_preferences", _columnsCookiePreferences, _foreignKeysCookiePreferences, _indicesCookiePreferences);
                final TableInfo _existingCookiePreferences = TableInfo.read(database, "cookie_preferences");
                if (!_infoCookiePreferences.equals(_existingCookiePreferences)) {
                    return new RoomOpenHelper.ValidationResult(false, "cookie_preferences(com.jalbenex.database.features.cookies.entity.CookiePreferencesDO).\n"
                            + " Expected:\n" + _infoCookiePreferences + "\n"
                            + " Found:\n" + _existingCookiePreferences);
                }
                // Six columns, with only the logo URL nullable.
                final HashMap<String, TableInfo.Column> _columnsLoyaltyCards = new HashMap<String, TableInfo.Column>(6);
                _columnsLoyaltyCards.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyCards.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyCards.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyCards.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyCards.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoyaltyCards.put("brand_logo_url", new TableInfo.Column("brand_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyCards = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLoyaltyCards = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLoyaltyCards = new TableInfo("loyalty_cards", _columnsLoyaltyCards, _foreignKeysLoyaltyCards, _indicesLoyaltyCards);
                final TableInfo _existingLoyaltyCards = TableInfo.read(database, "loyalty_cards");
                if (!_infoLoyaltyCards.equals(_existingLoyaltyCards)) {
                    return new RoomOpenHelper.ValidationResult(false, "loyalty_cards(com.jalbenex.database.features.loyaltycard.entity.LoyaltyCardDO).\n"
                            + " Expected:\n" + _infoLoyaltyCards + "\n"
                            + " Found:\n" + _existingLoyaltyCards);
                }
                // Thirteen columns, all NOT NULL. Note the mix of INTEGER and TEXT time columns.
                final HashMap<String, TableInfo.Column> _columnsDeals = new HashMap<String, TableInfo.Column>(13);
                _columnsDeals.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("recurrence", new TableInfo.Column("recurrence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("global_min_amount", new TableInfo.Column("global_min_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("repeat", new TableInfo.Column("repeat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("active", new TableInfo.Column("active", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("achieved_time", new TableInfo.Column("achieved_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("achieved_amount", new TableInfo.Column("achieved_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeals.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDeals = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDeals = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDeals = new TableInfo("deals", _columnsDeals, _foreignKeysDeals, _indicesDeals);
                final TableInfo _existingDeals = TableInfo.read(database, "deals");
                if (!_infoDeals.equals(_existingDeals)) {
                    return new RoomOpenHelper.ValidationResult(false, "deals(com.jalbenex.database.features.deal.entity.DealDO).\n"
                            + " Expected:\n" + _infoDeals + "\n"
                            + " Found:\n" + _existingDeals);
                }
                // Eleven required TEXT columns, including `lat` and `long`.
                final HashMap<String, TableInfo.Column> _columnsBusiness = new HashMap<String, TableInfo.Column>(11);
                _columnsBusiness.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("long", new TableInfo.Column("long", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("open_hours", new TableInfo.Column("open_hours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusiness.put("deal_id", new TableInfo.Column("deal_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBusiness = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBusiness = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBusiness = new TableInfo("business", _columnsBusiness, _foreignKeysBusiness, _indicesBusiness);
                final TableInfo _existingBusiness = TableInfo.read(database, "business");
                if (!_infoBusiness.equals(_existingBusiness)) {
                    return new RoomOpenHelper.ValidationResult(false, "business(com.jalbenex.database.features.deal.entity.BusinessDO).\n"
                            + " Expected:\n" + _infoBusiness + "\n"
                            + " Found:\n" + _existingBusiness);
                }
                // Six nullable columns plus the required INTEGER key `id`.
                final HashMap<String, TableInfo.Column> _columnsBudgetInsightToken = new HashMap<String, TableInfo.Column>(7);
                _columnsBudgetInsightToken.put("max_number_of_connection", new TableInfo.Column("max_number_of_connection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetInsightToken.put("max_number_of_transfer", new TableInfo.Column("max_number_of_transfer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetInsightToken.put("number_of_active_connection", new TableInfo.Column("number_of_active_connection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetInsightToken.put("number_of_transfer", new TableInfo.Column("number_of_transfer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetInsightToken.put("refresh_required", new TableInfo.Column("refresh_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetInsightToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetInsightToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetInsightToken = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBudgetInsightToken = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBudgetInsightToken = new TableInfo("budget_insight_token", _columnsBudgetInsightToken, _foreignKeysBudgetInsightToken, _indicesBudgetInsightToken);
                final TableInfo _existingBudgetInsightToken = TableInfo.read(database, "budget_insight_token");
                if (!_infoBudgetInsightToken.equals(_existingBudgetInsightToken)) {
                    return new RoomOpenHelper.ValidationResult(false, "budget_insight_token(com.jalbenex.database.features.budgetinsight.entity.BITokenDO).\n"
                            + " Expected:\n" + _infoBudgetInsightToken + "\n"
                            + " Found:\n" + _existingBudgetInsightToken);
                }
                // Seven columns. The last flag carries the default "0".
                final HashMap<String, TableInfo.Column> _columnsBiProvider = new HashMap<String, TableInfo.Column>(7);
                _columnsBiProvider.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProvider.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProvider.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProvider.put("auth_mechanism", new TableInfo.Column("auth_mechanism", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProvider.put("bank_connect_id", new TableInfo.Column("bank_connect_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProvider.put("can_kyc", new TableInfo.Column("can_kyc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProvider.put("is_lydia_ais", new TableInfo.Column("is_lydia_ais", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBiProvider = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBiProvider = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBiProvider = new TableInfo("bi_provider", _columnsBiProvider, _foreignKeysBiProvider, _indicesBiProvider);
                final TableInfo _existingBiProvider = TableInfo.read(database, "bi_provider");
                if (!_infoBiProvider.equals(_existingBiProvider)) {
                    return new RoomOpenHelper.ValidationResult(false, "bi_provider(com.jalbenex.database.features.budgetinsight.entity.BIProviderDO).\n"
                            + " Expected:\n" + _infoBiProvider + "\n"
                            + " Found:\n" + _existingBiProvider);
                }
                // The key `id` is checked only as INTEGER at key position 1. AUTOINCREMENT is not
                // among the properties compared, so removing it from the DDL would go unnoticed
                // here.
                final HashMap<String, TableInfo.Column> _columnsBiProviderField = new HashMap<String, TableInfo.Column>(7);
                _columnsBiProviderField.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProviderField.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProviderField.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProviderField.put("regex", new TableInfo.Column("regex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProviderField.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProviderField.put("bi_provider_id", new TableInfo.Column("bi_provider_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBiProviderField.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBiProviderField = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBiProviderField = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBiProviderField = new TableInfo("bi_provider_field", _columnsBiProviderField, _foreignKeysBiProviderField, _indicesBiProviderField);
                final TableInfo _existingBiProviderField = TableInfo.read(database, "bi_provider_field");
                if (!_infoBiProviderField.equals(_existingBiProviderField)) {
                    return new RoomOpenHelper.ValidationResult(false, "bi_provider_field(com.jalbenex.database.features.budgetinsight.entity.BIFieldDO).\n"
                            + " Expected:\n" + _infoBiProviderField + "\n"
                            + " Found:\n" + _existingBiProviderField);
                }
                // Fifteen columns with a two-column key.
                final HashMap<String, TableInfo.Column> _columnsContributor = new HashMap<String, TableInfo.Column>(15);
                _columnsContributor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Key position 2 makes `account_id` the second half of the composite key. Swapping
                // positions with `id` would no longer match PRIMARY KEY(`id`, `account_id`).
                _columnsContributor.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("can_grant_access", new TableInfo.Column("can_grant_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("can_see_balance", new TableInfo.Column("can_see_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("can_see_history", new TableInfo.Column("can_see_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("can_spend", new TableInfo.Column("can_spend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("is_kyc", new TableInfo.Column("is_kyc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("is_meta", new TableInfo.Column("is_meta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("is_owner", new TableInfo.Column("is_owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("invite_id", new TableInfo.Column("invite_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributor.put("shared_history_view_limit_date", new TableInfo.Column("shared_history_view_limit_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContributor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContributor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContributor = new TableInfo("contributor", _columnsContributor, _foreignKeysContributor, _indicesContributor);
                final TableInfo _existingContributor = TableInfo.read(database, "contributor");
                if (!_infoContributor.equals(_existingContributor)) {
                    return new RoomOpenHelper.ValidationResult(false, "contributor(com.jalbenex.database.features.account.entity.ContributorDO).\n"
                            + " Expected:\n" + _infoContributor + "\n"
                            + " Found:\n" + _existingContributor);
                }
                // Five columns keyed by INTEGER `id`. Two of them are expected nullable.
                final HashMap<String, TableInfo.Column> _columnsAccountProperties = new HashMap<String, TableInfo.Column>(5);
                _columnsAccountProperties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountProperties.put("is_first_opened", new TableInfo.Column("is_first_opened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountProperties.put("is_kyc_limit_warned", new TableInfo.Column("is_kyc_limit_warned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountProperties.put("last_balance_seen_for_objective", new TableInfo.Column("last_balance_seen_for_objective", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountProperties.put("objective_reached", new TableInfo.Column("objective_reached", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccountProperties = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccountProperties = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccountProperties = new TableInfo("account_properties", _columnsAccountProperties, _foreignKeysAccountProperties, _indicesAccountProperties);
                final TableInfo _existingAccountProperties = TableInfo.read(database, "account_properties");
                if (!_infoAccountProperties.equals(_existingAccountProperties)) {
                    return new RoomOpenHelper.ValidationResult(false, "account_properties(com.jalbenex.database.features.account.entity.AccountPropertiesDO).\n"
                            + " Expected:\n" + _infoAccountProperties + "\n"
                            + " Found:\n" + _existingAccountProperties);
                }
                // Twelve columns with the key (`id`, `account_id`).
                final HashMap<String, TableInfo.Column> _columnsMoneyPotInfo = new HashMap<String, TableInfo.Column>(12);
                _columnsMoneyPotInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Second key column, as in the contributor table.
                _columnsMoneyPotInfo.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("show_balance", new TableInfo.Column("show_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("show_total", new TableInfo.Column("show_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("dashboard_url", new TableInfo.Column("dashboard_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("share_url", new TableInfo.Column("share_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyPotInfo.put("cagnotte_total_collected", new TableInfo.Column("cagnotte_total_collected", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMoneyPotInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMoneyPotInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMoneyPotInfo = new TableInfo("money_pot_info", _columnsMoneyPotInfo, _foreignKeysMoneyPotInfo, _indicesMoneyPotInfo);
                final TableInfo _existingMoneyPotInfo = TableInfo.read(database, "money_pot_info");
                if (!_infoMoneyPotInfo.equals(_existingMoneyPotInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "money_pot_info(com.jalbenex.database.features.account.entity.MoneyPotWebInfoDO).\n"
                            + " Expected:\n" + _infoMoneyPotInfo + "\n"
                            + " Found:\n" + _existingMoneyPotInfo);
                }
                // Fourteen columns, all required except `picture_url`.
                final HashMap<String, TableInfo.Column> _columnsPendingAccount = new HashMap<String, TableInfo.Column>(14);
                _columnsPendingAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("can_grant_access", new TableInfo.Column("can_grant_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("can_see_balance", new TableInfo.Column("can_see_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("can_see_history", new TableInfo.Column("can_see_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("can_spend", new TableInfo.Column("can_spend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("lydia_account_id", new TableInfo.Column("lydia_account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("member_id_receiver", new TableInfo.Column("member_id_receiver", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("member_id_sender", new TableInfo.Column("member_id_sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("invitation_popup_shown", new TableInfo.Column("invitation_popup_shown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPendingAccount.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPendingAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPendingAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPendingAccount = new TableInfo("pending_account", _columnsPendingAccount, _foreignKeysPendingAccount, _indicesPendingAccount);
                final TableInfo _existingPendingAccount = TableInfo.read(database, "pending_account");
                if (!_infoPendingAccount.equals(_existingPendingAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "pending_account(com.jalbenex.database.features.account.entity.PendingAccountDO).\n"
                            + " Expected:\n" + _infoPendingAccount + "\n"
                            + " Found:\n" + _existingPendingAccount);
                }
                // Thirteen columns. This expected set differs from the sub, bank and saving
                // account sets even though most names overlap.
                final HashMap<String, TableInfo.Column> _columnsMainAccount = new HashMap<String, TableInfo.Column>(13);
                _columnsMainAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("emitter_type", new TableInfo.Column("emitter_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("display_balance", new TableInfo.Column("display_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("display_image", new TableInfo.Column("display_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainAccount.put("display_history", new TableInfo.Column("display_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMainAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMainAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMainAccount = new TableInfo("main_account", _columnsMainAccount, _foreignKeysMainAccount, _indicesMainAccount);
                final TableInfo _existingMainAccount = TableInfo.read(database, "main_account");
                if (!_infoMainAccount.equals(_existingMainAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "main_account(com.jalbenex.database.features.account.entity.MainAccountDO).\n"
                            + " Expected:\n" + _infoMainAccount + "\n"
                            + " Found:\n" + _existingMainAccount);
                }
                // Seventeen columns. `is_archived` is the only one with a default.
                final HashMap<String, TableInfo.Column> _columnsSubAccount = new HashMap<String, TableInfo.Column>(17);
                _columnsSubAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("emitter_type", new TableInfo.Column("emitter_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("display_balance", new TableInfo.Column("display_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("display_image", new TableInfo.Column("display_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("display_history", new TableInfo.Column("display_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("objective_amount", new TableInfo.Column("objective_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("archived_date", new TableInfo.Column("archived_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubAccount.put("is_archived", new TableInfo.Column("is_archived", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubAccount = new TableInfo("sub_account", _columnsSubAccount, _foreignKeysSubAccount, _indicesSubAccount);
                final TableInfo _existingSubAccount = TableInfo.read(database, "sub_account");
                if (!_infoSubAccount.equals(_existingSubAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "sub_account(com.jalbenex.database.features.account.entity.SubAccountDO).\n"
                            + " Expected:\n" + _infoSubAccount + "\n"
                            + " Found:\n" + _existingSubAccount);
                }
                // Thirteen columns, with `date_updated` expected as TEXT.
                final HashMap<String, TableInfo.Column> _columnsBankAccount = new HashMap<String, TableInfo.Column>(13);
                _columnsBankAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("emitter_type", new TableInfo.Column("emitter_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("display_balance", new TableInfo.Column("display_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("display_image", new TableInfo.Column("display_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("date_updated", new TableInfo.Column("date_updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccount.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBankAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBankAccount = new TableInfo("bank_account", _columnsBankAccount, _foreignKeysBankAccount, _indicesBankAccount);
                final TableInfo _existingBankAccount = TableInfo.read(database, "bank_account");
                if (!_infoBankAccount.equals(_existingBankAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "bank_account(com.jalbenex.database.features.account.entity.BankAccountDO).\n"
                            + " Expected:\n" + _infoBankAccount + "\n"
                            + " Found:\n" + _existingBankAccount);
                }
                // Eighteen columns. `interest_rate` is expected with the default text "3.0".
                final HashMap<String, TableInfo.Column> _columnsSavingAccount = new HashMap<String, TableInfo.Column>(18);
                _columnsSavingAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("emitter_type", new TableInfo.Column("emitter_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("display_balance", new TableInfo.Column("display_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("display_image", new TableInfo.Column("display_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("display_history", new TableInfo.Column("display_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("saving_id", new TableInfo.Column("saving_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("coming_savings", new TableInfo.Column("coming_savings", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSavingAccount.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, "3.0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSavingAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSavingAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSavingAccount = new TableInfo("saving_account", _columnsSavingAccount, _foreignKeysSavingAccount, _indicesSavingAccount);
                final TableInfo _existingSavingAccount = TableInfo.read(database, "saving_account");
                if (!_infoSavingAccount.equals(_existingSavingAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "saving_account(com.jalbenex.database.features.account.entity.SavingAccountDO).\n"
                            + " Expected:\n" + _infoSavingAccount + "\n"
                            + " Found:\n" + _existingSavingAccount);
                }
                // Eleven columns, ending with two required REAL fees.
                final HashMap<String, TableInfo.Column> _columnsFreeMoneyPotAccount = new HashMap<String, TableInfo.Column>(11);
                _columnsFreeMoneyPotAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("emitter_type", new TableInfo.Column("emitter_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("iban_cashout_fee", new TableInfo.Column("iban_cashout_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFreeMoneyPotAccount.put("lydia_cashout_fee", new TableInfo.Column("lydia_cashout_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFreeMoneyPotAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFreeMoneyPotAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFreeMoneyPotAccount = new TableInfo("free_money_pot_account", _columnsFreeMoneyPotAccount, _foreignKeysFreeMoneyPotAccount, _indicesFreeMoneyPotAccount);
                final TableInfo _existingFreeMoneyPotAccount = TableInfo.read(database, "free_money_pot_account");
                if (!_infoFreeMoneyPotAccount.equals(_existingFreeMoneyPotAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "free_money_pot_account(com.jalbenex.database.features.account.entity.FreeMoneyPotAccountDO).\n"
                            + " Expected:\n" + _infoFreeMoneyPotAccount + "\n"
                            + " Found:\n" + _existingFreeMoneyPotAccount);
                }
                // Thirty-eight columns. `emitter_type` is expected as INTEGER here, not TEXT.
                final HashMap<String, TableInfo.Column> _columnsLydiaCard = new HashMap<String, TableInfo.Column>(38);
                _columnsLydiaCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("emitter_type", new TableInfo.Column("emitter_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("enabled_at", new TableInfo.Column("enabled_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("expiration", new TableInfo.Column("expiration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("order_date", new TableInfo.Column("order_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("shipping_date", new TableInfo.Column("shipping_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("delivery_date", new TableInfo.Column("delivery_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("last_four", new TableInfo.Column("last_four", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("pan", new TableInfo.Column("pan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("card_program_network", new TableInfo.Column("card_program_network", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("atm_withdrawal", new TableInfo.Column("atm_withdrawal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("contactless_payment", new TableInfo.Column("contactless_payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("abroad_payment", new TableInfo.Column("abroad_payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("online_payment", new TableInfo.Column("online_payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("target_account_id", new TableInfo.Column("target_account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("apple_pay", new TableInfo.Column("apple_pay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("google_pay", new TableInfo.Column("google_pay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default is the quoted text "'none'", matching the DDL literal.
                _columnsLydiaCard.put("samsung_pay", new TableInfo.Column("samsung_pay", "TEXT", true, 0, "'none'", TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("show_in_carousel", new TableInfo.Column("show_in_carousel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("created_contactless", new TableInfo.Column("created_contactless", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("contactless", new TableInfo.Column("contactless", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("design", new TableInfo.Column("design", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("extra_line_1", new TableInfo.Column("extra_line_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("extra_line_2", new TableInfo.Column("extra_line_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("renewed", new TableInfo.Column("renewed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("renewed_marqeta_card_token", new TableInfo.Column("renewed_marqeta_card_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaCard.put("usage_context", new TableInfo.Column("usage_context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLydiaCard = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLydiaCard = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLydiaCard = new TableInfo("lydia_card", _columnsLydiaCard, _foreignKeysLydiaCard, _indicesLydiaCard);
                final TableInfo _existingLydiaCard = TableInfo.read(database, "lydia_card");
                if (!_infoLydiaCard.equals(_existingLydiaCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "lydia_card(com.jalbenex.database.features.lydiacard.entity.LydiaCardDO).\n"
                            + " Expected:\n" + _infoLydiaCard + "\n"
                            + " Found:\n" + _existingLydiaCard);
                }
                // Fourteen columns keyed by the table's own offer id.
                final HashMap<String, TableInfo.Column> _columnsLydiaOffer = new HashMap<String, TableInfo.Column>(14);
                _columnsLydiaOffer.put("lydia_offer_id", new TableInfo.Column("lydia_offer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("date_end", new TableInfo.Column("date_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("date_start", new TableInfo.Column("date_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("date_stop", new TableInfo.Column("date_stop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("emitter_type", new TableInfo.Column("emitter_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("pub_uuid", new TableInfo.Column("pub_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("status_id", new TableInfo.Column("status_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("commitment_date", new TableInfo.Column("commitment_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("parent_offer_id", new TableInfo.Column("parent_offer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("is_next_subscription_free", new TableInfo.Column("is_next_subscription_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOffer.put("next_renewal_price", new TableInfo.Column("next_renewal_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLydiaOffer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLydiaOffer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLydiaOffer = new TableInfo("lydia_offer", _columnsLydiaOffer, _foreignKeysLydiaOffer, _indicesLydiaOffer);
                final TableInfo _existingLydiaOffer = TableInfo.read(database, "lydia_offer");
                if (!_infoLydiaOffer.equals(_existingLydiaOffer)) {
                    return new RoomOpenHelper.ValidationResult(false, "lydia_offer(com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDetailDO).\n"
                            + " Expected:\n" + _infoLydiaOffer + "\n"
                            + " Found:\n" + _existingLydiaOffer);
                }
                // Seven columns with a two-column TEXT key.
                final HashMap<String, TableInfo.Column> _columnsDigitization = new HashMap<String, TableInfo.Column>(7);
                _columnsDigitization.put("marqeta_card_digitization_id", new TableInfo.Column("marqeta_card_digitization_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // `card_id` completes the key at position 2.
                _columnsDigitization.put("card_id", new TableInfo.Column("card_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitization.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitization.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitization.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitization.put("token_reference_id", new TableInfo.Column("token_reference_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitization.put("pan_reference_id", new TableInfo.Column("pan_reference_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDigitization = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDigitization = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDigitization = new TableInfo("digitization", _columnsDigitization, _foreignKeysDigitization, _indicesDigitization);
                final TableInfo _existingDigitization = TableInfo.read(database, "digitization");
                if (!_infoDigitization.equals(_existingDigitization)) {
                    return new RoomOpenHelper.ValidationResult(false, "digitization(com.jalbenex.database.features.lydiacard.entity.DigitizationDO).\n"
                            + " Expected:\n" + _infoDigitization + "\n"
                            + " Found:\n" + _existingDigitization);
                }
                // Nine columns. The last flag is expected with default "0".
                final HashMap<String, TableInfo.Column> _columnsBankConnect = new HashMap<String, TableInfo.Column>(9);
                _columnsBankConnect.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankConnect.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankConnect.put("name_for_search", new TableInfo.Column("name_for_search", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankConnect.put("can_kyc", new TableInfo.Column("can_kyc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankConnect.put("can_read_beneficiaries", new TableInfo.Column("can_read_beneficiaries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankConnect.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankConnect.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankConnect.put("parent_bank_connect_id", new TableInfo.Column("parent_bank_connect_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankConnect.put("is_lydia_ais", new TableInfo.Column("is_lydia_ais", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBankConnect = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBankConnect = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBankConnect = new TableInfo("bank_connect", _columnsBankConnect, _foreignKeysBankConnect, _indicesBankConnect);
                final TableInfo _existingBankConnect = TableInfo.read(database, "bank_connect");
                if (!_infoBankConnect.equals(_existingBankConnect)) {
                    return new RoomOpenHelper.ValidationResult(false, "bank_connect(com.jalbenex.database.features.bankconnect.entity.BankConnectDO).\n"
                            + " Expected:\n" + _infoBankConnect + "\n"
                            + " Found:\n" + _existingBankConnect);
                }
                // Ten columns keyed by `name`. `market` is expected with default "'FR'".
                final HashMap<String, TableInfo.Column> _columnsTinkProvider = new HashMap<String, TableInfo.Column>(10);
                _columnsTinkProvider.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTinkProvider.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTinkProvider.put("can_kyc", new TableInfo.Column("can_kyc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTinkProvider.put("open_banking", new TableInfo.Column("open_banking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTinkProvider.put("bank_connect_id", new TableInfo.Column("bank_connect_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTinkProvider.put("test", new TableInfo.Column("test", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTinkProvider.put("capabilities", new TableInfo.Column("capabilities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTinkProvider.put("app_to_app", new TableInfo.Column("app_to_app", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTinkProvider.put("market", new TableInfo.Column("market", "TEXT", true, 0, "'FR'", TableInfo.CREATED_FROM_ENTITY));
                _columnsTinkProvider.put("is_lydia_ais", new TableInfo.Column("is_lydia_ais", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTinkProvider = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTinkProvider = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTinkProvider = new TableInfo("tink_provider", _columnsTinkProvider, _foreignKeysTinkProvider, _indicesTinkProvider);
                final TableInfo _existingTinkProvider = TableInfo.read(database, "tink_provider");
                if (!_infoTinkProvider.equals(_existingTinkProvider)) {
                    return new RoomOpenHelper.ValidationResult(false, "tink_provider(com.jalbenex.database.features.bankconnect.entity.TinkProviderDO).\n"
                            + " Expected:\n" + _infoTinkProvider + "\n"
                            + " Found:\n" + _existingTinkProvider);
                }
                // Fourteen columns keyed by `account_id`; all but the key are nullable.
                final HashMap<String, TableInfo.Column> _columnsBankAccountProviderInfo = new HashMap<String, TableInfo.Column>(14);
                _columnsBankAccountProviderInfo.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("credentials_id", new TableInfo.Column("credentials_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("provider_name", new TableInfo.Column("provider_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("budget_insight_id", new TableInfo.Column("budget_insight_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("connection_id", new TableInfo.Column("connection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("connection_budget_insight_id", new TableInfo.Column("connection_budget_insight_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("connection_name", new TableInfo.Column("connection_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("balance_type", new TableInfo.Column("balance_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("error_type", new TableInfo.Column("error_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBankAccountProviderInfo.put("able_to_transfer", new TableInfo.Column("able_to_transfer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccountProviderInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBankAccountProviderInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBankAccountProviderInfo = new TableInfo("bank_account_provider_info", _columnsBankAccountProviderInfo, _foreignKeysBankAccountProviderInfo, _indicesBankAccountProviderInfo);
                final TableInfo _existingBankAccountProviderInfo = TableInfo.read(database, "bank_account_provider_info");
                if (!_infoBankAccountProviderInfo.equals(_existingBankAccountProviderInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "bank_account_provider_info(com.jalbenex.database.features.account.entity.BankAccountProviderInfoDO).\n"
                            + " Expected:\n" + _infoBankAccountProviderInfo + "\n"
                            + " Found:\n" + _existingBankAccountProviderInfo);
                }
                // Fifteen columns keyed by `card_authentication_id`. The currency and both
                // timestamps carry defaults.
                final HashMap<String, TableInfo.Column> _columnsThreeds = new HashMap<String, TableInfo.Column>(15);
                _columnsThreeds.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("card_authentication_id", new TableInfo.Column("card_authentication_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, "'EUR'", TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("merchant_name", new TableInfo.Column("merchant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("threeds_info_id", new TableInfo.Column("threeds_info_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("threeds_info_name", new TableInfo.Column("threeds_info_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("threeds_info_emitter_id", new TableInfo.Column("threeds_info_emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("threeds_info_emitter_type", new TableInfo.Column("threeds_info_emitter_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("threeds_info_last_four", new TableInfo.Column("threeds_info_last_four", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("threeds_info_state", new TableInfo.Column("threeds_info_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("threeds_info_balance", new TableInfo.Column("threeds_info_balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("end_three_ds_timestamp", new TableInfo.Column("end_three_ds_timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsThreeds.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreeds = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThreeds = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThreeds = new TableInfo("threeds", _columnsThreeds, _foreignKeysThreeds, _indicesThreeds);
                final TableInfo _existingThreeds = TableInfo.read(database, "threeds");
                if (!_infoThreeds.equals(_existingThreeds)) {
                    return new RoomOpenHelper.ValidationResult(false, "threeds(com.jalbenex.database.features.member.entity.ThreeDSDO).\n"
                            + " Expected:\n" + _infoThreeds + "\n"
                            + " Found:\n" + _existingThreeds);
                }
                // Eight required columns keyed by the text `id`.
                final HashMap<String, TableInfo.Column> _columnsRewardOffer = new HashMap<String, TableInfo.Column>(8);
                _columnsRewardOffer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardOffer.put("brand_name", new TableInfo.Column("brand_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardOffer.put("brand_logo_url", new TableInfo.Column("brand_logo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardOffer.put("brand_description", new TableInfo.Column("brand_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardOffer.put("cashback_rate", new TableInfo.Column("cashback_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardOffer.put("lydia_cashback_rate", new TableInfo.Column("lydia_cashback_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardOffer.put("legal_terms", new TableInfo.Column("legal_terms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardOffer.put("highlight_level", new TableInfo.Column("highlight_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRewardOffer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRewardOffer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRewardOffer = new TableInfo("reward_offer", _columnsRewardOffer, _foreignKeysRewardOffer, _indicesRewardOffer);
                final TableInfo _existingRewardOffer = TableInfo.read(database, "reward_offer");
                if (!_infoRewardOffer.equals(_existingRewardOffer)) {
                    return new RoomOpenHelper.ValidationResult(false, "reward_offer(com.jalbenex.database.features.reward.entity.RewardOfferDO).\n"
                            + " Expected:\n" + _infoRewardOffer + "\n"
                            + " Found:\n" + _existingRewardOffer);
                }
                // Four columns; only `opt_in_date` is nullable.
                final HashMap<String, TableInfo.Column> _columnsRewardUserInfo = new HashMap<String, TableInfo.Column>(4);
                _columnsRewardUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardUserInfo.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardUserInfo.put("total_amount", new TableInfo.Column("total_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardUserInfo.put("opt_in_date", new TableInfo.Column("opt_in_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRewardUserInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRewardUserInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRewardUserInfo = new TableInfo("reward_user_info", _columnsRewardUserInfo, _foreignKeysRewardUserInfo, _indicesRewardUserInfo);
                final TableInfo _existingRewardUserInfo = TableInfo.read(database, "reward_user_info");
                if (!_infoRewardUserInfo.equals(_existingRewardUserInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "reward_user_info(com.jalbenex.database.features.reward.entity.RewardUserInfoDO).\n"
                            + " Expected:\n" + _infoRewardUserInfo + "\n"
                            + " Found:\n" + _existingRewardUserInfo);
                }
                // Nine columns keyed by `key`; the fee columns are nullable REAL.
                final HashMap<String, TableInfo.Column> _columnsLimitTable = new HashMap<String, TableInfo.Column>(9);
                _columnsLimitTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitTable.put("current", new TableInfo.Column("current", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitTable.put("max", new TableInfo.Column("max", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitTable.put("max_type", new TableInfo.Column("max_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitTable.put("is_upgradable", new TableInfo.Column("is_upgradable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitTable.put("fee_percent", new TableInfo.Column("fee_percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitTable.put("fee_flat", new TableInfo.Column("fee_flat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitTable.put("minimum_fee_amount", new TableInfo.Column("minimum_fee_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLimitTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLimitTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLimitTable = new TableInfo("limit_table", _columnsLimitTable, _foreignKeysLimitTable, _indicesLimitTable);
                final TableInfo _existingLimitTable = TableInfo.read(database, "limit_table");
                if (!_infoLimitTable.equals(_existingLimitTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "limit_table(com.jalbenex.database.features.limit.entity.LimitDO).\n"
                            + " Expected:\n" + _infoLimitTable + "\n"
                            + " Found:\n" + _existingLimitTable);
                }
                // A single column that is both the data and the key.
                final HashMap<String, TableInfo.Column> _columnsTimelineFeesTable = new HashMap<String, TableInfo.Column>(1);
                _columnsTimelineFeesTable.put("date_start", new TableInfo.Column("date_start", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTimelineFeesTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTimelineFeesTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTimelineFeesTable = new TableInfo("timeline_fees_table", _columnsTimelineFeesTable, _foreignKeysTimelineFeesTable, _indicesTimelineFeesTable);
                final TableInfo _existingTimelineFeesTable = TableInfo.read(database, "timeline_fees_table");
                if (!_infoTimelineFeesTable.equals(_existingTimelineFeesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "timeline_fees_table(com.jalbenex.database.features.limit.entity.TimelineFeesDO).\n"
                            + " Expected:\n" + _infoTimelineFeesTable + "\n"
                            + " Found:\n" + _existingTimelineFeesTable);
                }
                // Seven columns with the key (`limit`, `parent_date_start`).
                final HashMap<String, TableInfo.Column> _columnsFeeTable = new HashMap<String, TableInfo.Column>(7);
                _columnsFeeTable.put("limit", new TableInfo.Column("limit", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeTable.put("ref_type", new TableInfo.Column("ref_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeTable.put("fees", new TableInfo.Column("fees", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeeTable.put("billing_id", new TableInfo.Column("billing_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Second key column. The first key column, `limit`, is declared first here.
                _columnsFeeTable.put("parent_date_start", new TableInfo.Column("parent_date_start", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected default is the quoted string "'0'", not the number 0.
                _columnsFeeTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeeTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeeTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeeTable = new TableInfo("fee_table", _columnsFeeTable, _foreignKeysFeeTable, _indicesFeeTable);
                final TableInfo _existingFeeTable = TableInfo.read(database, "fee_table");
                if (!_infoFeeTable.equals(_existingFeeTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "fee_table(com.jalbenex.database.features.limit.entity.FeeDO).\n"
                            + " Expected:\n" + _infoFeeTable + "\n"
                            + " Found:\n" + _existingFeeTable);
                }
                // Seven columns; three descriptive ones are nullable.
                final HashMap<String, TableInfo.Column> _columnsDiscoverUniverse = new HashMap<String, TableInfo.Column>(7);
                _columnsDiscoverUniverse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverUniverse.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverUniverse.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverUniverse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverUniverse.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverUniverse.put("manual_link", new TableInfo.Column("manual_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverUniverse.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDiscoverUniverse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDiscoverUniverse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDiscoverUniverse = new TableInfo("discover_universe", _columnsDiscoverUniverse, _foreignKeysDiscoverUniverse, _indicesDiscoverUniverse);
                final TableInfo _existingDiscoverUniverse = TableInfo.read(database, "discover_universe");
                if (!_infoDiscoverUniverse.equals(_existingDiscoverUniverse)) {
                    return new RoomOpenHelper.ValidationResult(false, "discover_universe(com.jalbenex.database.features.discover.entity.DiscoverUniverseDO).\n"
                            + " Expected:\n" + _infoDiscoverUniverse + "\n"
                            + " Found:\n" + _existingDiscoverUniverse);
                }
                // Twenty-three columns. Every interstitial field is expected nullable.
                final HashMap<String, TableInfo.Column> _columnsDiscoverBrick = new HashMap<String, TableInfo.Column>(23);
                _columnsDiscoverBrick.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("universe_id", new TableInfo.Column("universe_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("detail_title", new TableInfo.Column("detail_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("detail_description", new TableInfo.Column("detail_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("deep_link", new TableInfo.Column("deep_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("partner_logo_url", new TableInfo.Column("partner_logo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("most_used", new TableInfo.Column("most_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("universe_slug", new TableInfo.Column("universe_slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_slug", new TableInfo.Column("interstitial_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_title", new TableInfo.Column("interstitial_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_description", new TableInfo.Column("interstitial_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_bonus", new TableInfo.Column("interstitial_bonus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_advantages", new TableInfo.Column("interstitial_advantages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_partner_logo_url", new TableInfo.Column("interstitial_partner_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_default_link", new TableInfo.Column("interstitial_default_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_data_sharing_link", new TableInfo.Column("interstitial_data_sharing_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_data_sharing_manual_link", new TableInfo.Column("interstitial_data_sharing_manual_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_manual_link", new TableInfo.Column("interstitial_manual_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBrick.put("interstitial_universe_slug", new TableInfo.Column("interstitial_universe_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDiscoverBrick = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDiscoverBrick = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDiscoverBrick = new TableInfo("discover_brick", _columnsDiscoverBrick, _foreignKeysDiscoverBrick, _indicesDiscoverBrick);
                final TableInfo _existingDiscoverBrick = TableInfo.read(database, "discover_brick");
                if (!_infoDiscoverBrick.equals(_existingDiscoverBrick)) {
                    return new RoomOpenHelper.ValidationResult(false, "discover_brick(com.jalbenex.database.features.discover.entity.DiscoverBrickDO).\n"
                            + " Expected:\n" + _infoDiscoverBrick + "\n"
                            + " Found:\n" + _existingDiscoverBrick);
                }
                // Five columns. Two flags are expected with default "1".
                final HashMap<String, TableInfo.Column> _columnsGatewayConfig = new HashMap<String, TableInfo.Column>(5);
                _columnsGatewayConfig.put("auth", new TableInfo.Column("auth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGatewayConfig.put("history", new TableInfo.Column("history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGatewayConfig.put("is_login_revamp_enabled", new TableInfo.Column("is_login_revamp_enabled", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                _columnsGatewayConfig.put("has_mfp_checks", new TableInfo.Column("has_mfp_checks", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                _columnsGatewayConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGatewayConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGatewayConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGatewayConfig = new TableInfo("gateway_config", _columnsGatewayConfig, _foreignKeysGatewayConfig, _indicesGatewayConfig);
                final TableInfo _existingGatewayConfig = TableInfo.read(database, "gateway_config");
                if (!_infoGatewayConfig.equals(_existingGatewayConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "gateway_config(com.jalbenex.database.features.gateaway.entity.GatewaySwitchConfigDO).\n"
                            + " Expected:\n" + _infoGatewayConfig + "\n"
                            + " Found:\n" + _existingGatewayConfig);
                }
                // Two columns keyed by INTEGER `id`.
                final HashMap<String, TableInfo.Column> _columnsInsuranceInfo = new HashMap<String, TableInfo.Column>(2);
                _columnsInsuranceInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceInfo.put("reference_provider", new TableInfo.Column("reference_provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInsuranceInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInsuranceInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInsuranceInfo = new TableInfo("insurance_info", _columnsInsuranceInfo, _foreignKeysInsuranceInfo, _indicesInsuranceInfo);
                final TableInfo _existingInsuranceInfo = TableInfo.read(database, "insurance_info");
                if (!_infoInsuranceInfo.equals(_existingInsuranceInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "insurance_info(com.jalbenex.database.features.insurance.entity.InsuranceInfoDO).\n"
                            + " Expected:\n" + _infoInsuranceInfo + "\n"
                            + " Found:\n" + _existingInsuranceInfo);
                }
                // Five required columns keyed by INTEGER `id`.
                final HashMap<String, TableInfo.Column> _columnsRoulette = new HashMap<String, TableInfo.Column>(5);
                _columnsRoulette.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoulette.put("count_last_month", new TableInfo.Column("count_last_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoulette.put("has_active_card", new TableInfo.Column("has_active_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoulette.put("has_digitized_card", new TableInfo.Column("has_digitized_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoulette.put("total_amount", new TableInfo.Column("total_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRoulette = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRoulette = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRoulette = new TableInfo("roulette", _columnsRoulette, _foreignKeysRoulette, _indicesRoulette);
                final TableInfo _existingRoulette = TableInfo.read(database, "roulette");
                if (!_infoRoulette.equals(_existingRoulette)) {
                    return new RoomOpenHelper.ValidationResult(false, "roulette(com.jalbenex.database.features.roulette.entity.RouletteDO).\n"
                            + " Expected:\n" + _infoRoulette + "\n"
                            + " Found:\n" + _existingRoulette);
                }
                // Eight columns with the key (text `id`, integer `roulette_id`).
                final HashMap<String, TableInfo.Column> _columnsRouletteTransaction = new HashMap<String, TableInfo.Column>(8);
                _columnsRouletteTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Second key column, INTEGER, while the first key column is TEXT.
                _columnsRouletteTransaction.put("roulette_id", new TableInfo.Column("roulette_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRouletteTransaction.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRouletteTransaction.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRouletteTransaction.put("date_won", new TableInfo.Column("date_won", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRouletteTransaction.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRouletteTransaction.put("merchant_name", new TableInfo.Column("merchant_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRouletteTransaction.put("roulette_transaction_type", new TableInfo.Column("roulette_transaction_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRouletteTransaction = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRouletteTransaction = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRouletteTransaction = new TableInfo("roulette_transaction", _columnsRouletteTransaction, _foreignKeysRouletteTransaction, _indicesRouletteTransaction);
                final TableInfo _existingRouletteTransaction = TableInfo.read(database, "roulette_transaction");
                if (!_infoRouletteTransaction.equals(_existingRouletteTransaction)) {
                    return new RoomOpenHelper.ValidationResult(false, "roulette_transaction(com.jalbenex.database.features.roulette.entity.RouletteTransactionDO).\n"
                            + " Expected:\n" + _infoRouletteTransaction + "\n"
                            + " Found:\n" + _existingRouletteTransaction);
                }
                // Ten columns whose names are camelCase. The map keys must keep that exact
                // spelling.
                final HashMap<String, TableInfo.Column> _columnsCharities = new HashMap<String, TableInfo.Column>(10);
                _columnsCharities.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCharities.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCharities.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCharities.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCharities.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCharities.put("manualUrl", new TableInfo.Column("manualUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCharities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCharities.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCharities.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCharities.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCharities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCharities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCharities = new TableInfo("charities", _columnsCharities, _foreignKeysCharities, _indicesCharities);
                final TableInfo _existingCharities = TableInfo.read(database, "charities");
                if (!_infoCharities.equals(_existingCharities)) {
                    return new RoomOpenHelper.ValidationResult(false, "charities(com.jalbenex.database.features.charity.entity.CharityDO).\n"
                            + " Expected:\n" + _infoCharities + "\n"
                            + " Found:\n" + _existingCharities);
                }
                // Ten columns. The quiz flag and `performance` carry defaults.
                final HashMap<String, TableInfo.Column> _columnsInvestAccount = new HashMap<String, TableInfo.Column>(10);
                _columnsInvestAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvestAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvestAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvestAccount.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvestAccount.put("is_pending_for_registration", new TableInfo.Column("is_pending_for_registration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvestAccount.put("registered_at", new TableInfo.Column("registered_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvestAccount.put("is_up_to_date", new TableInfo.Column("is_up_to_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvestAccount.put("is_appropriateness_quiz_required", new TableInfo.Column("is_appropriateness_quiz_required", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsInvestAccount.put("last_update_date", new TableInfo.Column("last_update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvestAccount.put("performance", new TableInfo.Column("performance", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInvestAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInvestAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInvestAccount = new TableInfo("invest_account", _columnsInvestAccount, _foreignKeysInvestAccount, _indicesInvestAccount);
                final TableInfo _existingInvestAccount = TableInfo.read(database, "invest_account");
                if (!_infoInvestAccount.equals(_existingInvestAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "invest_account(com.jalbenex.database.features.investment.entity.InvestAccountDO).\n"
                            + " Expected:\n" + _infoInvestAccount + "\n"
                            + " Found:\n" + _existingInvestAccount);
                }
                // Eighty expected columns, matching the eighty in the DDL.
                final HashMap<String, TableInfo.Column> _columnsHistoryV2 = new HashMap<String, TableInfo.Column>(80);
                _columnsHistoryV2.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_add_picture", new TableInfo.Column("can_add_picture", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_ask_refund", new TableInfo.Column("can_ask_refund", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_be_withdrawn", new TableInfo.Column("can_be_withdrawn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_cancel_pending", new TableInfo.Column("can_cancel_pending", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_cps", new TableInfo.Column("can_cps", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_do_p2p_to_same_user", new TableInfo.Column("can_do_p2p_to_same_user", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_do_recurring", new TableInfo.Column("can_do_recurring", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_donate", new TableInfo.Column("can_donate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_edit_label", new TableInfo.Column("can_edit_label", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_help", new TableInfo.Column("can_help", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_make_credit", new TableInfo.Column("can_make_credit", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_open_pdf", new TableInfo.Column("can_open_pdf", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_refund", new TableInfo.Column("can_refund", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("can_split", new TableInfo.Column("can_split", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("fees", new TableInfo.Column("fees", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("is_instant", new TableInfo.Column("is_instant", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("self_payment", new TableInfo.Column("self_payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("is_refund_requested", new TableInfo.Column("is_refund_requested", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("is_refund_done", new TableInfo.Column("is_refund_done", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("main_picture", new TableInfo.Column("main_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("souvenir_picture", new TableInfo.Column("souvenir_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("ref_id", new TableInfo.Column("ref_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("user_label", new TableInfo.Column("user_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("receipt_picture", new TableInfo.Column("receipt_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("fees_origin", new TableInfo.Column("fees_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("lydia_account_id", new TableInfo.Column("lydia_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("splitter_pub_uuid", new TableInfo.Column("splitter_pub_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("pfm_category", new TableInfo.Column("pfm_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("original_amount_formatted", new TableInfo.Column("original_amount_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("local_emitter_account_name", new TableInfo.Column("local_emitter_account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("local_receiver_name", new TableInfo.Column("local_receiver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("special_transaction_origin", new TableInfo.Column("special_transaction_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("special_transaction_destination", new TableInfo.Column("special_transaction_destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // "NULL" is the default text, distinct from a Java null, which means no default at
                // all.
                _columnsHistoryV2.put("advice_date", new TableInfo.Column("advice_date", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("card_digitalization_type", new TableInfo.Column("card_digitalization_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("card_id", new TableInfo.Column("card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("card_last_digits", new TableInfo.Column("card_last_digits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("card_name", new TableInfo.Column("card_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("emitter_name", new TableInfo.Column("emitter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("emitter_default_name", new TableInfo.Column("emitter_default_name", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("emitter_type", new TableInfo.Column("emitter_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("emitter_picture_url", new TableInfo.Column("emitter_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("emitter_account_emoji", new TableInfo.Column("emitter_account_emoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("emitter_viewed", new TableInfo.Column("emitter_viewed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("emitter_account_id", new TableInfo.Column("emitter_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("emitter_account_name", new TableInfo.Column("emitter_account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("recipient_id", new TableInfo.Column("recipient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("recipient_name", new TableInfo.Column("recipient_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("recipient_picture", new TableInfo.Column("recipient_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("recipient_is_registered", new TableInfo.Column("recipient_is_registered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("payer_id", new TableInfo.Column("payer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("payer_name", new TableInfo.Column("payer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("payer_picture", new TableInfo.Column("payer_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("payer_type", new TableInfo.Column("payer_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("receiver_default_name", new TableInfo.Column("receiver_default_name", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("receiver_type", new TableInfo.Column("receiver_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("roulette_eligible", new TableInfo.Column("roulette_eligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("roulette_revealed", new TableInfo.Column("roulette_revealed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("roulette_reward_amount", new TableInfo.Column("roulette_reward_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("roulette_winning", new TableInfo.Column("roulette_winning", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("original_amount_currency", new TableInfo.Column("original_amount_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("original_amount_value", new TableInfo.Column("original_amount_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("refunded_card_digitalization_type", new TableInfo.Column("refunded_card_digitalization_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("refunded_card_id", new TableInfo.Column("refunded_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("refunded_card_last_digits", new TableInfo.Column("refunded_card_last_digits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("refunded_card_name", new TableInfo.Column("refunded_card_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryV2.put("refunded_card_type", new TableInfo.Column("refunded_card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryV2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistoryV2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryV2 = new TableInfo("history_v2", _columnsHistoryV2, _foreignKeysHistoryV2, _indicesHistoryV2);
                final TableInfo _existingHistoryV2 = TableInfo.read(database, "history_v2");
                if (!_infoHistoryV2.equals(_existingHistoryV2)) {
                    return new RoomOpenHelper.ValidationResult(false, "history_v2(com.jalbenex.database.features.history.entity.HistoryDO).\n"
                            + " Expected:\n" + _infoHistoryV2 + "\n"
                            + " Found:\n" + _existingHistoryV2);
                }
                // Eight columns with the key (`member_id`, `type`).
                final HashMap<String, TableInfo.Column> _columnsCreditLine = new HashMap<String, TableInfo.Column>(8);
                _columnsCreditLine.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLine.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLine.put("available_credit_balance", new TableInfo.Column("available_credit_balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLine.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLine.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLine.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `type` is key position 2 and has the default "''". An omitted type therefore
                // takes part in the key as the empty string.
                _columnsCreditLine.put("type", new TableInfo.Column("type", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLine.put("approved_amount", new TableInfo.Column("approved_amount", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCreditLine = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCreditLine = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCreditLine = new TableInfo("credit_line", _columnsCreditLine, _foreignKeysCreditLine, _indicesCreditLine);
                final TableInfo _existingCreditLine = TableInfo.read(database, "credit_line");
                if (!_infoCreditLine.equals(_existingCreditLine)) {
                    return new RoomOpenHelper.ValidationResult(false, "credit_line(com.jalbenex.database.features.creditline.entity.CreditLineDO).\n"
                            + " Expected:\n" + _infoCreditLine + "\n"
                            + " Found:\n" + _existingCreditLine);
                }
                // Eighteen columns. `insurance` is nullable with default "0", while `type` and
                // `member_id` default to "''".
                final HashMap<String, TableInfo.Column> _columnsCreditLineRequest = new HashMap<String, TableInfo.Column>(18);
                _columnsCreditLineRequest.put("credit_line_request_id", new TableInfo.Column("credit_line_request_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("additional_address", new TableInfo.Column("additional_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("birth_country", new TableInfo.Column("birth_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("birth_department", new TableInfo.Column("birth_department", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("charges", new TableInfo.Column("charges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("iban", new TableInfo.Column("iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("income", new TableInfo.Column("income", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("insurance", new TableInfo.Column("insurance", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("owner_status", new TableInfo.Column("owner_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("profession", new TableInfo.Column("profession", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("zipcode", new TableInfo.Column("zipcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("marital_status", new TableInfo.Column("marital_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("tos_accepted", new TableInfo.Column("tos_accepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("type", new TableInfo.Column("type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineRequest.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCreditLineRequest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCreditLineRequest = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCreditLineRequest = new TableInfo("credit_line_request", _columnsCreditLineRequest, _foreignKeysCreditLineRequest, _indicesCreditLineRequest);
                final TableInfo _existingCreditLineRequest = TableInfo.read(database, "credit_line_request");
                if (!_infoCreditLineRequest.equals(_existingCreditLineRequest)) {
                    return new RoomOpenHelper.ValidationResult(false, "credit_line_request(com.jalbenex.database.features.creditline.entity.CreditLineRequestDO).\n"
                            + " Expected:\n" + _infoCreditLineRequest + "\n"
                            + " Found:\n" + _existingCreditLineRequest);
                }
                // Twenty-one columns. `creation_date` expects the quoted default exactly as the
                // DDL spells it.
                final HashMap<String, TableInfo.Column> _columnsCreditLineAccount = new HashMap<String, TableInfo.Column>(21);
                _columnsCreditLineAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("available_credit_line_balance", new TableInfo.Column("available_credit_line_balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("display_image", new TableInfo.Column("display_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("display_history", new TableInfo.Column("display_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("display_balance", new TableInfo.Column("display_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("account_type", new TableInfo.Column("account_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("credit_type", new TableInfo.Column("credit_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("display_emoji", new TableInfo.Column("display_emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("emitter_type", new TableInfo.Column("emitter_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("reload_status", new TableInfo.Column("reload_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("reload_url", new TableInfo.Column("reload_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditLineAccount.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCreditLineAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCreditLineAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCreditLineAccount = new TableInfo("credit_line_account", _columnsCreditLineAccount, _foreignKeysCreditLineAccount, _indicesCreditLineAccount);
                final TableInfo _existingCreditLineAccount = TableInfo.read(database, "credit_line_account");
                if (!_infoCreditLineAccount.equals(_existingCreditLineAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "credit_line_account(com.jalbenex.database.features.creditline.entity.CreditLineAccountDO).\n"
                            + " Expected:\n" + _infoCreditLineAccount + "\n"
                            + " Found:\n" + _existingCreditLineAccount);
                }
                // Eighteen columns. `member_id` is expected as INTEGER, and two scheme columns
                // default to "NULL".
                final HashMap<String, TableInfo.Column> _columnsCreditCard = new HashMap<String, TableInfo.Column>(18);
                _columnsCreditCard.put("aggregated_account_id", new TableInfo.Column("aggregated_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("aggregated_account_type", new TableInfo.Column("aggregated_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("cardholder_name", new TableInfo.Column("cardholder_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("dynamic_cvv", new TableInfo.Column("dynamic_cvv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("issuer", new TableInfo.Column("issuer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("last_four", new TableInfo.Column("last_four", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("legacy_id", new TableInfo.Column("legacy_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("masked_pan", new TableInfo.Column("masked_pan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("product", new TableInfo.Column("product", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("scheme", new TableInfo.Column("scheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("show_in_carrousel", new TableInfo.Column("show_in_carrousel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("user_label", new TableInfo.Column("user_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("preferred_scheme", new TableInfo.Column("preferred_scheme", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsCreditCard.put("available_schemes", new TableInfo.Column("available_schemes", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCreditCard = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCreditCard = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCreditCard = new TableInfo("credit_card", _columnsCreditCard, _foreignKeysCreditCard, _indicesCreditCard);
                final TableInfo _existingCreditCard = TableInfo.read(database, "credit_card");
                if (!_infoCreditCard.equals(_existingCreditCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "credit_card(com.jalbenex.database.features.creditcard.entity.CreditCardV2DO).\n"
                            + " Expected:\n" + _infoCreditCard + "\n"
                            + " Found:\n" + _existingCreditCard);
                }
                // Nine columns. The subscription date expects the same quoted default as the DDL.
                final HashMap<String, TableInfo.Column> _columnsUserInstantLoanProfile = new HashMap<String, TableInfo.Column>(9);
                _columnsUserInstantLoanProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInstantLoanProfile.put("gender_label_resource_identifier", new TableInfo.Column("gender_label_resource_identifier", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInstantLoanProfile.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInstantLoanProfile.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInstantLoanProfile.put("birth_department", new TableInfo.Column("birth_department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInstantLoanProfile.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInstantLoanProfile.put("has_loan", new TableInfo.Column("has_loan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInstantLoanProfile.put("has_loan_profile", new TableInfo.Column("has_loan_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInstantLoanProfile.put("last_instant_loan_subscription_date", new TableInfo.Column("last_instant_loan_subscription_date", "INTEGER", false, 0, "'CURRENT_TIMESTAMP'", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserInstantLoanProfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserInstantLoanProfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserInstantLoanProfile = new TableInfo("user_instant_loan_profile", _columnsUserInstantLoanProfile, _foreignKeysUserInstantLoanProfile, _indicesUserInstantLoanProfile);
                final TableInfo _existingUserInstantLoanProfile = TableInfo.read(database, "user_instant_loan_profile");
                if (!_infoUserInstantLoanProfile.equals(_existingUserInstantLoanProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_instant_loan_profile(com.jalbenex.database.features.credit.entity.UserInstantLoanProfileDO).\n"
                            + " Expected:\n" + _infoUserInstantLoanProfile + "\n"
                            + " Found:\n" + _existingUserInstantLoanProfile);
                }
                // Five required columns keyed by `admin_id`.
                final HashMap<String, TableInfo.Column> _columnsEscalationManager = new HashMap<String, TableInfo.Column>(5);
                _columnsEscalationManager.put("admin_id", new TableInfo.Column("admin_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEscalationManager.put("displayable_first_name", new TableInfo.Column("displayable_first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEscalationManager.put("displayable_last_name", new TableInfo.Column("displayable_last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEscalationManager.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEscalationManager.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEscalationManager = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEscalationManager = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEscalationManager = new TableInfo("escalation_manager", _columnsEscalationManager, _foreignKeysEscalationManager, _indicesEscalationManager);
                final TableInfo _existingEscalationManager = TableInfo.read(database, "escalation_manager");
                if (!_infoEscalationManager.equals(_existingEscalationManager)) {
                    return new RoomOpenHelper.ValidationResult(false, "escalation_manager(com.jalbenex.database.features.humanbanking.entity.HumanBankingEscalationMangerDO).\n"
                            + " Expected:\n" + _infoEscalationManager + "\n"
                            + " Found:\n" + _existingEscalationManager);
                }
                // Three required TEXT columns.
                final HashMap<String, TableInfo.Column> _columnsPisBankProvider = new HashMap<String, TableInfo.Column>(3);
                _columnsPisBankProvider.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPisBankProvider.put("market", new TableInfo.Column("market", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPisBankProvider.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPisBankProvider = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPisBankProvider = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPisBankProvider = new TableInfo("pis_bank_provider", _columnsPisBankProvider, _foreignKeysPisBankProvider, _indicesPisBankProvider);
                final TableInfo _existingPisBankProvider = TableInfo.read(database, "pis_bank_provider");
                if (!_infoPisBankProvider.equals(_existingPisBankProvider)) {
                    return new RoomOpenHelper.ValidationResult(false, "pis_bank_provider(com.jalbenex.database.features.bankconnect.entity.PisBankProviderDO).\n"
                            + " Expected:\n" + _infoPisBankProvider + "\n"
                            + " Found:\n" + _existingPisBankProvider);
                }
                // Five required columns keyed by `iso`.
                final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(5);
                _columnsCountries.put("iso", new TableInfo.Column("iso", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountries.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountries.put("flag_url", new TableInfo.Column("flag_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountries.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
                final TableInfo _existingCountries = TableInfo.read(database, "countries");
                if (!_infoCountries.equals(_existingCountries)) {
                    return new RoomOpenHelper.ValidationResult(false, "countries(com.jalbenex.database.features.country.entity.CountryDO).\n"
                            + " Expected:\n" + _infoCountries + "\n"
                            + " Found:\n" + _existingCountries);
                }
                // Four required columns keyed by member id.
                final HashMap<String, TableInfo.Column> _columnsBonusReferee = new HashMap<String, TableInfo.Column>(4);
                _columnsBonusReferee.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBonusReferee.put("interest", new TableInfo.Column("interest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBonusReferee.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBonusReferee.put("is_above_threshold", new TableInfo.Column("is_above_threshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBonusReferee = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBonusReferee = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBonusReferee = new TableInfo("bonus_referee", _columnsBonusReferee, _foreignKeysBonusReferee, _indicesBonusReferee);
                final TableInfo _existingBonusReferee = TableInfo.read(database, "bonus_referee");
                if (!_infoBonusReferee.equals(_existingBonusReferee)) {
                    return new RoomOpenHelper.ValidationResult(false, "bonus_referee(com.jalbenex.database.features.bonustab.entity.BonusRefereeDO).\n"
                            + " Expected:\n" + _infoBonusReferee + "\n"
                            + " Found:\n" + _existingBonusReferee);
                }
                // Four columns; only the key is required.
                final HashMap<String, TableInfo.Column> _columnsReferee = new HashMap<String, TableInfo.Column>(4);
                _columnsReferee.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReferee.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReferee.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReferee.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReferee = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReferee = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReferee = new TableInfo("referee", _columnsReferee, _foreignKeysReferee, _indicesReferee);
                final TableInfo _existingReferee = TableInfo.read(database, "referee");
                if (!_infoReferee.equals(_existingReferee)) {
                    return new RoomOpenHelper.ValidationResult(false, "referee(com.jalbenex.database.features.referral.entity.RefereeDO).\n"
                            + " Expected:\n" + _infoReferee + "\n"
                            + " Found:\n" + _existingReferee);
                }
                // Sixteen columns. Only the key, `phone_os` and `date` are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsRegisterParam = new HashMap<String, TableInfo.Column>(16);
                _columnsRegisterParam.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("phone_identifier", new TableInfo.Column("phone_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("campaign", new TableInfo.Column("campaign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("short_code", new TableInfo.Column("short_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("client_short_code", new TableInfo.Column("client_short_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("phone_os", new TableInfo.Column("phone_os", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegisterParam.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRegisterParam = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRegisterParam = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRegisterParam = new TableInfo("register_param", _columnsRegisterParam, _foreignKeysRegisterParam, _indicesRegisterParam);
                final TableInfo _existingRegisterParam = TableInfo.read(database, "register_param");
                if (!_infoRegisterParam.equals(_existingRegisterParam)) {
                    return new RoomOpenHelper.ValidationResult(false, "register_param(com.jalbenex.database.features.signup.entity.RegistrationParamsDO).\n"
                            + " Expected:\n" + _infoRegisterParam + "\n"
                            + " Found:\n" + _existingRegisterParam);
                }
                // The last 28 tables are checked in validateTables. A failure there is returned
                // unchanged, so its message still names the table that failed.
                final RoomOpenHelper.ValidationResult _remainingResult = validateTables(database);
                if (!_remainingResult.isValid) {
                    return _remainingResult;
                }
                // Reached only when all 80 tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Validates the tables not checked in onValidateSchema.
            public final RoomOpenHelper.ValidationResult validateTables(@NonNull final SupportSQLiteDatabase database) {
                // Covers the 28 tables from the two-factor login table onward. A new table must be
                // checked either here or in onValidateSchema, never both and never neither.
                final HashMap<String, TableInfo.Column> _columnsLoginTwofa = new HashMap<String, TableInfo.Column>(5);
                _columnsLoginTwofa.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoginTwofa.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoginTwofa.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoginTwofa.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `uniqueID` is expected with default "''".
                _columnsLoginTwofa.put("uniqueID", new TableInfo.Column("uniqueID", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLoginTwofa = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLoginTwofa = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLoginTwofa = new TableInfo("login_2fa", _columnsLoginTwofa, _foreignKeysLoginTwofa, _indicesLoginTwofa);
                final TableInfo _existingLoginTwofa = TableInfo.read(database, "login_2fa");
                if (!_infoLoginTwofa.equals(_existingLoginTwofa)) {
                    return new RoomOpenHelper.ValidationResult(false, "login_2fa(com.jalbenex.database.features.handle2fa.entity.Login2FADO).\n"
                            + " Expected:\n" + _infoLoginTwofa + "\n"
                            + " Found:\n" + _existingLoginTwofa);
                }
                // Two required TEXT columns keyed by `key`.
                final HashMap<String, TableInfo.Column> _columnsAbTestingKv = new HashMap<String, TableInfo.Column>(2);
                _columnsAbTestingKv.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAbTestingKv.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAbTestingKv = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAbTestingKv = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAbTestingKv = new TableInfo("ab_testing_kv", _columnsAbTestingKv, _foreignKeysAbTestingKv, _indicesAbTestingKv);
                final TableInfo _existingAbTestingKv = TableInfo.read(database, "ab_testing_kv");
                if (!_infoAbTestingKv.equals(_existingAbTestingKv)) {
                    return new RoomOpenHelper.ValidationResult(false, "ab_testing_kv(com.jalbenex.database.features.abtesting.entity.ABTestingKeyValueDO).\n"
                            + " Expected:\n" + _infoAbTestingKv + "\n"
                            + " Found:\n" + _existingAbTestingKv);
                }
                // Five columns. `interval` defaults to "'week'" and the config id to "0".
                final HashMap<String, TableInfo.Column> _columnsSpendingsPeriod = new HashMap<String, TableInfo.Column>(5);
                _columnsSpendingsPeriod.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsPeriod.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsPeriod.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsPeriod.put("interval", new TableInfo.Column("interval", "TEXT", true, 0, "'week'", TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsPeriod.put("spendings_config_id", new TableInfo.Column("spendings_config_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingsPeriod = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpendingsPeriod = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpendingsPeriod = new TableInfo("spendings_period", _columnsSpendingsPeriod, _foreignKeysSpendingsPeriod, _indicesSpendingsPeriod);
                final TableInfo _existingSpendingsPeriod = TableInfo.read(database, "spendings_period");
                if (!_infoSpendingsPeriod.equals(_existingSpendingsPeriod)) {
                    return new RoomOpenHelper.ValidationResult(false, "spendings_period(com.jalbenex.database.features.spendingssummary.entity.PeriodDO).\n"
                            + " Expected:\n" + _infoSpendingsPeriod + "\n"
                            + " Found:\n" + _existingSpendingsPeriod);
                }
                // Five columns keyed by an AUTOINCREMENT id. The config id defaults to "0".
                final HashMap<String, TableInfo.Column> _columnsSpendingsCategorizedPeriod = new HashMap<String, TableInfo.Column>(5);
                _columnsSpendingsCategorizedPeriod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsCategorizedPeriod.put("period_key", new TableInfo.Column("period_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsCategorizedPeriod.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsCategorizedPeriod.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsCategorizedPeriod.put("spendings_config_id", new TableInfo.Column("spendings_config_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingsCategorizedPeriod = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpendingsCategorizedPeriod = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpendingsCategorizedPeriod = new TableInfo("spendings_categorized_period", _columnsSpendingsCategorizedPeriod, _foreignKeysSpendingsCategorizedPeriod, _indicesSpendingsCategorizedPeriod);
                final TableInfo _existingSpendingsCategorizedPeriod = TableInfo.read(database, "spendings_categorized_period");
                if (!_infoSpendingsCategorizedPeriod.equals(_existingSpendingsCategorizedPeriod)) {
                    return new RoomOpenHelper.ValidationResult(false, "spendings_categorized_period(com.jalbenex.database.features.spendingssummary.entity.SpendingsCategorizedPeriodDO).\n"
                            + " Expected:\n" + _infoSpendingsCategorizedPeriod + "\n"
                            + " Found:\n" + _existingSpendingsCategorizedPeriod);
                }
                // Three required TEXT columns.
                final HashMap<String, TableInfo.Column> _columnsSpendingsCategories = new HashMap<String, TableInfo.Column>(3);
                _columnsSpendingsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsCategories.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsCategories.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingsCategories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpendingsCategories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpendingsCategories = new TableInfo("spendings_categories", _columnsSpendingsCategories, _foreignKeysSpendingsCategories, _indicesSpendingsCategories);
                final TableInfo _existingSpendingsCategories = TableInfo.read(database, "spendings_categories");
                if (!_infoSpendingsCategories.equals(_existingSpendingsCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "spendings_categories(com.jalbenex.database.features.spendingssummary.entity.SpendingsCategoryDO).\n"
                            + " Expected:\n" + _infoSpendingsCategories + "\n"
                            + " Found:\n" + _existingSpendingsCategories);
                }
                // Six columns. Every non-key column has a default that must match the DDL text.
                final HashMap<String, TableInfo.Column> _columnsSpendingsConfig = new HashMap<String, TableInfo.Column>(6);
                _columnsSpendingsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsConfig.put("interval", new TableInfo.Column("interval", "TEXT", true, 0, "'week'", TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsConfig.put("select_all", new TableInfo.Column("select_all", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsConfig.put("select_all_categories", new TableInfo.Column("select_all_categories", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsConfig.put("include_recurring", new TableInfo.Column("include_recurring", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsConfig.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingsConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpendingsConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpendingsConfig = new TableInfo("spendings_config", _columnsSpendingsConfig, _foreignKeysSpendingsConfig, _indicesSpendingsConfig);
                final TableInfo _existingSpendingsConfig = TableInfo.read(database, "spendings_config");
                if (!_infoSpendingsConfig.equals(_existingSpendingsConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "spendings_config(com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigDO).\n"
                            + " Expected:\n" + _infoSpendingsConfig + "\n"
                            + " Found:\n" + _existingSpendingsConfig);
                }
                // Nine columns. The last four carry defaults.
                final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(9);
                _columnsConversation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("blurb", new TableInfo.Column("blurb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("last_message_created_at", new TableInfo.Column("last_message_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("closed", new TableInfo.Column("closed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("assignee_firstname", new TableInfo.Column("assignee_firstname", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("survey_id", new TableInfo.Column("survey_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("survey_uuid", new TableInfo.Column("survey_uuid", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
                final TableInfo _existingConversation = TableInfo.read(database, "conversation");
                if (!_infoConversation.equals(_existingConversation)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation(com.jalbenex.database.features.humanbanking.entity.HumanBankingConversationDO).\n"
                            + " Expected:\n" + _infoConversation + "\n"
                            + " Found:\n" + _existingConversation);
                }
                // Ten columns. `expeditor_name` is nullable yet has the default "''".
                final HashMap<String, TableInfo.Column> _columnsContentCard = new HashMap<String, TableInfo.Column>(10);
                _columnsContentCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentCard.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentCard.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentCard.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentCard.put("button", new TableInfo.Column("button", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentCard.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentCard.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentCard.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentCard.put("branding", new TableInfo.Column("branding", "TEXT", true, 0, "'banking'", TableInfo.CREATED_FROM_ENTITY));
                _columnsContentCard.put("expeditor_name", new TableInfo.Column("expeditor_name", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentCard = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentCard = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentCard = new TableInfo("content_card", _columnsContentCard, _foreignKeysContentCard, _indicesContentCard);
                final TableInfo _existingContentCard = TableInfo.read(database, "content_card");
                if (!_infoContentCard.equals(_existingContentCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "content_card(com.jalbenex.database.features.humanbanking.entity.HumanBankingContentCardDO).\n"
                            + " Expected:\n" + _infoContentCard + "\n"
                            + " Found:\n" + _existingContentCard);
                }
                // Five required columns keyed by INTEGER `id`.
                final HashMap<String, TableInfo.Column> _columnsLastArticleViewed = new HashMap<String, TableInfo.Column>(5);
                _columnsLastArticleViewed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastArticleViewed.put("parent", new TableInfo.Column("parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastArticleViewed.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastArticleViewed.put("main_topic", new TableInfo.Column("main_topic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastArticleViewed.put("last_access_date_time", new TableInfo.Column("last_access_date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastArticleViewed = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastArticleViewed = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastArticleViewed = new TableInfo("last_article_viewed", _columnsLastArticleViewed, _foreignKeysLastArticleViewed, _indicesLastArticleViewed);
                final TableInfo _existingLastArticleViewed = TableInfo.read(database, "last_article_viewed");
                if (!_infoLastArticleViewed.equals(_existingLastArticleViewed)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_article_viewed(com.jalbenex.database.features.humanbanking.entity.HumanBankingSocialLastArticleViewedDO).\n"
                            + " Expected:\n" + _infoLastArticleViewed + "\n"
                            + " Found:\n" + _existingLastArticleViewed);
                }
                // Two columns, and both are key columns.
                final HashMap<String, TableInfo.Column> _columnsSpendingsConfigAccount = new HashMap<String, TableInfo.Column>(2);
                _columnsSpendingsConfigAccount.put("spendings_config_id", new TableInfo.Column("spendings_config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsConfigAccount.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingsConfigAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpendingsConfigAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpendingsConfigAccount = new TableInfo("spendings_config_account", _columnsSpendingsConfigAccount, _foreignKeysSpendingsConfigAccount, _indicesSpendingsConfigAccount);
                final TableInfo _existingSpendingsConfigAccount = TableInfo.read(database, "spendings_config_account");
                if (!_infoSpendingsConfigAccount.equals(_existingSpendingsConfigAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "spendings_config_account(com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigAccountDO).\n"
                            + " Expected:\n" + _infoSpendingsConfigAccount + "\n"
                            + " Found:\n" + _existingSpendingsConfigAccount);
                }
                // Two required TEXT columns.
                final HashMap<String, TableInfo.Column> _columnsCvv = new HashMap<String, TableInfo.Column>(2);
                _columnsCvv.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCvv.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCvv = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCvv = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCvv = new TableInfo("cvv", _columnsCvv, _foreignKeysCvv, _indicesCvv);
                final TableInfo _existingCvv = TableInfo.read(database, "cvv");
                if (!_infoCvv.equals(_existingCvv)) {
                    return new RoomOpenHelper.ValidationResult(false, "cvv(com.jalbenex.database.features.cvv.entity.CvvDO).\n"
                            + " Expected:\n" + _infoCvv + "\n"
                            + " Found:\n" + _existingCvv);
                }
                // Thirteen required columns, except `picture_url`.
                final HashMap<String, TableInfo.Column> _columnsSharedInAppMoneyPotAccount = new HashMap<String, TableInfo.Column>(13);
                _columnsSharedInAppMoneyPotAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("emitter_id", new TableInfo.Column("emitter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("emitter_type", new TableInfo.Column("emitter_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("is_pinned", new TableInfo.Column("is_pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("collected_amount", new TableInfo.Column("collected_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSharedInAppMoneyPotAccount.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSharedInAppMoneyPotAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSharedInAppMoneyPotAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSharedInAppMoneyPotAccount = new TableInfo("shared_in_app_money_pot_account", _columnsSharedInAppMoneyPotAccount, _foreignKeysSharedInAppMoneyPotAccount, _indicesSharedInAppMoneyPotAccount);
                final TableInfo _existingSharedInAppMoneyPotAccount = TableInfo.read(database, "shared_in_app_money_pot_account");
                if (!_infoSharedInAppMoneyPotAccount.equals(_existingSharedInAppMoneyPotAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "shared_in_app_money_pot_account(com.jalbenex.database.features.account.entity.SharedInAppMoneyPotAccountDO).\n"
                            + " Expected:\n" + _infoSharedInAppMoneyPotAccount + "\n"
                            + " Found:\n" + _existingSharedInAppMoneyPotAccount);
                }
                // Two required columns keyed by `subscription_id`.
                final HashMap<String, TableInfo.Column> _columnsLydiaOfferItem = new HashMap<String, TableInfo.Column>(2);
                _columnsLydiaOfferItem.put("subscription_id", new TableInfo.Column("subscription_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaOfferItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLydiaOfferItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLydiaOfferItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLydiaOfferItem = new TableInfo("lydia_offer_item", _columnsLydiaOfferItem, _foreignKeysLydiaOfferItem, _indicesLydiaOfferItem);
                final TableInfo _existingLydiaOfferItem = TableInfo.read(database, "lydia_offer_item");
                if (!_infoLydiaOfferItem.equals(_existingLydiaOfferItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "lydia_offer_item(com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDO).\n"
                            + " Expected:\n" + _infoLydiaOfferItem + "\n"
                            + " Found:\n" + _existingLydiaOfferItem);
                }
                // Seven required columns.
                final HashMap<String, TableInfo.Column> _columnsBestPracticeUser = new HashMap<String, TableInfo.Column>(7);
                _columnsBestPracticeUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBestPracticeUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBestPracticeUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBestPracticeUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBestPracticeUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBestPracticeUser.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBestPracticeUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBestPracticeUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBestPracticeUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBestPracticeUser = new TableInfo("best_practice_user", _columnsBestPracticeUser, _foreignKeysBestPracticeUser, _indicesBestPracticeUser);
                final TableInfo _existingBestPracticeUser = TableInfo.read(database, "best_practice_user");
                if (!_infoBestPracticeUser.equals(_existingBestPracticeUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "best_practice_user(com.jalbenex.database.features.bestpractices.entity.BestPracticeUserDO).\n"
                            + " Expected:\n" + _infoBestPracticeUser + "\n"
                            + " Found:\n" + _existingBestPracticeUser);
                }
                // Three columns. Both dates are nullable.
                final HashMap<String, TableInfo.Column> _columnsSyncFeatureState = new HashMap<String, TableInfo.Column>(3);
                _columnsSyncFeatureState.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncFeatureState.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncFeatureState.put("last_remote_update_date", new TableInfo.Column("last_remote_update_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSyncFeatureState = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSyncFeatureState = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSyncFeatureState = new TableInfo("sync_feature_state", _columnsSyncFeatureState, _foreignKeysSyncFeatureState, _indicesSyncFeatureState);
                final TableInfo _existingSyncFeatureState = TableInfo.read(database, "sync_feature_state");
                if (!_infoSyncFeatureState.equals(_existingSyncFeatureState)) {
                    return new RoomOpenHelper.ValidationResult(false, "sync_feature_state(com.jalbenex.database.features.synchronization.entity.SyncFeatureStateDO).\n"
                            + " Expected:\n" + _infoSyncFeatureState + "\n"
                            + " Found:\n" + _existingSyncFeatureState);
                }
                // Twelve columns with the key (`id`, `account_id`). The table name is matched in
                // upper case.
                final HashMap<String, TableInfo.Column> _columnsMoneyAlert = new HashMap<String, TableInfo.Column>(12);
                _columnsMoneyAlert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("push_notification", new TableInfo.Column("push_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("email_notification", new TableInfo.Column("email_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Second key column, although it is declared sixth.
                _columnsMoneyAlert.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("type_need_amount", new TableInfo.Column("type_need_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("type_is_transaction", new TableInfo.Column("type_is_transaction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("type_is_credit", new TableInfo.Column("type_is_credit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlert.put("type_is_debit", new TableInfo.Column("type_is_debit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMoneyAlert = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMoneyAlert = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMoneyAlert = new TableInfo("MONEY_ALERT", _columnsMoneyAlert, _foreignKeysMoneyAlert, _indicesMoneyAlert);
                final TableInfo _existingMoneyAlert = TableInfo.read(database, "MONEY_ALERT");
                if (!_infoMoneyAlert.equals(_existingMoneyAlert)) {
                    return new RoomOpenHelper.ValidationResult(false, "MONEY_ALERT(com.jalbenex.database.features.moneyalert.entity.MoneyAlertDO).\n"
                            + " Expected:\n" + _infoMoneyAlert + "\n"
                            + " Found:\n" + _existingMoneyAlert);
                }
                // Six required columns. These are the same fields the alert table copies into its
                // `type_*` columns.
                final HashMap<String, TableInfo.Column> _columnsMoneyAlertTypeTable = new HashMap<String, TableInfo.Column>(6);
                _columnsMoneyAlertTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlertTypeTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlertTypeTable.put("need_amount", new TableInfo.Column("need_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlertTypeTable.put("is_transaction", new TableInfo.Column("is_transaction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlertTypeTable.put("is_credit", new TableInfo.Column("is_credit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoneyAlertTypeTable.put("is_debit", new TableInfo.Column("is_debit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMoneyAlertTypeTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMoneyAlertTypeTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMoneyAlertTypeTable = new TableInfo("MONEY_ALERT_TYPE_TABLE", _columnsMoneyAlertTypeTable, _foreignKeysMoneyAlertTypeTable, _indicesMoneyAlertTypeTable);
                final TableInfo _existingMoneyAlertTypeTable = TableInfo.read(database, "MONEY_ALERT_TYPE_TABLE");
                if (!_infoMoneyAlertTypeTable.equals(_existingMoneyAlertTypeTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "MONEY_ALERT_TYPE_TABLE(com.jalbenex.database.features.moneyalert.entity.MoneyAlertTypeDO).\n"
                            + " Expected:\n" + _infoMoneyAlertTypeTable + "\n"
                            + " Found:\n" + _existingMoneyAlertTypeTable);
                }
                // Two columns, and both are key columns; `category_id` is TEXT.
                final HashMap<String, TableInfo.Column> _columnsSpendingsConfigCategories = new HashMap<String, TableInfo.Column>(2);
                _columnsSpendingsConfigCategories.put("spendings_config_id", new TableInfo.Column("spendings_config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingsConfigCategories.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingsConfigCategories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpendingsConfigCategories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpendingsConfigCategories = new TableInfo("spendings_config_categories", _columnsSpendingsConfigCategories, _foreignKeysSpendingsConfigCategories, _indicesSpendingsConfigCategories);
                final TableInfo _existingSpendingsConfigCategories = TableInfo.read(database, "spendings_config_categories");
                if (!_infoSpendingsConfigCategories.equals(_existingSpendingsConfigCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "spendings_config_categories(com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigCategoryDO).\n"
                            + " Expected:\n" + _infoSpendingsConfigCategories + "\n"
                            + " Found:\n" + _existingSpendingsConfigCategories);
                }
                // Three columns; the first two form the key.
                final HashMap<String, TableInfo.Column> _columnsAccountMoneyPotFees = new HashMap<String, TableInfo.Column>(3);
                _columnsAccountMoneyPotFees.put("money_pot_id", new TableInfo.Column("money_pot_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountMoneyPotFees.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountMoneyPotFees.put("fees_accepted", new TableInfo.Column("fees_accepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccountMoneyPotFees = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccountMoneyPotFees = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccountMoneyPotFees = new TableInfo("account_money_pot_fees", _columnsAccountMoneyPotFees, _foreignKeysAccountMoneyPotFees, _indicesAccountMoneyPotFees);
                final TableInfo _existingAccountMoneyPotFees = TableInfo.read(database, "account_money_pot_fees");
                if (!_infoAccountMoneyPotFees.equals(_existingAccountMoneyPotFees)) {
                    return new RoomOpenHelper.ValidationResult(false, "account_money_pot_fees(com.jalbenex.database.features.account.entity.AccountMoneyPotFeesDO).\n"
                            + " Expected:\n" + _infoAccountMoneyPotFees + "\n"
                            + " Found:\n" + _existingAccountMoneyPotFees);
                }
                // Six columns. The key is (`type`, `account_id`), not the first two columns
                // declared.
                final HashMap<String, TableInfo.Column> _columnsDuoAccountCheckpoint = new HashMap<String, TableInfo.Column>(6);
                _columnsDuoAccountCheckpoint.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDuoAccountCheckpoint.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `type` is key position 1 despite being the third column.
                _columnsDuoAccountCheckpoint.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDuoAccountCheckpoint.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDuoAccountCheckpoint.put("ordered_card_type", new TableInfo.Column("ordered_card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDuoAccountCheckpoint.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDuoAccountCheckpoint = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDuoAccountCheckpoint = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDuoAccountCheckpoint = new TableInfo("DUO_ACCOUNT_CHECKPOINT", _columnsDuoAccountCheckpoint, _foreignKeysDuoAccountCheckpoint, _indicesDuoAccountCheckpoint);
                final TableInfo _existingDuoAccountCheckpoint = TableInfo.read(database, "DUO_ACCOUNT_CHECKPOINT");
                if (!_infoDuoAccountCheckpoint.equals(_existingDuoAccountCheckpoint)) {
                    return new RoomOpenHelper.ValidationResult(false, "DUO_ACCOUNT_CHECKPOINT(com.jalbenex.database.features.account.entity.AccountCheckpointDO).\n"
                            + " Expected:\n" + _infoDuoAccountCheckpoint + "\n"
                            + " Found:\n" + _existingDuoAccountCheckpoint);
                }
                // Nine columns. `is_active` and `creation_context` carry defaults.
                final HashMap<String, TableInfo.Column> _columnsLydiaAccountIban = new HashMap<String, TableInfo.Column>(9);
                _columnsLydiaAccountIban.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaAccountIban.put("lydia_account_id", new TableInfo.Column("lydia_account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaAccountIban.put("iban", new TableInfo.Column("iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaAccountIban.put("bic", new TableInfo.Column("bic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaAccountIban.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaAccountIban.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaAccountIban.put("legacy_iban", new TableInfo.Column("legacy_iban", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaAccountIban.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsLydiaAccountIban.put("creation_context", new TableInfo.Column("creation_context", "TEXT", true, 0, "'main'", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLydiaAccountIban = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLydiaAccountIban = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLydiaAccountIban = new TableInfo("lydia_account_iban", _columnsLydiaAccountIban, _foreignKeysLydiaAccountIban, _indicesLydiaAccountIban);
                final TableInfo _existingLydiaAccountIban = TableInfo.read(database, "lydia_account_iban");
                if (!_infoLydiaAccountIban.equals(_existingLydiaAccountIban)) {
                    return new RoomOpenHelper.ValidationResult(false, "lydia_account_iban(com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO).\n"
                            + " Expected:\n" + _infoLydiaAccountIban + "\n"
                            + " Found:\n" + _existingLydiaAccountIban);
                }
                // Nine columns. `is_sanctioned` defaults to "0".
                final HashMap<String, TableInfo.Column> _columnsBeneficiaryIban = new HashMap<String, TableInfo.Column>(9);
                _columnsBeneficiaryIban.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeneficiaryIban.put("iban_id", new TableInfo.Column("iban_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeneficiaryIban.put("is_owner", new TableInfo.Column("is_owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeneficiaryIban.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeneficiaryIban.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeneficiaryIban.put("iban", new TableInfo.Column("iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeneficiaryIban.put("bic", new TableInfo.Column("bic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeneficiaryIban.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeneficiaryIban.put("is_sanctioned", new TableInfo.Column("is_sanctioned", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBeneficiaryIban = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBeneficiaryIban = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBeneficiaryIban = new TableInfo("beneficiary_iban", _columnsBeneficiaryIban, _foreignKeysBeneficiaryIban, _indicesBeneficiaryIban);
                final TableInfo _existingBeneficiaryIban = TableInfo.read(database, "beneficiary_iban");
                if (!_infoBeneficiaryIban.equals(_existingBeneficiaryIban)) {
                    return new RoomOpenHelper.ValidationResult(false, "beneficiary_iban(com.jalbenex.database.features.iban.entity.BeneficiaryIbanDO).\n"
                            + " Expected:\n" + _infoBeneficiaryIban + "\n"
                            + " Found:\n" + _existingBeneficiaryIban);
                }
                // Seven required columns.
                final HashMap<String, TableInfo.Column> _columnsMandateV2 = new HashMap<String, TableInfo.Column>(7);
                _columnsMandateV2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateV2.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateV2.put("lydia_account_id", new TableInfo.Column("lydia_account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateV2.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateV2.put("debtor_name", new TableInfo.Column("debtor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateV2.put("debtor_iban", new TableInfo.Column("debtor_iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateV2.put("creditor_name", new TableInfo.Column("creditor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMandateV2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMandateV2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMandateV2 = new TableInfo("mandate_v2", _columnsMandateV2, _foreignKeysMandateV2, _indicesMandateV2);
                final TableInfo _existingMandateV2 = TableInfo.read(database, "mandate_v2");
                if (!_infoMandateV2.equals(_existingMandateV2)) {
                    return new RoomOpenHelper.ValidationResult(false, "mandate_v2(com.jalbenex.database.features.mandate.entity.MandateDO).\n"
                            + " Expected:\n" + _infoMandateV2 + "\n"
                            + " Found:\n" + _existingMandateV2);
                }
                // Seven columns, with only the logo URL nullable.
                final HashMap<String, TableInfo.Column> _columnsMandateLegacyTable = new HashMap<String, TableInfo.Column>(7);
                _columnsMandateLegacyTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateLegacyTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateLegacyTable.put("merchant_logo_url", new TableInfo.Column("merchant_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateLegacyTable.put("lydia_account_id", new TableInfo.Column("lydia_account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateLegacyTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateLegacyTable.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMandateLegacyTable.put("account_iban", new TableInfo.Column("account_iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMandateLegacyTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMandateLegacyTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMandateLegacyTable = new TableInfo("mandate_legacy_table", _columnsMandateLegacyTable, _foreignKeysMandateLegacyTable, _indicesMandateLegacyTable);
                final TableInfo _existingMandateLegacyTable = TableInfo.read(database, "mandate_legacy_table");
                if (!_infoMandateLegacyTable.equals(_existingMandateLegacyTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "mandate_legacy_table(com.jalbenex.database.features.mandate.entity.MandateLegacyDO).\n"
                            + " Expected:\n" + _infoMandateLegacyTable + "\n"
                            + " Found:\n" + _existingMandateLegacyTable);
                }
                // Six required columns.
                final HashMap<String, TableInfo.Column> _columnsDefaultIban = new HashMap<String, TableInfo.Column>(6);
                _columnsDefaultIban.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDefaultIban.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDefaultIban.put("iban", new TableInfo.Column("iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDefaultIban.put("bic", new TableInfo.Column("bic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDefaultIban.put("iban_name", new TableInfo.Column("iban_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDefaultIban.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultIban = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDefaultIban = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDefaultIban = new TableInfo("default_iban", _columnsDefaultIban, _foreignKeysDefaultIban, _indicesDefaultIban);
                final TableInfo _existingDefaultIban = TableInfo.read(database, "default_iban");
                if (!_infoDefaultIban.equals(_existingDefaultIban)) {
                    return new RoomOpenHelper.ValidationResult(false, "default_iban(com.jalbenex.database.features.iban.entity.DefaultIbanDO).\n"
                            + " Expected:\n" + _infoDefaultIban + "\n"
                            + " Found:\n" + _existingDefaultIban);
                }
                // Six columns, with only `user_picture` nullable.
                final HashMap<String, TableInfo.Column> _columnsFavoriteContacts = new HashMap<String, TableInfo.Column>(6);
                _columnsFavoriteContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteContacts.put("weighted_score", new TableInfo.Column("weighted_score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteContacts.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteContacts.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteContacts.put("user_picture", new TableInfo.Column("user_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteContacts.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteContacts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoriteContacts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoriteContacts = new TableInfo("favorite_contacts", _columnsFavoriteContacts, _foreignKeysFavoriteContacts, _indicesFavoriteContacts);
                final TableInfo _existingFavoriteContacts = TableInfo.read(database, "favorite_contacts");
                if (!_infoFavoriteContacts.equals(_existingFavoriteContacts)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorite_contacts(com.jalbenex.database.features.favoritecontacts.entity.FavoriteContactDO).\n"
                            + " Expected:\n" + _infoFavoriteContacts + "\n"
                            + " Found:\n" + _existingFavoriteContacts);
                }
                // Two columns keyed by `label`.
                final HashMap<String, TableInfo.Column> _columnsCguProducts = new HashMap<String, TableInfo.Column>(2);
                _columnsCguProducts.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCguProducts.put("signed_tcs_at", new TableInfo.Column("signed_tcs_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCguProducts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCguProducts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCguProducts = new TableInfo("cgu_products", _columnsCguProducts, _foreignKeysCguProducts, _indicesCguProducts);
                final TableInfo _existingCguProducts = TableInfo.read(database, "cgu_products");
                if (!_infoCguProducts.equals(_existingCguProducts)) {
                    return new RoomOpenHelper.ValidationResult(false, "cgu_products(com.jalbenex.database.features.cookies.entity.CguProductsDO).\n"
                            + " Expected:\n" + _infoCguProducts + "\n"
                            + " Found:\n" + _existingCguProducts);
                }
                // Four columns keyed by an AUTOINCREMENT id. Both amounts are expected as TEXT.
                final HashMap<String, TableInfo.Column> _columnsSumeriaPlusSavingsCollected = new HashMap<String, TableInfo.Column>(4);
                _columnsSumeriaPlusSavingsCollected.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSumeriaPlusSavingsCollected.put("last_seen_collected_amount", new TableInfo.Column("last_seen_collected_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSumeriaPlusSavingsCollected.put("current_collected_amount", new TableInfo.Column("current_collected_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSumeriaPlusSavingsCollected.put("is_current_collected_amount_animation_played", new TableInfo.Column("is_current_collected_amount_animation_played", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSumeriaPlusSavingsCollected = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSumeriaPlusSavingsCollected = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSumeriaPlusSavingsCollected = new TableInfo("sumeria_plus_savings_collected", _columnsSumeriaPlusSavingsCollected, _foreignKeysSumeriaPlusSavingsCollected, _indicesSumeriaPlusSavingsCollected);
                final TableInfo _existingSumeriaPlusSavingsCollected = TableInfo.read(database, "sumeria_plus_savings_collected");
                if (!_infoSumeriaPlusSavingsCollected.equals(_existingSumeriaPlusSavingsCollected)) {
                    return new RoomOpenHelper.ValidationResult(false, "sumeria_plus_savings_collected(com.jalbenex.database.features.budgetcenter.entity.SumeriaPlusSavingsCollectedDO).\n"
                            + " Expected:\n" + _infoSumeriaPlusSavingsCollected + "\n"
                            + " Found:\n" + _existingSumeriaPlusSavingsCollected);
                }
                // All 28 remaining tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3dc538ca022ed01079aed2daf710a384", "b77b074d51c785026ca3313b72fa1cc5");
        // The file name comes from the builder configuration. A null name gives an in-memory
        // database that is lost when the helper closes.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configuration's factory builds the helper, so that factory decides how the file is
        // actually opened. The delegate above runs only through the helper returned here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

  public volatile ABTestingKeyValueDao _aBTestingKeyValueDao;

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Holds 87 single-version steps: 62→80, 81→89 and 90→151. The spec map is never read, because
    // no step here takes a spec.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Room chains these steps by start and end version, so list order does not decide which runs.
    // There is no 80→81 or 89→90 step here, so a database below version 81 cannot reach 151
    // through this list alone. A device on 62 goes through 18 steps to reach 80, and stops there
    // unless another migration covers 80→81.
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_62_63_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_63_64_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_64_65_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_65_66_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_66_67_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_67_68_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_68_69_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_69_70_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_70_71_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_71_72_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_72_73_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_73_74_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_74_75_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_75_76_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_76_77_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_77_78_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_78_79_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_79_80_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_81_82_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_82_83_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_83_84_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_84_85_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_85_86_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_86_87_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_87_88_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_88_89_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_90_91_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_91_92_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_92_93_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_93_94_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_94_95_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_95_96_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_96_97_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_97_98_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_98_99_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_99_100_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_100_101_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_101_102_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_102_103_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_103_104_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_104_105_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_105_106_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_106_107_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_107_108_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_108_109_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_109_110_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_110_111_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_111_112_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_112_113_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_113_114_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_114_115_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_115_116_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_116_117_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_117_118_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_118_119_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_119_120_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_120_121_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_121_122_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_122_123_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_123_124_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_124_125_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_125_126_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_126_127_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_127_128_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_128_129_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_129_130_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_130_131_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_131_132_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_132_133_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_133_134_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_134_135_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_135_136_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_136_137_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_137_138_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_138_139_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_139_140_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_140_141_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_141_142_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_142_143_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_143_144_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_144_145_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_145_146_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_146_147_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_147_148_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_148_149_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_149_150_Impl());
    _autoMigrations.add(new AppRoomDatabase_AutoMigration_150_151_Impl());
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration in this database needs a caller-supplied
    // AutoMigrationSpec. Adding a step that needs one requires listing its class here and passing
    // an instance to the builder.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Double-checked lazy init, the same pattern as the getters below. The fast path skips the lock
   * once the field is set. The second null check inside the lock stops two threads that both saw
   * null from each building a DAO, so every caller gets the same instance.
   */
  @Override
  public FreeMoneyPotAccountDao getFreeMoneyPotAccountDao() {
    if (_freeMoneyPotAccountDao != null) {
      return _freeMoneyPotAccountDao;
    } else {
      // Locking on this shares one monitor across all DAO getters. First-time creation of
      // different DAOs is serialized, but later calls never take the lock.
      synchronized(this) {
        if(_freeMoneyPotAccountDao == null) {
          _freeMoneyPotAccountDao = new FreeMoneyPotAccountDao_Impl(this);
        }
        // Returning the field from inside the lock covers both cases: the thread that just built
        // the DAO, and a thread that waited while another one built it.
        return _freeMoneyPotAccountDao;
      }
    }
  }

  /**
   * Lazily creates and caches the credit line request DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public CreditLineRequestDao getCreditLineRequestDao() {
    if (_creditLineRequestDao != null) {
      return _creditLineRequestDao;
    } else {
      synchronized(this) {
        if(_creditLineRequestDao == null) {
          _creditLineRequestDao = new CreditLineRequestDao_Impl(this);
        }
        return _creditLineRequestDao;
      }
    }
  }

  /**
   * Lazily creates and caches the CVV DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public CvvDao getCvvDao() {
    if (_cvvDao != null) {
      return _cvvDao;
    } else {
      synchronized(this) {
        if(_cvvDao == null) {
          _cvvDao = new CvvDao_Impl(this);
        }
        return _cvvDao;
      }
    }
  }

  /**
   * Lazily creates and caches the deal DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public DealDao getDealDao() {
    if (_dealDao != null) {
      return _dealDao;
    } else {
      synchronized(this) {
        if(_dealDao == null) {
          _dealDao = new DealDao_Impl(this);
        }
        return _dealDao;
      }
    }
  }

  /**
   * Lazily creates and caches the default IBAN DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public DefaultIbanDao getDefaultIbanDao() {
    if (_defaultIbanDao != null) {
      return _defaultIbanDao;
    } else {
      synchronized(this) {
        if(_defaultIbanDao == null) {
          _defaultIbanDao = new DefaultIbanDao_Impl(this);
        }
        return _defaultIbanDao;
      }
    }
  }

  /**
   * Lazily creates and caches the digitization DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public DigitizationDao getDigitizationDao() {
    if (_digitizationDao != null) {
      return _digitizationDao;
    } else {
      synchronized(this) {
        if(_digitizationDao == null) {
          _digitizationDao = new DigitizationDao_Impl(this);
        }
        return _digitizationDao;
      }
    }
  }

  /**
   * Lazily creates and caches the discover DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public DiscoverDao getDiscoverDao() {
    if (_discoverDao != null) {
      return _discoverDao;
    } else {
      synchronized(this) {
        if(_discoverDao == null) {
          _discoverDao = new DiscoverDao_Impl(this);
        }
        return _discoverDao;
      }
    }
  }

  /**
   * Lazily creates and caches the favorite contacts DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public FavoriteContactsDao getFavoriteContactsDao() {
    if (_favoriteContactsDao != null) {
      return _favoriteContactsDao;
    } else {
      synchronized(this) {
        if(_favoriteContactsDao == null) {
          _favoriteContactsDao = new FavoriteContactsDao_Impl(this);
        }
        return _favoriteContactsDao;
      }
    }
  }

  /**
   * Lazily creates and caches the fee DAO, as in getFreeMoneyPotAccountDao.
   */
  @Override
  public FeeDao getFeeDao() {
    if (_feeDao != null) {
      return _feeDao;
    } else {
      synchronized(this) {
        if(_feeDao == null) {
          _feeDao = new FeeDao_Impl(this);
        }
        return _feeDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation says it needs. The base
   * class can then check, before use, that every required converter was supplied.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new HashMap is built on every call, so callers get an independent, mutable map. Iteration
    // order carries no meaning, so the order of the put calls below can change freely.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each key must appear only once. A second put for the same interface would silently replace
    // the earlier converter list, and the first DAO's requirements would be lost. Adding a new DAO
    // means adding one entry here, keyed by the interface and filled from its matching _Impl
    // class.
    _typeConvertersMap.put(OAuthTokenDao.class, OAuthTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastStrongAuthDao.class, LastStrongAuthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberDao.class, MemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberInfoDao.class, MemberInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CookiePreferencesDao.class, CookiePreferencesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyCardDao.class, LoyaltyCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DealDao.class, DealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDao.class, BusinessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegisterParamsDao.class, RegisterParamsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BITokenDao.class, BITokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankConnectDao.class, BankConnectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BIFieldDao.class, BIFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingAccountDao.class, PendingAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountPropertiesDao.class, AccountPropertiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainAccountDao.class, MainAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubAccountDao.class, SubAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankAccountDao.class, BankAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavingAccountDao.class, SavingAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvestAccountDao.class, InvestAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FreeMoneyPotAccountDao.class, FreeMoneyPotAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContributorDao.class, ContributorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankAccountProviderInfoDao.class, BankAccountProviderInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoneyPotWebInfoDao.class, MoneyPotWebInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LydiaCardDao.class, LydiaCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DigitizationDao.class, DigitizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LydiaOfferDetailDao.class, LydiaOfferDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThreeDSDao.class, ThreeDSDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BIProviderDao.class, BIProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TinkProviderDao.class, TinkProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RewardOfferDao.class, RewardOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RewardUserInfoDao.class, RewardUserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LimitDao.class, LimitDao_Impl.requiredConverters());
    _typeConvertersMap.put(TimelineFeesDao.class, TimelineFeesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeeDao.class, FeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GatewayDao.class, GatewayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsuranceDao.class, InsuranceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscoverDao.class, DiscoverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouletteDao.class, RouletteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouletteTransactionDao.class, RouletteTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteContactsDao.class, FavoriteContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharityDao.class, CharityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentHistoryDao.class, RecentHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditLineDao.class, CreditLineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditLineRequestDao.class, CreditLineRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditLineAccountDao.class, CreditLineAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditCardV2Dao.class, CreditCardV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInstantLoanProfileDao.class, UserInstantLoanProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HumanBankingEscalationManagerDao.class, HumanBankingEscalationManagerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Login2FADao.class, Login2FADao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PisBankProviderDao.class, PisBankProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ABTestingKeyValueDao.class, ABTestingKeyValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpendingsPeriodsDao.class, SpendingsPeriodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpendingsCategoriesDao.class, SpendingsCategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpendingsCategorizedPeriodDao.class, SpendingsCategorizedPeriodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpendingsConfigDao.class, SpendingsConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CvvDao.class, CvvDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HumanBankingConversationDao.class, HumanBankingConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HumanBankingContentCardDao.class, HumanBankingContentCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HumanBankingSocialLastArticleViewedDao.class, HumanBankingSocialLastArticleViewedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpendingsConfigAccountDao.class, SpendingsConfigAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpendingsConfigCategoriesDao.class, SpendingsConfigCategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SharedInAppMoneyPotAccountDao.class, SharedInAppMoneyPotAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LydiaOfferDao.class, LydiaOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BestPracticeUserDao.class, BestPracticeUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncFeatureStateDao.class, SyncFeatureStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountCheckpointDao.class, AccountCheckpointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoneyAlertDao.class, MoneyAlertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountMoneyPotFeesDao.class, AccountMoneyPotFeesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BeneficiaryIbanDao.class, BeneficiaryIbanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LydiaAccountIbanDao.class, LydiaAccountIbanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefaultIbanDao.class, DefaultIbanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MandateDao.class, MandateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MandateLegacyDao.class, MandateLegacyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BonusRefereesDao.class, BonusRefereesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RefereesDao.class, RefereesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CguProductsDao.class, CguProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SumeriaPlusSavingsCollectedDao.class, SumeriaPlusSavingsCollectedDao_Impl.getRequiredConverters());
    // The map holds exactly one entry per put above, so its size equals the number of distinct DAO
    // interfaces listed.
    return _typeConvertersMap;
  }

  /**
   * Lazily creates the GatewayDao on first request and returns that same instance afterwards. The
   * check-lock-recheck sequence means concurrent first calls still end up with a single shared
   * instance.
   */
  @Override
  public GatewayDao getGatewayDao() {
    // This is the fast path once the DAO exists. The read needs no lock, and it is only correct
    // because the field is volatile.
    if (_gatewayDao != null) {
      return _gatewayDao;
    } else {
      // Every getter locks on this, so the first creation of different DAOs is serialised across
      // them. After initialisation the lock is never taken again, because the fast path returns
      // early.
      synchronized(this) {
        // The second null check is required. Two threads can both pass the outer check, and
        // without it the thread that enters second would replace the first thread's DAO with a new
        // one. Callers would then hold two different instances.
        if(_gatewayDao == null) {
          // The DAO receives this database, which ties its lifetime and its queries to this
          // particular instance.
          _gatewayDao = new GatewayDao_Impl(this);
        }
        // The field is read again while still holding the lock. This returns whichever instance
        // won, even if another thread created it just before this thread entered.
        return _gatewayDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule as getGatewayDao. It returns one RecentHistoryDao per database
   * instance, created on first call.
   */
  @Override
  public RecentHistoryDao getRecentHistoryDao() {
    if (_recentHistoryDao != null) {
      return _recentHistoryDao;
    } else {
      synchronized(this) {
        // The recheck under the lock keeps a second concurrent caller from building a duplicate
        // RecentHistoryDao.
        if(_recentHistoryDao == null) {
          _recentHistoryDao = new RecentHistoryDao_Impl(this);
        }
        return _recentHistoryDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule for HumanBankingEscalationManagerDao. The first caller pays
   * the construction cost, and later calls take the unlocked fast path.
   */
  @Override
  public HumanBankingEscalationManagerDao getHumanBankingEscalationManagerDao() {
    if (_humanBankingEscalationManagerDao != null) {
      return _humanBankingEscalationManagerDao;
    } else {
      synchronized(this) {
        // The recheck inside the lock is what keeps this getter returning one instance under
        // contention.
        if(_humanBankingEscalationManagerDao == null) {
          _humanBankingEscalationManagerDao = new HumanBankingEscalationManagerDao_Impl(this);
        }
        return _humanBankingEscalationManagerDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule for InsuranceDao. A null field means it has not been created
   * yet, never that creation failed and was cached.
   */
  @Override
  public InsuranceDao getInsuranceDao() {
    if (_insuranceDao != null) {
      return _insuranceDao;
    } else {
      synchronized(this) {
        // If the InsuranceDao_Impl constructor throws, the field stays null. The next call will
        // then try to construct it again.
        if(_insuranceDao == null) {
          _insuranceDao = new InsuranceDao_Impl(this);
        }
        return _insuranceDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule for InvestAccountDao. InvestAccountDao is also listed in
   * getRequiredTypeConverters, so the converters it reports must be present for this DAO to be
   * usable.
   */
  @Override
  public InvestAccountDao getInvestAccountDao() {
    if (_investAccountDao != null) {
      return _investAccountDao;
    } else {
      synchronized(this) {
        // The recheck under the lock keeps two racing callers from each creating an
        // InvestAccountDao_Impl.
        if(_investAccountDao == null) {
          _investAccountDao = new InvestAccountDao_Impl(this);
        }
        return _investAccountDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule for LastStrongAuthDao, created on first request and reused for
   * the life of this database.
   */
  @Override
  public LastStrongAuthDao getLastStrongAuthDao() {
    if (_lastStrongAuthDao != null) {
      return _lastStrongAuthDao;
    } else {
      synchronized(this) {
        // The recheck under the lock keeps the first published LastStrongAuthDao instance in
        // place.
        if(_lastStrongAuthDao == null) {
          _lastStrongAuthDao = new LastStrongAuthDao_Impl(this);
        }
        return _lastStrongAuthDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule for LimitDao. Holding the lock on this means its first
   * creation waits for any other DAO that is being created at the same moment.
   */
  @Override
  public LimitDao getLimitDao() {
    if (_limitDao != null) {
      return _limitDao;
    } else {
      synchronized(this) {
        // The recheck under the lock keeps a second LimitDao_Impl from replacing one already
        // handed out.
        if(_limitDao == null) {
          _limitDao = new LimitDao_Impl(this);
        }
        return _limitDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule for Login2FADao, created once and returned unchanged on every
   * later call.
   */
  @Override
  public Login2FADao getLogin2FADao() {
    if (_login2FADao != null) {
      return _login2FADao;
    } else {
      synchronized(this) {
        // The recheck under the lock keeps concurrent first calls from producing two
        // Login2FADao_Impl instances.
        if(_login2FADao == null) {
          _login2FADao = new Login2FADao_Impl(this);
        }
        return _login2FADao;
      }
    }
  }
}
