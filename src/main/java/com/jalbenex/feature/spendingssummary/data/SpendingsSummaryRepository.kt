/*
 * Defines one contract for loading and storing spending summaries, spending configs and
 * categories, with a Network and a Local implementation. Network builds a search query or takes a
 * member id, calls the remote service, maps the returned DTOs to models, and turns Retrofit HTTP
 * failures into NetworkException types. Local keeps the same models in Room tables through six
 * DAOs and exposes them as Flows. Every Local write that touches more than one table runs inside
 * database.withTransaction. A config's rows are replaced by deleting everything stored under its
 * id and inserting the new rows.
 */
package com.jalbenex.feature.spendingssummary.data

import com.jalbenex.feature.spendingssummary.domain.model.SpendingsCategorizedPeriod.Companion.toEntity
import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategoriesDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsCategorizedPeriodDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigAccountDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigCategoriesDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsConfigDao
import com.jalbenex.database.features.spendingssummary.dao.SpendingsPeriodsDao
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.buildQuery
import com.jalbenex.feature.spendingssummary.data.network.SpendingsSummaryNetworkService
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsCategorizedPeriod
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsConfig
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsPeriod
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsSummary
import com.jalbenex.feature.spendingssummary.domain.model.categoryFromEntity
import com.jalbenex.feature.spendingssummary.domain.model.categoryToEntity
import com.jalbenex.feature.spendingssummary.impl.R
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

interface SpendingsSummaryRepository {

    fun observeSpendingSummary(): Flow<List<SpendingsSummary>>
    /**
     * Returns one summary covering the given accounts, with includeRecurring passed on to decide
     * whether recurring spendings count.
     */
    suspend fun getSpendingsSummary(
        accounts: List<ActiveAccount>,
        includeRecurring: Boolean,
    ): SpendingsSummary

    suspend fun saveSpendingsSummary(spendingsSummary: SpendingsSummary)

    fun observeSpendingsConfigs(): Flow<List<SpendingsConfig>>

    suspend fun updateConfig(config: SpendingsConfig)

    suspend fun deleteSpendingConfig(configId: Int)
    suspend fun createNewDefaultConfig(): SpendingsConfig

    suspend fun createOrUpdateMainConfigIfNeeded()

    fun observeCategories(): Flow<List<SpendingsCategory>>
    suspend fun getCategories(memberId: String): List<SpendingsCategory>
    suspend fun saveCategories(categories: List<SpendingsCategory>)

    class Network @Inject constructor(
        private val networkService: SpendingsSummaryNetworkService,
        @ApplicationContext private val context: Context,
    ): SpendingsSummaryRepository {
        override fun observeSpendingSummary(): Flow<List<SpendingsSummary>> {
            throw NotImplementedError()
        }

        override suspend fun getSpendingsSummary(
            accounts: List<ActiveAccount>,
            includeRecurring: Boolean
        ): SpendingsSummary {
            return try {
                // The query has two conditions: a month/week filter that carries the recurring
                // flag, and an account filter built from (label, meansCode) pairs. With an empty
                // account list the pair list is simply empty.
                val query = buildQuery {
                    addConditions(
                        HistoryElasticSearchCondition.PFMMonthWeekByFilter(
                            includeRecurring
                        ),
                        HistoryElasticSearchCondition.PFMAccountsFilter(
                            accounts.map { it.label to it.meansCode }
                        )
                    )
                }
                // Only HttpException is translated below. Any other failure, such as an IO error,
                // reaches the caller unchanged.
                SpendingsSummary.fromDto(
                    networkService.searchSummary(query)
                )
            } catch (e: HttpException) {
                throw e.toNetworkException()
            }
        }

        override suspend fun saveSpendingsSummary(spendingsSummary: SpendingsSummary) {
            throw NotImplementedError()
        }

        override fun observeSpendingsConfigs(): Flow<List<SpendingsConfig>> {
            throw NotImplementedError()
        }

        override suspend fun updateConfig(config: SpendingsConfig) {
            throw NotImplementedError()
        }

        override suspend fun deleteSpendingConfig(configId: Int) {
            throw NotImplementedError()
        }

        override suspend fun createNewDefaultConfig(): SpendingsConfig {
            throw NotImplementedError()
        }

        override suspend fun createOrUpdateMainConfigIfNeeded() {
            throw NotImplementedError()
        }

        override fun observeCategories(): Flow<List<SpendingsCategory>> {
            throw NotImplementedError()
        }

        override suspend fun getCategories(memberId: String): List<SpendingsCategory> {
            return try {
                // Each DTO is converted with the application context, so the model conversion can
                // use Android resources.
                networkService.getCategories(memberId).map { it.toModel(context) }
            } catch (e: HttpException) {
                throw e.toNetworkException()
            }
        }

        override suspend fun saveCategories(categories: List<SpendingsCategory>) {
            throw NotImplementedError()
        }

        // Picks a NetworkException subtype from the status code, reading the error body once so
        // BadRequest and the fallback can both carry it. The body is null when Retrofit has no
        // response. For example, 404 becomes NotFound. A 409 has no branch, so it becomes
        // GenericHttpError with code 409, that body, and a message holding this exception's text.
        private fun HttpException.toNetworkException():Throwable{
            val errorBody = response()?.errorBody()
            return when (this.code()) {
                HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(errorBody)
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                else -> NetworkException.HttpException.GenericHttpError(
                    message = "Unable to perform call: $this",
                    code = this.code(),
                    body = errorBody
                )
            }
        }
    }

    /**
     * Room-backed repository. The observe methods map entity lists straight to models, so every
     * table change emits a fresh mapped list.
     */
    class Local @Inject constructor(
        private val database: RoomDatabase,
        private val periodsDao: SpendingsPeriodsDao,
        private val categoriesDao: SpendingsCategoriesDao,
        private val categorizedPeriodsDao: SpendingsCategorizedPeriodDao,
        private val spendingsConfigDao: SpendingsConfigDao,
        private val spendingsConfigAccountDao: SpendingsConfigAccountDao,
        private val spendingsConfigCategoriesDao: SpendingsConfigCategoriesDao,
        @ApplicationContext private val applicationContext: android.content.Context,
    ): SpendingsSummaryRepository {

        // One summary per spendings config, built from its stored periods
        override fun observeSpendingSummary(): Flow<List<SpendingsSummary>> =
            periodsDao.observePeriods()
                .map { it.groupBy { it.period.spendingsConfigId }
                    .map { (t, u) ->
                        SpendingsSummary
                            .fromPeriods(u.map { SpendingsPeriod.fromEntity(it) })
                            .copy(configId = t)
                    } }

        override suspend fun getSpendingsSummary(
            accounts: List<ActiveAccount>,
            includeRecurring: Boolean
        ): SpendingsSummary {
            throw NotImplementedError()
        }

        override suspend fun saveSpendingsSummary(spendingsSummary: SpendingsSummary) {
            // Rebuilds one config's stored periods. Categorized rows and periods are deleted for
            // that configId only, so other configs keep their data. The transaction means that if
            // any insert fails, the deletions roll back too.
            database.withTransaction {
                categorizedPeriodsDao.deleteByConfigId(spendingsSummary.configId)
                periodsDao.deleteByConfigId(spendingsSummary.configId)
                spendingsSummary.periods.forEach { period ->
                    val periodDO = period.toPeriodDO()
                    categorizedPeriodsDao.insertCategorizedPeriods(
                        period.categorizedPeriods.map {
                            it.toEntity(periodDO.key)
                        }
                    )

                    // The categorized rows of each period are inserted before the period row
                    // itself.
                    periodsDao.insertPeriod(periodDO)
                }
            }
        }

        override fun observeSpendingsConfigs(): Flow<List<SpendingsConfig>> =
            spendingsConfigDao.observeConfigs()
                .map { it.map { SpendingsConfig.fromEntity(it) } }

        override suspend fun updateConfig(config: SpendingsConfig) {
            // Replaces a config by deleting its config, account and category rows and then
            // inserting the rows rebuilt from the model. Its periods are not touched.
            return database.withTransaction {
                spendingsConfigDao.deleteByConfigId(config.id)
                spendingsConfigAccountDao.deleteByConfigId(config.id)
                spendingsConfigCategoriesDao.deleteByConfigId(config.id)

                // toFullDO splits the model into the config row plus the selected-account and
                // selected-category link rows, which are inserted separately.
                config.toFullDO().let {
                    spendingsConfigDao.insertConfig(it.config)
                    spendingsConfigAccountDao.insertConfigAccounts(it.selectedAccounts)
                    spendingsConfigCategoriesDao.insertConfigCategories(it.selectedCategories)
                }
            }
        }

        override suspend fun deleteSpendingConfig(configId: Int) {
            // Removes every trace of the config across all five tables, including the stored
            // periods and categorized periods that updateConfig leaves in place.
            database.withTransaction {
                spendingsConfigDao.deleteByConfigId(configId)
                spendingsConfigAccountDao.deleteByConfigId(configId)
                spendingsConfigCategoriesDao.deleteByConfigId(configId)
                categorizedPeriodsDao.deleteByConfigId(configId)
                periodsDao.deleteByConfigId(configId)
            }
        }

        override suspend fun createNewDefaultConfig(): SpendingsConfig {
            // The title number is the count of existing configs, taken before the insert. For
            // example, with 2 configs stored, the new one's title is formatted with 2.
            val currentConfigCount = getConfigCount()
            val newConfigTitle = applicationContext.getString(
                R.string.spendings_summary_settings_new_title_format,
                currentConfigCount
            )
            val newConfig = SpendingsConfig.DEFAULT
                .copy(displayName = newConfigTitle)
            // The id comes from the insert's returned row id, so the returned model matches the
            // stored row.
            return newConfig.copy(id = createConfig(newConfig))
        }

        override suspend fun createOrUpdateMainConfigIfNeeded() {
            // Makes sure a main config exists. The first config whose isDefault() is true counts
            // as main. If none exists, a new one is created with the localized default title. If
            // one exists with an empty display name, it is rewritten with that title through
            // updateConfig.
            database.withTransaction {
                val configs = spendingsConfigDao.getAllConfigs()
                val defaultTitle =
                    applicationContext.getString(R.string.spendings_summary_default_main_title)

                val mainConfig = configs.map { SpendingsConfig.fromEntity(it) }
                    .firstOrNull { it.isDefault() }
                if (mainConfig == null) {
                    // createNamedConfig forces id 1 and selects all accounts, so a main config
                    // created here always has id 1.
                    createNamedConfig(defaultTitle)
                } else if (mainConfig.isDefault() && mainConfig.displayName.isEmpty()) {
                    updateConfig(mainConfig.copy(displayName = defaultTitle))
                }
            }
        }

        override fun observeCategories(): Flow<List<SpendingsCategory>> =
            categoriesDao.observeCategories()
                .map{ it.map { SpendingsCategory.categoryFromEntity(it) } }

        override suspend fun getCategories(memberId: String): List<SpendingsCategory> {
            throw NotImplementedError()
        }

        override suspend fun saveCategories(categories: List<SpendingsCategory>) {
            // The whole categories table is replaced, not merged. Passing an empty list leaves no
            // categories stored.
            database.withTransaction {
                categoriesDao.deleteAllCategories()
                categoriesDao.insertCategories(
                    categories.map { it.categoryToEntity() }
                )
            }
        }

        /**
         * Only the config row of toFullDO is inserted here. Its account and category link rows are
         * not written. The DAO returns a Long row id, which is narrowed to Int.
         */
        private suspend fun createConfig(spendingsConfig: SpendingsConfig): Int =
            spendingsConfigDao.insertConfig(spendingsConfig.toFullDO().config).toInt()

        private suspend fun createNamedConfig(displayName: String) {
            // Starts from SpendingsConfig.DEFAULT and overrides only the id, the account selection
            // and the name.
            createConfig(SpendingsConfig.DEFAULT.copy(
                id = 1,
                selectAllAccounts = true,
                displayName = displayName
            ))
        }

        /**
         * Loads every config just to count them. In createNewDefaultConfig this count is read
         * outside any transaction, separately from the insert that follows.
         */
        suspend fun getConfigCount(): Int = spendingsConfigDao.getAllConfigs().size
    }
}
