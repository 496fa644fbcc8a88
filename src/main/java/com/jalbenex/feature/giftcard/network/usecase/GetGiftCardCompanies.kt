/*
 * Fetches the store list and emits the logos of stores that have both a logo and a store name. The
 * Unit parameter is ignored. Each subscription makes one blocking listStores call, and a failed
 * response becomes a NetworkError.
 */
package com.jalbenex.feature.giftcard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccess
import com.jalbenex.feature.giftcard.network.GiftCardNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetGiftCardCompanies @Inject constructor(val giftCardNetworkService: GiftCardNetworkService) :
    SingleUseCase<Unit, List<String>>() {
    override fun buildUseCaseObservable(params: Unit?): Single<List<String>> {
        return Single.create<List<String>> { emitter -> fetchCompanies(emitter) }
    }

    private fun fetchCompanies(emitter: SingleEmitter<List<String>>) {
        val response = giftCardNetworkService.listStores().execute()

        when (response.isSuccess()) {
            true -> {
                // Example: stores (logo "a", name "x"), (logo null, name "y") and (logo "b", name
                // null) give ["a"]. Order follows the response, and an empty store list emits an
                // empty list.
                response.body()!!.let {
                    // Keep only complete companies and expose their logos
                    val list = it.companies
                        .filter { company -> (company.logo != null && company.storeName != null) }
                        .map { company -> company.logo!! }

                    emitter.onSuccess(list)
                }
            }
            false -> {
                emitter.onError(NetworkError("Unable to get gift card companies"))
            }
        }
    }
}
