/*
 * Fetches the voucher type ids from the network and maps each one to a KycVoucher.Type, emitting
 * an error when none of them map.
 */
package com.jalbenex.feature.kycv3.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.network.LCoreKycNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetMainVoucherTypes @Inject constructor(
    private val networkService: LCoreKycNetworkService
) : SingleUseCase<Any?, List<KycVoucher.Type>>() {

    override fun buildUseCaseObservable(params: Any?) = Single.create { fetchVoucherTypes(it) }

    private fun fetchVoucherTypes(emitter: SingleEmitter<List<KycVoucher.Type>>) {
        // execute() runs the call synchronously and blocks whichever thread subscribes.
        val main = networkService.getVoucherTypeIds().execute()!!
        val ids = main.takeIf { it.isSuccessful() }?.let {
            it.body()!!.mapNotNull { item -> KycVoucher.Type.findByPath(item) }
        }
        // Covers a failed response, where ids is null, and a body whose entries all fail
        // findByPath, which gives an empty list. Both cases produce the same NetworkError.
        if (ids.isNullOrEmpty()) {
            emitter.onError(NetworkError("Unable to get main voucher types"))
        } else emitter.onSuccess(ids)
    }
}
