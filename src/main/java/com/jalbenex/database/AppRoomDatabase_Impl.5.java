package com.jalbenex.database;

import androidx.annotation.NonNull;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Concrete database that hands out one DAO instance per type for its own lifetime. It also reports
 * which type converters each DAO implementation depends on.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Each cached DAO field is volatile because the getters read it outside any lock. Without
   * volatile, another thread could see a non-null reference before the DAO's constructor has
   * finished. A null value means that DAO has not been requested yet on this database instance.
   */
  public volatile InvestAccountDao _investAccountDao;

  public volatile LimitDao _limitDao;

  public volatile GatewayDao _gatewayDao;

  public volatile InsuranceDao _insuranceDao;

  public volatile RecentHistoryDao _recentHistoryDao;

  public volatile HumanBankingEscalationManagerDao _humanBankingEscalationManagerDao;

  public volatile Login2FADao _login2FADao;

  public volatile LastStrongAuthDao _lastStrongAuthDao;

  public volatile MemberInfoDao _memberInfoDao;

  public volatile SpendingsConfigDao _spendingsConfigDao;

  public volatile CvvDao _cvvDao;

  public volatile HumanBankingConversationDao _humanBankingConversationDao;

  public volatile HumanBankingContentCardDao _humanBankingContentCardDao;

  public volatile HumanBankingSocialLastArticleViewedDao _humanBankingSocialLastArticleViewedDao;

  public volatile SpendingsConfigAccountDao _spendingsConfigAccountDao;

  public volatile SpendingsConfigCategoriesDao _spendingsConfigCategoriesDao;

  public volatile SharedInAppMoneyPotAccountDao _sharedInAppMoneyPotAccountDao;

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
    _typeConvertersMap.put(LimitDao.class, LimitDao_Impl.getRequiredConverters());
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
