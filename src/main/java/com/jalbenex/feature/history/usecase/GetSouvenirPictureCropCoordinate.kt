/*
 * Fetches a file's "crop_coordinate" metadata from the remote repository by the given value, then
 * parses that JSON text with Gson into a CropCoordinate.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.extension.getGson
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.platform.util.CropCoordinate
import com.jalbenex.feature.history.data.HistoryRepository
import io.reactivex.Single
import javax.inject.Inject

class GetSouvenirPictureCropCoordinate @Inject constructor(
    @Network private val remoteRepository: HistoryRepository
) : SingleUseCase<GetSouvenirPictureCropCoordinate.Params, CropCoordinate>() {

    override fun buildUseCaseObservable(params: Params?): Single<CropCoordinate> {
        return remoteRepository.getFileMetadata(params!!.value, "crop_coordinate")
            .map {
                // If parsing yields null, the Single fails, because RxJava map rejects null
                // values.
                getGson().fromJson(it, CropCoordinate::class.java)
            }
    }

    data class Params(var value: String)
}
