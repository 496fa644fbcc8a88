/*
 * Declares the cookie data contract: preference reads and writes keyed by member id use RxJava
 * types, while CGU product reads and writes are suspending calls.
 */
package com.jalbenex.feature.cookies.impl.data

import com.google.common.base.Optional
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import io.reactivex.Completable
import io.reactivex.Flowable

interface CookieRepository {
    /**
     * Optional wraps the nullable preferences because RxJava 2 streams cannot emit null.
     */
    fun observeCookiePreferences(memberId: String): Flowable<Optional<CookiePreferences?>>

    fun getCookiePreferences(memberId: String): CookiePreferences?

    fun setCookiePreferences(memberId: String, preferences: CookiePreferences): Completable

    suspend fun getCguProducts(): CguProducts?

    suspend fun saveCguProducts(params: List<CguProducts.Product>)

    suspend fun saveCguProduct(params: CguProducts.Product)

    suspend fun acceptCguProduct(cguProduct: CguProducts.Product)
}
