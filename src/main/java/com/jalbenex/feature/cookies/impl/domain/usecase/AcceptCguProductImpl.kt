/*
 * Signs every pending CGU product: it reads the products through GetCguProducts, sends each
 * pending one to the network repository and then saves it locally, stamped with today's date. If
 * the current product is SOCIAL and the BANK product was signed after a fixed cutoff date, it also
 * sets a preference flag. The network call comes before the local save, so a failing call leaves
 * that product unsaved.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase

import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.CguProducts.Product
import com.jalbenex.feature.cookies.api.domain.model.error.AlreadySignedCguProductException
import com.jalbenex.feature.cookies.api.domain.usecase.AcceptCguProduct
import com.jalbenex.feature.cookies.api.domain.usecase.GetCguProducts
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import org.joda.time.LocalDate
import javax.inject.Inject
import javax.inject.Named

class AcceptCguProductImpl @Inject constructor(
    @Named("network") private val cookieNetworkRepository: CookieRepository,
    @Named("local") private val cookieLocalRepository: CookieRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val getCguProducts: GetCguProducts
) : AcceptCguProduct() {

    override suspend fun execute(params: Unit) {
        // The !! throws NullPointerException if the use case yields no products.
        val cguProducts: CguProducts = getCguProducts.execute(Unit)!!
        val pendingProducts = cguProducts.pendingProducts
        val currentProduct = cguProducts.currentProduct
        for (cguProduct in pendingProducts) {
            try {
                cookieNetworkRepository.acceptCguProduct(cguProduct)
            } catch (exception: AlreadySignedCguProductException) {
                logDebug("Cgu product ${cguProduct.label} already signed, not a real issue, resuming signature")
            }
            cookieLocalRepository.saveCguProduct(cguProduct.copy(signedAt = LocalDate.now()))
        }
        if (currentProduct.label == Product.Label.SOCIAL) {
            // Reads signedAt from the products loaded before the loop, not the dates just saved.
            // With no BANK product or no signature date, nothing happens. isAfter is strict, so a
            // signature on 2020-12-31 itself does not set the flag.
            cguProducts.products.firstOrNull { it.label == Product.Label.BANK }?.signedAt?.run {
                if (isAfter(bigBlueRequirementDate)) {
                    sharedPreferencesManager.putBoolean(
                        "DISPLAY_BIG_BLUE_RETURNED_WELCOMING",
                        true
                    )
                }
            }
        }
    }

    companion object {
        private val bigBlueRequirementDate = LocalDate(2020, 12, 31)
    }

}
