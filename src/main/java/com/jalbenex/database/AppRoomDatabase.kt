/*
 * Defines the app's Room database. The @Database annotation lists the entity classes that become
 * tables, and Converters maps column types that SQLite cannot hold. Room's generated subclass
 * implements each abstract getter to return the DAO for one feature, and every query in those DAOs
 * is checked at build time against the tables declared here. The class also implements
 * LydiaDatabase, so code that holds only that interface can still erase all stored rows through
 * clearDatabaseTables.
 */
package com.jalbenex.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.jalbenex.database.config.Converters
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

/**
 * Room creates one table for each listed class, and a DAO query that names a table missing from
 * this list fails the build. Adding, removing or reshaping an entity changes the schema, so the
 * version must be raised and a migration or auto-migration spec supplied. Without that, Room
 * refuses to open an existing file whose stored schema no longer matches. With exportSchema set to
 * true, Room writes each version's schema as JSON to the configured schema location, and
 * auto-migrations compare those files.
 */
@Database(
    entities = [
        com.jalbenex.database.features.abtesting.entity.ABTestingKeyValueDO::class,
        com.jalbenex.database.features.account.entity.AccountCheckpointDO::class,
        com.jalbenex.database.features.account.entity.AccountMoneyPotFeesDO::class,
        com.jalbenex.database.features.account.entity.AccountPropertiesDO::class,
        com.jalbenex.database.features.account.entity.BankAccountDO::class,
        com.jalbenex.database.features.account.entity.BankAccountProviderInfoDO::class,
        com.jalbenex.database.features.account.entity.ContributorDO::class,
        com.jalbenex.database.features.account.entity.FreeMoneyPotAccountDO::class,
        com.jalbenex.database.features.account.entity.MainAccountDO::class,
        com.jalbenex.database.features.account.entity.MoneyPotWebInfoDO::class,
        com.jalbenex.database.features.account.entity.PendingAccountDO::class,
        com.jalbenex.database.features.account.entity.SavingAccountDO::class,
        com.jalbenex.database.features.account.entity.SharedInAppMoneyPotAccountDO::class,
        com.jalbenex.database.features.account.entity.SubAccountDO::class,
        com.jalbenex.database.features.bankconnect.entity.BankConnectDO::class,
        com.jalbenex.database.features.bankconnect.entity.PisBankProviderDO::class,
        com.jalbenex.database.features.bankconnect.entity.TinkProviderDO::class,
        com.jalbenex.database.features.bestpractices.entity.BestPracticeUserDO::class,
        com.jalbenex.database.features.bonustab.entity.BonusRefereeDO::class,
        com.jalbenex.database.features.budgetcenter.entity.SumeriaPlusSavingsCollectedDO::class,
        com.jalbenex.database.features.budgetinsight.entity.BIFieldDO::class,
        com.jalbenex.database.features.budgetinsight.entity.BIProviderDO::class,
        com.jalbenex.database.features.budgetinsight.entity.BITokenDO::class,
        com.jalbenex.database.features.charity.entity.CharityDO::class,
        com.jalbenex.database.features.cookies.entity.CguProductsDO::class,
        com.jalbenex.database.features.cookies.entity.CookiePreferencesDO::class,
        com.jalbenex.database.features.country.entity.CountryDO::class,
        com.jalbenex.database.features.credit.entity.UserInstantLoanProfileDO::class,
        com.jalbenex.database.features.creditcard.entity.CreditCardV2DO::class,
        com.jalbenex.database.features.creditline.entity.CreditLineAccountDO::class,
        com.jalbenex.database.features.creditline.entity.CreditLineDO::class,
        com.jalbenex.database.features.creditline.entity.CreditLineRequestDO::class,
        com.jalbenex.database.features.cvv.entity.CvvDO::class,
        com.jalbenex.database.features.deal.entity.BusinessDO::class,
        com.jalbenex.database.features.deal.entity.DealDO::class,
        com.jalbenex.database.features.discover.entity.DiscoverBrickDO::class,
        com.jalbenex.database.features.discover.entity.DiscoverUniverseDO::class,
        com.jalbenex.database.features.favoritecontacts.entity.FavoriteContactDO::class,
        com.jalbenex.database.features.gateaway.entity.GatewaySwitchConfigDO::class,
        com.jalbenex.database.features.handle2fa.entity.Login2FADO::class,
        com.jalbenex.database.features.history.entity.HistoryDO::class,
        com.jalbenex.database.features.humanbanking.entity.HumanBankingContentCardDO::class,
        com.jalbenex.database.features.humanbanking.entity.HumanBankingConversationDO::class,
        com.jalbenex.database.features.humanbanking.entity.HumanBankingEscalationMangerDO::class,
        com.jalbenex.database.features.humanbanking.entity.HumanBankingSocialLastArticleViewedDO::class,
        com.jalbenex.database.features.iban.entity.BeneficiaryIbanDO::class,
        com.jalbenex.database.features.iban.entity.DefaultIbanDO::class,
        com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO::class,
        com.jalbenex.database.features.insurance.entity.InsuranceInfoDO::class,
        com.jalbenex.database.features.investment.entity.InvestAccountDO::class,
        com.jalbenex.database.features.lcore.entity.OAuthTokenDO::class,
        com.jalbenex.database.features.limit.entity.FeeDO::class,
        com.jalbenex.database.features.limit.entity.LimitDO::class,
        com.jalbenex.database.features.limit.entity.TimelineFeesDO::class,
        com.jalbenex.database.features.logout90.dao.LastStrongAuthDO::class,
        com.jalbenex.database.features.loyaltycard.entity.LoyaltyCardDO::class,
        com.jalbenex.database.features.lydiacard.entity.DigitizationDO::class,
        com.jalbenex.database.features.lydiacard.entity.LydiaCardDO::class,
        com.jalbenex.database.features.lydiacard.entity.PhysicalCardOrderStatusDO::class,
        com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDO::class,
        com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDetailDO::class,
        com.jalbenex.database.features.mandate.entity.MandateDO::class,
        com.jalbenex.database.features.mandate.entity.MandateLegacyDO::class,
        com.jalbenex.database.features.member.entity.MemberDO::class,
        com.jalbenex.database.features.member.entity.MemberInfoDO::class,
        com.jalbenex.database.features.member.entity.ThreeDSDO::class,
        com.jalbenex.database.features.moneyalert.entity.MoneyAlertDO::class,
        com.jalbenex.database.features.moneyalert.entity.MoneyAlertTypeDO::class,
        com.jalbenex.database.features.referral.entity.RefereeDO::class,
        com.jalbenex.database.features.reward.entity.RewardOfferDO::class,
        com.jalbenex.database.features.reward.entity.RewardUserInfoDO::class,
        com.jalbenex.database.features.roulette.entity.RouletteDO::class,
        com.jalbenex.database.features.roulette.entity.RouletteTransactionDO::class,
        com.jalbenex.database.features.signup.entity.RegistrationParamsDO::class,
        com.jalbenex.database.features.spendingssummary.entity.PeriodDO::class,
        com.jalbenex.database.features.spendingssummary.entity.SpendingsCategorizedPeriodDO::class,
        com.jalbenex.database.features.spendingssummary.entity.SpendingsCategoryDO::class,
        com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigAccountDO::class,
        com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigCategoryDO::class,
        com.jalbenex.database.features.spendingssummary.entity.SpendingsConfigDO::class,
        com.jalbenex.database.features.synchronization.entity.SyncFeatureStateDO::class
    ],
    version = 1,
    exportSchema = true,
)
@TypeConverters(Converters::class)
abstract class AppRoomDatabase : RoomDatabase(), LydiaDatabase {
    // Delegates to RoomDatabase.clearAllTables. It deletes every row of every table listed above
    // in one transaction and keeps the tables and the schema version. Room asserts that this is
    // not called on the main thread, so callers must run it on a background thread.
    override fun clearDatabaseTables() = clearAllTables()

    // Room implements each abstract, parameterless getter that returns a @Dao type. The generated
    // code builds the DAO on first use and returns the same instance afterwards, so callers may
    // call these getters repeatedly. A new DAO needs only another getter like these, but its
    // queries compile only against tables whose entities are in the list above.
    abstract fun getMainAccountDao(): MainAccountDao
    abstract fun getMandateDao(): MandateDao
    abstract fun getMandateLegacyDao(): MandateLegacyDao
    abstract fun getDefaultIbanDao(): DefaultIbanDao
    abstract fun getLydiaAccountIbanDao(): LydiaAccountIbanDao
    abstract fun getAccountCheckpointDao(): AccountCheckpointDao
    abstract fun getSpendingsConfigDao(): SpendingsConfigDao
    abstract fun getSpendingsPeriodsDao(): SpendingsPeriodsDao
    abstract fun getSpendingsCategorizedPeriodDao(): SpendingsCategorizedPeriodDao
    abstract fun getBIProviderDao(): BIProviderDao
    abstract fun getBIFieldDao(): BIFieldDao
    abstract fun getBITokenDao(): BITokenDao
    abstract fun getHumanBankingConversationDao(): HumanBankingConversationDao
    abstract fun getHumanBankingContentCardDao(): HumanBankingContentCardDao
    abstract fun getHumanBankingEscalationManagerDao(): HumanBankingEscalationManagerDao
    abstract fun getHumanBankingSocialLastArticleViewedDao(): HumanBankingSocialLastArticleViewedDao
    abstract fun getMemberDao(): MemberDao
    abstract fun getMemberInfoDao(): MemberInfoDao
    abstract fun getLydiaCardDao(): LydiaCardDao
    abstract fun getContributorDao(): ContributorDao
    abstract fun getBankAccountDao(): BankAccountDao
    abstract fun getPendingAccountDao(): PendingAccountDao
    abstract fun getAccountPropertiesDao(): AccountPropertiesDao
    abstract fun getSavingAccountDao(): SavingAccountDao
    abstract fun getAccountMoneyPotFeesDao(): AccountMoneyPotFeesDao
    abstract fun getCountryDao(): CountryDao
    abstract fun getDealDao(): DealDao
    abstract fun getBestPracticeUserDao(): BestPracticeUserDao
    abstract fun getThreeDSDao(): ThreeDSDao
    abstract fun getDigitizationDao(): DigitizationDao
    abstract fun getSpendingsConfigAccountDao(): SpendingsConfigAccountDao
    abstract fun getSpendingsConfigCategoriesDao(): SpendingsConfigCategoriesDao
    abstract fun getSpendingsCategoriesDao(): SpendingsCategoriesDao
    abstract fun getRewardUserInfoDao(): RewardUserInfoDao
    abstract fun getRewardOfferDao(): RewardOfferDao
    abstract fun getRegisterParamsDao(): RegisterParamsDao
    abstract fun getCguProductsDao(): CguProductsDao
    abstract fun getPisBankProviderDao(): PisBankProviderDao
    abstract fun getRefereesDao(): RefereesDao
    abstract fun getMoneyAlertDao(): MoneyAlertDao
    abstract fun getLoyaltyCardDao(): LoyaltyCardDao
    abstract fun getOAuthTokenDao(): OAuthTokenDao
    abstract fun getSharedInAppMoneyPotAccountDao(): SharedInAppMoneyPotAccountDao
    abstract fun getBonusRefereesDao(): BonusRefereesDao
    abstract fun getBusinessDao(): BusinessDao
    abstract fun getRouletteDao(): RouletteDao
    abstract fun getRouletteTransactionDao(): RouletteTransactionDao
    abstract fun getBankAccountProviderInfoDao(): BankAccountProviderInfoDao
    abstract fun getBankConnectDao(): BankConnectDao
    abstract fun getCharityDao(): CharityDao
    abstract fun getTinkProviderDao(): TinkProviderDao
    abstract fun getLogin2FADao(): Login2FADao
    abstract fun getLastStrongAuthDao(): LastStrongAuthDao
    abstract fun getSumeriaPlusSavingsCollectedDao(): SumeriaPlusSavingsCollectedDao
    abstract fun getCvvDao(): CvvDao
    abstract fun getInvestAccountDao(): InvestAccountDao
    abstract fun getCreditCardV2Dao(): CreditCardV2Dao
    abstract fun getLydiaOfferDao(): LydiaOfferDao
    abstract fun getLydiaOfferDetailDao(): LydiaOfferDetailDao

    //InstantLoan
    abstract fun getInsuranceDao(): InsuranceDao
    abstract fun getUserInstantLoanProfileDao(): UserInstantLoanProfileDao

    //CreditLine
    abstract fun getCreditLineAccountDao(): CreditLineAccountDao
    abstract fun getCreditLineDao(): CreditLineDao
    abstract fun getCreditLineRequestDao(): CreditLineRequestDao
    abstract fun getTimelineFeesDao(): TimelineFeesDao

    //Misc
    abstract fun getFavoriteContactsDao(): FavoriteContactsDao
    abstract fun getMoneyPotWebInfoDao(): MoneyPotWebInfoDao
    abstract fun getLimitDao(): LimitDao
    abstract fun getFeeDao(): FeeDao
    abstract fun getBeneficiaryIbanDao(): BeneficiaryIbanDao
    abstract fun getSubAccountDao(): SubAccountDao
    abstract fun getFreeMoneyPotAccountDao(): FreeMoneyPotAccountDao
    abstract fun getCookiePreferencesDao(): CookiePreferencesDao
    abstract fun getGatewayDao(): GatewayDao
    abstract fun getRecentHistoryDao(): RecentHistoryDao
    abstract fun getSyncFeatureStateDao(): SyncFeatureStateDao
    abstract fun getABTestingKeyValueDao(): ABTestingKeyValueDao
    abstract fun getDiscoverDao(): DiscoverDao
}
