package com.jalbenex.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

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
import com.jalbenex.database.features.account.dao.FreeMoneyPotAccountDao;
import com.jalbenex.database.features.account.dao.MainAccountDao;
import com.jalbenex.database.features.account.dao.MainAccountDao_Impl;
import com.jalbenex.database.features.account.dao.MoneyPotWebInfoDao;
import com.jalbenex.database.features.account.dao.MoneyPotWebInfoDao_Impl;
import com.jalbenex.database.features.account.dao.PendingAccountDao;
import com.jalbenex.database.features.account.dao.PendingAccountDao_Impl;
import com.jalbenex.database.features.account.dao.SavingAccountDao;
import com.jalbenex.database.features.account.dao.SavingAccountDao_Impl;
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao;
import com.jalbenex.database.features.account.dao.SubAccountDao;
import com.jalbenex.database.features.accountsettings.dao.MoneyAlertDao;
import com.jalbenex.database.features.accountsettings.dao.MoneyAlertDao_Impl;
import com.jalbenex.database.features.bankconnect.dao.BankConnectDao;
import com.jalbenex.database.features.bankconnect.dao.BankConnectDao_Impl;
import com.jalbenex.database.features.bankconnect.dao.PisBankProviderDao;
import com.jalbenex.database.features.bankconnect.dao.PisBankProviderDao_Impl;
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao;
import com.jalbenex.database.features.bestpractices.dao.BestPracticeUserDao;
import com.jalbenex.database.features.bestpractices.dao.BestPracticeUserDao_Impl;
import com.jalbenex.database.features.bonustab.dao.BonusRefereesDao;
import com.jalbenex.database.features.bonustab.dao.BonusRefereesDao_Impl;
import com.jalbenex.database.features.budgetcenter.dao.SumeriaPlusSavingsCollectedDao;
import com.jalbenex.database.features.budgetinsight.dao.BIFieldDao;
import com.jalbenex.database.features.budgetinsight.dao.BIFieldDao_Impl;
import com.jalbenex.database.features.budgetinsight.dao.BIProviderDao;
import com.jalbenex.database.features.budgetinsight.dao.BIProviderDao_Impl;
import com.jalbenex.database.features.budgetinsight.dao.BITokenDao;
import com.jalbenex.database.features.budgetinsight.dao.BITokenDao_Impl;
import com.jalbenex.database.features.charity.dao.CharityDao;
import com.jalbenex.database.features.cookies.dao.CguProductsDao;
import com.jalbenex.database.features.cookies.dao.CookiePreferencesDao;
import com.jalbenex.database.features.country.dao.CountryDao;
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao;
import com.jalbenex.database.features.creditcard.dao.CreditCardV2Dao;
import com.jalbenex.database.features.creditline.dao.CreditLineAccountDao;
import com.jalbenex.database.features.creditline.dao.CreditLineDao;
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao;
import com.jalbenex.database.features.cvv.dao.CvvDao;
import com.jalbenex.database.features.deal.dao.BusinessDao;
import com.jalbenex.database.features.deal.dao.BusinessDao_Impl;
import com.jalbenex.database.features.deal.dao.DealDao;
import com.jalbenex.database.features.discover.dao.DiscoverDao;
import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao;
import com.jalbenex.database.features.gateaway.dao.GatewayDao;
import com.jalbenex.database.features.handle2fa.dao.Login2FADao;
import com.jalbenex.database.features.handle2fa.dao.RegisterParamsDao;
import com.jalbenex.database.features.handle2fa.dao.RegisterParamsDao_Impl;
import com.jalbenex.database.features.history.dao.RecentHistoryDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingContentCardDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingConversationDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingEscalationManagerDao;
import com.jalbenex.database.features.humanbanking.dao.HumanBankingSocialLastArticleViewedDao;
import com.jalbenex.database.features.iban.dao.BeneficiaryIbanDao;
import com.jalbenex.database.features.iban.dao.BeneficiaryIbanDao_Impl;
import com.jalbenex.database.features.iban.dao.DefaultIbanDao;
import com.jalbenex.database.features.iban.dao.LydiaAccountIbanDao;
import com.jalbenex.database.features.iban.dao.LydiaAccountIbanDao_Impl;
import com.jalbenex.database.features.insurance.dao.InsuranceDao;
import com.jalbenex.database.features.investment.dao.InvestAccountDao;
import com.jalbenex.database.features.lcore.dao.OAuthTokenDao;
import com.jalbenex.database.features.lcore.dao.OAuthTokenDao_Impl;
import com.jalbenex.database.features.limit.dao.FeeDao;
import com.jalbenex.database.features.limit.dao.LimitDao;
import com.jalbenex.database.features.limit.dao.TimelineFeesDao;
import com.jalbenex.database.features.logout90.dao.LastStrongAuthDao;
import com.jalbenex.database.features.loyaltycard.dao.LoyaltyCardDao;
import com.jalbenex.database.features.loyaltycard.dao.LoyaltyCardDao_Impl;
import com.jalbenex.database.features.lydiacard.dao.DigitizationDao;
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
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigAccountDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigCategoriesDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsPeriodsDao;
import com.jalbenex.database.features.spendingssummary.dao.SpendingsPeriodsDao_Impl;
import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao;

import java.util.List;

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
}
