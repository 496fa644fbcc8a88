/*
 * Stores the product list of the given CguProducts in the repository bound as "local", the same
 * qualifier GetCguProductsImpl reads from.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase

import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.usecase.SaveCguProducts
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import javax.inject.Inject
import javax.inject.Named

class SaveCguProductsImpl @Inject constructor(
    @Named("local")
    private val cookiesLocalRepository: CookieRepository
) : SaveCguProducts() {

    override suspend fun execute(params: CguProducts) {
        cookiesLocalRepository.saveCguProducts(params.products)
    }

}
