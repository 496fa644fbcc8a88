/*
 * Wires the app's Room database into Hilt's application-wide graph so that each DAO type can be
 * injected, along with the database itself under two supertypes. Every provider takes the
 * AppRoomDatabase instance, which must be bound elsewhere in the SingletonComponent graph. It then
 * either returns that instance unchanged or returns the result of one of its DAO getters. Because
 * each provider is marked @Singleton, Dagger calls it at most once per component and hands every
 * later injection site the cached object, so all consumers of a DAO type share one instance. No
 * provider takes another provider's result, so the only ordering need is that the database binding
 * can be built first.
 */
package com.jalbenex.database.di

import androidx.room.RoomDatabase
import com.jalbenex.database.AppRoomDatabase
import com.jalbenex.database.LydiaDatabase
import com.jalbenex.database.features.abtesting.dao.ABTestingKeyValueDao
import com.jalbenex.database.features.account.dao.AccountCheckpointDao
import com.jalbenex.database.features.account.dao.AccountMoneyPotFeesDao
import com.jalbenex.database.features.account.dao.AccountPropertiesDao
import com.jalbenex.database.features.account.dao.BankAccountDao
import com.jalbenex.database.features.account.dao.BankAccountProviderInfoDao
import com.jalbenex.database.features.account.dao.ContributorDao
import com.jalbenex.database.features.account.dao.FreeMoneyPotAccountDao
import com.jalbenex.database.features.account.dao.MainAccountDao
import com.jalbenex.database.features.account.dao.MoneyPotWebInfoDao
import com.jalbenex.database.features.account.dao.PendingAccountDao
import com.jalbenex.database.features.account.dao.SavingAccountDao
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao
import com.jalbenex.database.features.account.dao.SubAccountDao
import com.jalbenex.database.features.accountsettings.dao.MoneyAlertDao
import com.jalbenex.database.features.bankconnect.dao.BankConnectDao
import com.jalbenex.database.features.bankconnect.dao.PisBankProviderDao
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao
import com.jalbenex.database.features.bestpractices.dao.BestPracticeUserDao
import com.jalbenex.database.features.bonustab.dao.BonusRefereesDao
import com.jalbenex.database.features.budgetcenter.dao.SumeriaPlusSavingsCollectedDao
import com.jalbenex.database.features.budgetinsight.dao.BIFieldDao
import com.jalbenex.database.features.budgetinsight.dao.BIProviderDao
import com.jalbenex.database.features.budgetinsight.dao.BITokenDao
import com.jalbenex.database.features.charity.dao.CharityDao
import com.jalbenex.database.features.cookies.dao.CguProductsDao
import com.jalbenex.database.features.cookies.dao.CookiePreferencesDao
import com.jalbenex.database.features.country.dao.CountryDao
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao
import com.jalbenex.database.features.creditcard.dao.CreditCardV2Dao
import com.jalbenex.database.features.creditline.dao.CreditLineAccountDao
import com.jalbenex.database.features.creditline.dao.CreditLineDao
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao
import com.jalbenex.database.features.cvv.dao.CvvDao
import com.jalbenex.database.features.deal.dao.BusinessDao
import com.jalbenex.database.features.deal.dao.DealDao
import com.jalbenex.database.features.discover.dao.DiscoverDao
import com.jalbenex.database.features.favoritecontacts.dao.FavoriteContactsDao
import com.jalbenex.database.features.gateaway.dao.GatewayDao
import com.jalbenex.database.features.handle2fa.dao.Login2FADao
import com.jalbenex.database.features.handle2fa.dao.RegisterParamsDao
import com.jalbenex.database.features.history.dao.RecentHistoryDao
import com.jalbenex.database.features.humanbanking.dao.HumanBankingContentCardDao
import com.jalbenex.database.features.humanbanking.dao.HumanBankingConversationDao
import com.jalbenex.database.features.humanbanking.dao.HumanBankingEscalationManagerDao
import com.jalbenex.database.features.humanbanking.dao.HumanBankingSocialLastArticleViewedDao
import com.jalbenex.database.features.iban.dao.BeneficiaryIbanDao
import com.jalbenex.database.features.iban.dao.DefaultIbanDao
import com.jalbenex.database.features.iban.dao.LydiaAccountIbanDao
import com.jalbenex.database.features.insurance.dao.InsuranceDao
import com.jalbenex.database.features.investment.dao.InvestAccountDao
import com.jalbenex.database.features.lcore.dao.OAuthTokenDao
import com.jalbenex.database.features.limit.dao.FeeDao
import com.jalbenex.database.features.limit.dao.LimitDao
import com.jalbenex.database.features.limit.dao.TimelineFeesDao
import com.jalbenex.database.features.logout90.dao.LastStrongAuthDao
import com.jalbenex.database.features.loyaltycard.dao.LoyaltyCardDao
import com.jalbenex.database.features.lydiacard.dao.DigitizationDao
import com.jalbenex.database.features.lydiacard.dao.LydiaCardDao
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDao
import com.jalbenex.database.features.lydiaoffer.dao.LydiaOfferDetailDao
import com.jalbenex.database.features.mandate.dao.MandateDao
import com.jalbenex.database.features.mandate.dao.MandateLegacyDao
import com.jalbenex.database.features.member.dao.MemberDao
import com.jalbenex.database.features.member.dao.MemberInfoDao
import com.jalbenex.database.features.member.dao.ThreeDSDao
import com.jalbenex.database.features.referral.dao.RefereesDao
import com.jalbenex.database.features.reward.dao.RewardOfferDao
import com.jalbenex.database.features.reward.dao.RewardUserInfoDao
import com.jalbenex.database.features.roulette.dao.RouletteDao
import com.jalbenex.database.features.roulette.dao.RouletteTransactionDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategoriesDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigAccountDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigCategoriesDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsPeriodsDao
import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideCommitTxtCountryDao(database: AppRoomDatabase): CountryDao = database.getCountryDao()

    /**
     * The return type decides what is bound, not the getter called. Swapping the getter is only
     * possible if the new one also returns SumeriaPlusSavingsCollectedDao; otherwise the module
     * will not compile.
     */
    @Provides
    @Singleton
    fun provideCommitTxtSumeriaPlusSavingsCollectedDao(database: AppRoomDatabase): SumeriaPlusSavingsCollectedDao =
        database.getSumeriaPlusSavingsCollectedDao()

    @Provides
    @Singleton
    fun provideCommitTxtCreditCardV2Dao(database: AppRoomDatabase): CreditCardV2Dao =
        database.getCreditCardV2Dao()

    @Provides
    @Singleton
    fun provideSyncFeatureStateDao(database: AppRoomDatabase): SyncFeatureStateDao =
        database.getSyncFeatureStateDao()

    /**
     * CreditLineAccountDao is one of three credit line DAO types. CreditLineRequestDao and
     * CreditLineDao are provided further down, each as its own cached instance, so none of them
     * can be injected in place of another.
     */
    @Provides
    @Singleton
    fun provideCommitTxtCreditLineAccountDao(database: AppRoomDatabase): CreditLineAccountDao =
        database.getCreditLineAccountDao()

    /**
     * ThreeDSDao sits in the member feature package next to MemberDao and MemberInfoDao, but each
     * is a separate binding with its own singleton instance.
     */
    @Provides
    @Singleton
    fun provideThreeDSDao(database: AppRoomDatabase): ThreeDSDao = database.getThreeDSDao()

    @Provides
    @Singleton
    fun provideCommitTxtCvvDao(database: AppRoomDatabase): CvvDao = database.getCvvDao()

    @Provides
    @Singleton
    fun provideCommitTxtGatewayDao(database: AppRoomDatabase): GatewayDao = database.getGatewayDao()

    @Provides
    @Singleton
    fun provideCommitTxtCguProductsDao(database: AppRoomDatabase): CguProductsDao = database.getCguProductsDao()

    @Provides
    @Singleton
    fun provideCommitTxtBestPracticeUserDao(database: AppRoomDatabase): BestPracticeUserDao =
        database.getBestPracticeUserDao()

    /**
     * Binds RefereesDao. BonusRefereesDao just below is a distinct type with its own provider, so
     * requesting one never yields the other.
     */
    @Provides
    @Singleton
    fun provideCommitTxtReferreesDao(database: AppRoomDatabase): RefereesDao = database.getRefereesDao()

    @Provides
    @Singleton
    fun provideCommitTxtBusinessDao(database: AppRoomDatabase): BusinessDao = database.getBusinessDao()

    @Provides
    @Singleton
    fun provideCommitTxtBonusRefereesDao(database: AppRoomDatabase): BonusRefereesDao = database.getBonusRefereesDao()

    @Provides
    @Singleton
    fun provideCommitTxtFavoriteContactsDao(database: AppRoomDatabase): FavoriteContactsDao = database.getFavoriteContactsDao()

    @Provides
    @Singleton
    fun provideCommitTxtRewardOfferDao(database: AppRoomDatabase): RewardOfferDao = database.getRewardOfferDao()

    @Provides
    @Singleton
    fun provideCommitTxtRewardUserInfoDao(database: AppRoomDatabase): RewardUserInfoDao = database.getRewardUserInfoDao()

    @Provides
    @Singleton
    fun provideCommitTxtMemberInfoDao(database: AppRoomDatabase): MemberInfoDao = database.getMemberInfoDao()

    @Provides
    @Singleton
    fun provideCommitTxtCharityDao(database: AppRoomDatabase): CharityDao = database.getCharityDao()

    @Provides
    @Singleton
    fun provideCommitTxtLydiaCardDao(database: AppRoomDatabase): LydiaCardDao = database.getLydiaCardDao()

    @Provides
    @Singleton
    fun provideCommitTxtRoomDatabase(database: AppRoomDatabase): RoomDatabase = database

    /**
     * Same object again, now typed as LydiaDatabase. Injecting RoomDatabase, LydiaDatabase or
     * AppRoomDatabase all reaches one instance, so any state changed through one reference is seen
     * through the others.
     */
    @Provides
    @Singleton
    fun provideCommitTxtLydiaDatabase(database: AppRoomDatabase): LydiaDatabase = database

    /**
     * Dagger binds by return type, so whatever this method is called, it supplies InsuranceDao,
     * taken from getInsuranceDao, to every site that asks for InsuranceDao.
     */
    @Provides
    @Singleton
    fun provideCommitTxtInsightDao(database: AppRoomDatabase): InsuranceDao = database.getInsuranceDao()

    @Provides
    @Singleton
    fun provideCommitTxtDealDao(database: AppRoomDatabase): DealDao = database.getDealDao()

    @Provides
    @Singleton
    fun provideCommitTxtLimitDao(database: AppRoomDatabase): LimitDao = database.getLimitDao()

    @Provides
    @Singleton
    fun provideCommitTxtFeeDao(database: AppRoomDatabase): FeeDao = database.getFeeDao()

    @Provides
    @Singleton
    fun provideCommitTxtRegisterParamsDao(database: AppRoomDatabase): RegisterParamsDao = database.getRegisterParamsDao()

    @Provides
    @Singleton
    fun provideCommitTxtDiscoverDao(database: AppRoomDatabase): DiscoverDao = database.getDiscoverDao()

    /**
     * Supplies BIFieldDao. This provider and the next two cover the three budgetinsight DAO types,
     * each bound and cached separately.
     */
    @Provides
    @Singleton
    fun provideCommitTxtProfileDao(database: AppRoomDatabase): BIFieldDao = database.getBIFieldDao()

    @Provides
    @Singleton
    fun provideCommitTxtBIProviderDao(database: AppRoomDatabase): BIProviderDao = database.getBIProviderDao()

    /**
     * Returns the result of getBITokenDao. The method name plays no part in lookup, so an
     * injection site simply asks for BITokenDao.
     */
    @Provides
    @Singleton
    fun provideCommitTxtBIAuthTokenDao(database: AppRoomDatabase): BITokenDao = database.getBITokenDao()

    /**
     * Binds MainAccountDao. SubAccountDao, SavingAccountDao and the other account DAOs below each
     * have their own provider, so no account DAO can stand in for another at an injection site.
     */
    @Provides
    @Singleton
    fun provideCommitTxtAccountDao(database: AppRoomDatabase): MainAccountDao = database.getMainAccountDao()

    @Provides
    @Singleton
    fun provideCommitTxtCreditLineRequestDao(database: AppRoomDatabase): CreditLineRequestDao =
            database.getCreditLineRequestDao()

    @Provides
    @Singleton
    fun provideCommitTxtSubAccountDao(database: AppRoomDatabase): SubAccountDao =
            database.getSubAccountDao()

    @Provides
    @Singleton
    fun provideCommitTxtSavingAccountDao(database: AppRoomDatabase): SavingAccountDao =
            database.getSavingAccountDao()

    @Provides
    @Singleton
    fun provideCommitTxtFreeMoneyPotAccountDao(database: AppRoomDatabase): FreeMoneyPotAccountDao =
            database.getFreeMoneyPotAccountDao()

    @Provides
    @Singleton
    fun provideCommitTxtAccountMoneyPotFeesDao(database: AppRoomDatabase): AccountMoneyPotFeesDao =
            database.getAccountMoneyPotFeesDao()

    @Provides
    @Singleton
    fun provideCommitTxtContributorDao(database: AppRoomDatabase): ContributorDao =
            database.getContributorDao()

    @Provides
    @Singleton
    fun provideCommitTxtMemberDao(database: AppRoomDatabase): MemberDao =
            database.getMemberDao()

    /**
     * This provider and the next two bind the three IBAN DAO types (LydiaAccountIbanDao,
     * DefaultIbanDao and BeneficiaryIbanDao) one by one. Adding a new IBAN DAO needs a getter on
     * AppRoomDatabase and a provider like these.
     */
    @Provides
    @Singleton
    fun provideCommitTxtLydiaAccountIbanDao(database: AppRoomDatabase): LydiaAccountIbanDao =
            database.getLydiaAccountIbanDao()

    @Provides
    @Singleton
    fun provideCommitTxtDefaultIbanDao(database: AppRoomDatabase): DefaultIbanDao =
            database.getDefaultIbanDao()

    @Provides
    @Singleton
    fun provideCommitTxtBeneficiaryIbanDao(database: AppRoomDatabase): BeneficiaryIbanDao =
            database.getBeneficiaryIbanDao()

    @Provides
    @Singleton
    fun provideCommitTxtInvestDao(database: AppRoomDatabase): InvestAccountDao =
            database.getInvestAccountDao()

    /**
     * MandateDao and MandateLegacyDao are different types and both are bound, so each caller must
     * choose explicitly which one it injects.
     */
    @Provides
    @Singleton
    fun provideCommitTxtMandateDao(database: AppRoomDatabase): MandateDao = database.getMandateDao()

    @Provides
    @Singleton
    fun provideCommitTxtMandateLegacyDao(database: AppRoomDatabase): MandateLegacyDao =
            database.getMandateLegacyDao()

    @Provides
    @Singleton
    fun provideCommitTxtBankConnectDao(database: AppRoomDatabase): BankConnectDao =
            database.getBankConnectDao()

    @Provides
    @Singleton
    fun provideCommitTxtBankAccountDao(database: AppRoomDatabase): BankAccountDao =
            database.getBankAccountDao()

    @Provides
    @Singleton
    fun provideCommitTxtBankAccountProviderInfoDao(database: AppRoomDatabase): BankAccountProviderInfoDao =
            database.getBankAccountProviderInfoDao()

    @Provides
    @Singleton
    fun provideCommitTxtOAuthTokenDao(database: AppRoomDatabase): OAuthTokenDao =
            database.getOAuthTokenDao()

    @Provides
    @Singleton
    fun provideCommitTxtLoyaltyCardDao(database: AppRoomDatabase): LoyaltyCardDao =
            database.getLoyaltyCardDao()

    /**
     * Like SyncFeatureStateDao and ThreeDSDao, this provider lacks the CommitTxt prefix most
     * others carry. That has no effect, since the binding is keyed on TinkProviderDao.
     */
    @Provides
    @Singleton
    fun provideTinkProviderDao(database: AppRoomDatabase): TinkProviderDao =
            database.getTinkProviderDao()

    @Provides
    @Singleton
    fun provideCommitTxtPisBankProviderDao(database: AppRoomDatabase): PisBankProviderDao =
            database.getPisBankProviderDao()

    /**
     * RouletteDao and RouletteTransactionDao come from the same roulette package, but they are
     * separate types with separate singleton bindings.
     */
    @Provides
    @Singleton
    fun provideCommitTxtRouletteDao(database: AppRoomDatabase): RouletteDao =
            database.getRouletteDao()

    @Provides
    @Singleton
    fun provideCommitTxtRouletteTransactionDao(database: AppRoomDatabase): RouletteTransactionDao =
            database.getRouletteTransactionDao()

    /**
     * Despite the method name, the bound type is HumanBankingContentCardDao. It is the first of
     * four human banking DAO bindings in this module; the last-article-viewed, escalation-manager
     * and conversation ones follow further down.
     */
    @Provides
    @Singleton
    fun provideCommitTxtVerificationPostCardCountryDao(database: AppRoomDatabase): HumanBankingContentCardDao =
            database.getHumanBankingContentCardDao()

    /**
     * Six spendings summary DAO types are bound from here through the categorized-period one. Each
     * has a distinct type, so no qualifier is needed to tell them apart.
     */
    @Provides
    @Singleton
    fun provideCommitTxtSpendingsConfigDao(database: AppRoomDatabase): SpendingsConfigDao =
            database.getSpendingsConfigDao()

    @Provides
    @Singleton
    fun provideCommitTxtSpendingsConfigAccountDao(database: AppRoomDatabase): SpendingsConfigAccountDao =
            database.getSpendingsConfigAccountDao()

    @Provides
    @Singleton
    fun provideCommitTxtSpendingsConfigCategoriesDao(database: AppRoomDatabase): SpendingsConfigCategoriesDao =
            database.getSpendingsConfigCategoriesDao()

    @Provides
    @Singleton
    fun provideCommitTxtSpendingsPeriodsDao(database: AppRoomDatabase): SpendingsPeriodsDao =
            database.getSpendingsPeriodsDao()

    @Provides
    @Singleton
    fun provideCommitTxtSpendingsCategoriesDao(database: AppRoomDatabase): SpendingsCategoriesDao =
            database.getSpendingsCategoriesDao()

    @Provides
    @Singleton
    fun provideCommitTxtSpendingsCategorizedPeriodDao(database: AppRoomDatabase): SpendingsCategorizedPeriodDao =
            database.getSpendingsCategorizedPeriodDao()

    @Provides
    @Singleton
    fun provideCommitTxtMoneyPotWebInfoDao(database: AppRoomDatabase): MoneyPotWebInfoDao =
            database.getMoneyPotWebInfoDao()

    @Provides
    @Singleton
    fun provideCommitTxtLydiaOfferDao(database: AppRoomDatabase): LydiaOfferDao =
            database.getLydiaOfferDao()

    /**
     * UserInstantLoanProfileDao is what gets bound here. Injection sites must request that type,
     * since the method name is ignored by Dagger.
     */
    @Provides
    @Singleton
    fun provideUserLoanInformationDao(database: AppRoomDatabase): UserInstantLoanProfileDao = database.getUserInstantLoanProfileDao()

    @Provides
    @Singleton
    fun provideCommitTxtDigitizationDao(database: AppRoomDatabase): DigitizationDao = database.getDigitizationDao()

    /**
     * Binds CookiePreferencesDao. CguProductsDao, from the same cookies package, is provided
     * separately near the top of the module.
     */
    @Provides
    @Singleton
    fun provideCommitTxtCookieDao(database: AppRoomDatabase): CookiePreferencesDao = database.getCookiePreferencesDao()

    @Provides
    @Singleton
    fun provideCommitTxtMoneyAlertDao(database: AppRoomDatabase): MoneyAlertDao = database.getMoneyAlertDao()

    @Provides
    @Singleton
    fun provideCommitTxtLogin2FADao(database: AppRoomDatabase): Login2FADao = database.getLogin2FADao()

    /**
     * Supplies ABTestingKeyValueDao from getABTestingKeyValueDao. Consumers request that type, not
     * anything matching the method name.
     */
    @Provides
    @Singleton
    fun provideCommitTxtFreeCohortuserDao(database: AppRoomDatabase): ABTestingKeyValueDao = database.getABTestingKeyValueDao()

    /**
     * Like every DAO here, LastStrongAuthDao is cached for the whole application component. It is
     * therefore not rebuilt when a shorter-lived component, such as one tied to an activity, is
     * recreated.
     */
    @Provides
    @Singleton
    fun provideCommitTxtLastStrongAuthDao(database: AppRoomDatabase): LastStrongAuthDao = database.getLastStrongAuthDao()

    @Provides
    @Singleton
    fun provideCommitTxtRecentHistoryDao(database: AppRoomDatabase): RecentHistoryDao = database.getRecentHistoryDao()

    @Provides
    @Singleton
    fun provideCommitTxtLydiaOfferDetailDao(database: AppRoomDatabase): LydiaOfferDetailDao = database.getLydiaOfferDetailDao()

    /**
     * AccountPropertiesDao, AccountCheckpointDao and PendingAccountDao come from the account
     * feature package but are added after the main block of account providers. Where a provider
     * sits in this class has no effect on resolution.
     */
    @Provides
    @Singleton
    fun provideCommitTxtAccountPropertiesDao(database: AppRoomDatabase): AccountPropertiesDao = database.getAccountPropertiesDao()

    @Provides
    @Singleton
    fun provideCommitTxtAccountCheckpointDao(database: AppRoomDatabase): AccountCheckpointDao = database.getAccountCheckpointDao()

    @Provides
    @Singleton
    fun provideCommitTxtPendingAccountDao(database: AppRoomDatabase): PendingAccountDao = database.getPendingAccountDao()

    @Provides
    @Singleton
    fun provideCommitTxtHumanBankingSocialLastArticleViewedDao(database: AppRoomDatabase): HumanBankingSocialLastArticleViewedDao =
            database.getHumanBankingSocialLastArticleViewedDao()

    /**
     * SharedInAppMoneyPotAccountDao and FreeMoneyPotAccountDao are separate types, each with its
     * own provider, so one cannot satisfy a request for the other.
     */
    @Provides
    @Singleton
    fun provideCommitTxtSharedInAppMoneyPotAccountDao(database: AppRoomDatabase): SharedInAppMoneyPotAccountDao =
            database.getSharedInAppMoneyPotAccountDao()

    @Provides
    @Singleton
    fun provideCommitTxtCreditLineDao(database: AppRoomDatabase): CreditLineDao =
            database.getCreditLineDao()

    /**
     * The method name mentions credit cards, but the return type is
     * HumanBankingEscalationManagerDao, and that type alone decides which injections this serves.
     * CreditCardV2Dao is bound by a separate provider near the top.
     */
    @Provides
    @Singleton
    fun provideCommitTxtCreditCardDao(database: AppRoomDatabase): HumanBankingEscalationManagerDao = database.getHumanBankingEscalationManagerDao()

    @Provides
    @Singleton
    fun provideCommitTxtHumanBankingConversationDao(database: AppRoomDatabase): HumanBankingConversationDao =
            database.getHumanBankingConversationDao()

    @Provides
    @Singleton
    fun provideTimelineFeesDao(database: AppRoomDatabase): TimelineFeesDao = database.getTimelineFeesDao()
}
