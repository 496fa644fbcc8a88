/*
 * Stores cookie preferences and CGU products in the local database through two DAOs, mapping
 * entities to domain models and back. Preference reads, whether one-shot or streamed, use the
 * first row the DAO returns for a member. CGU products are loaded all at once, saved as a whole
 * list, or upserted one at a time.
 */
package com.jalbenex.feature.cookies.impl.data.local

import com.google.common.base.Optional
import com.jalbenex.database.features.cookies.dao.CguProductsDao
import com.jalbenex.database.features.cookies.dao.CookiePreferencesDao
import com.jalbenex.database.features.cookies.entity.CookiePreferencesDO
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import com.jalbenex.feature.cookies.impl.domain.model.cguProductsFromEntities
import com.jalbenex.feature.cookies.impl.domain.model.cookiePreferencesFromEntity
import com.jalbenex.feature.cookies.impl.domain.model.toPreferencesEntity
import com.jalbenex.feature.cookies.impl.domain.model.toProductEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CookiesLocalRepository @Inject constructor(
    private val cookiePreferencesDao: CookiePreferencesDao,
    private val cgu: CguProductsDao,
) : CookieRepository {

    /**
     * Observables
     */

    override fun observeCookiePreferences(memberId: String): Flowable<Optional<CookiePreferences?>> = cookiePreferencesDao
        .observeByMemberId(memberId)
        .map(ObserveCookiePreferencesMapper)

    /**
     * Getters
     */

    override fun getCookiePreferences(memberId: String): CookiePreferences? = GetCookiePreferencesMapper(cookiePreferencesDao.findByMemberId(memberId))

    /**
     * Loads every stored product and passes the list to cguProductsFromEntities, which decides the
     * result, including when the table is empty.
     */
    override suspend fun getCguProducts(): CguProducts? = CguProducts.cguProductsFromEntities(cgu.loadAll())

    /**
     * Setters
     */

    override fun setCookiePreferences(memberId: String, preferences: CookiePreferences): Completable = Completable.fromCallable {
        // fromCallable defers the DAO write until subscription, so nothing is stored unless the
        // Completable is subscribed, and a DAO failure arrives as onError.
        cookiePreferencesDao.replace(cookie = preferences.toPreferencesEntity(memberId))
    }

    /**
     * Maps each product to its entity and passes the whole list to the DAO in one replaceAll call.
     */
    override suspend fun saveCguProducts(params: List<CguProducts.Product>) = cgu.replaceAll(products = params.map { p -> p.toProductEntity() })

    override suspend fun saveCguProduct(params: CguProducts.Product) = cgu.upsert(obj = params.toProductEntity())

    override suspend fun acceptCguProduct(cguProduct: CguProducts.Product) {
        TODO()
    }

    /**
     * Mappers
     */

    private object ObserveCookiePreferencesMapper : (List<CookiePreferencesDO>) -> Optional<CookiePreferences?> {
        /**
         * Streams cannot carry null, so an empty row list becomes Optional.absent(); with two rows
         * for a member, only the first is mapped.
         */
        override fun invoke(t: List<CookiePreferencesDO>): Optional<CookiePreferences?> =
            Optional.fromNullable(t.firstOrNull()?.let { CookiePreferences.cookiePreferencesFromEntity(it) })
    }

    /**
     * Uses the same first-row rule as the stream mapper but returns null directly when the DAO
     * finds no row.
     */
    private object GetCookiePreferencesMapper : (List<CookiePreferencesDO>) -> CookiePreferences? {
        override fun invoke(t: List<CookiePreferencesDO>): CookiePreferences? =
            t.firstOrNull()?.let { CookiePreferences.cookiePreferencesFromEntity(it) }
    }
}
