/*
 * Returns the CGU products held by the repository bound as "local". The !! throws
 * NullPointerException when that repository returns null.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase

import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.usecase.GetCguProducts
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import javax.inject.Inject
import javax.inject.Named

class GetCguProductsImpl @Inject constructor(
    @Named("local")
    private val cookiesCookieRepository: CookieRepository
) : GetCguProducts() {

    override suspend fun execute(params: Unit): CguProducts {
        return cookiesCookieRepository.getCguProducts()!!
    }

}
