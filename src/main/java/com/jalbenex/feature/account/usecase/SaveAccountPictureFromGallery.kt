/*
 * Copies a gallery image to a file, uploads it as the money pot picture, then as the account
 * picture, syncs the account and deletes the file. Each Rx step is awaited with a blocking call
 * inside the suspending execute, so the steps run strictly in order, and a step that throws ends
 * execute before the file is deleted.
 */
package com.jalbenex.feature.account.usecase

import android.annotation.SuppressLint
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.account.model.v2.account.AccountV2
import javax.inject.Inject
import kotlinx.coroutines.delay

class SaveAccountPictureFromGallery @Inject constructor(
    private val fetchGalleryImage: FetchGalleryImage,
    private val saveAccountPicture: SaveAccountPicture,
    private val saveMoneyPotPicture: SaveMoneyPotPicture,
    private val syncAccount: SyncAccount
) : CompletableUseCase<SaveAccountPictureFromGallery.Params>() {

    data class Params(
        val url: String,
        val account: AccountV2,
        val moneyPotId: String
    )

    @SuppressLint("CheckResult")
    override suspend fun execute(params: Params) {
        /**
         * The !! throws if the fetch returns null; apply runs the uploads with the fetched file as
         * this and then yields that same file for deletion.
         */
        val file = fetchGalleryImage.execute(FetchGalleryImage.Params(params.url))!!
            .apply {
                saveMoneyPotPicture.buildCompletable(SaveMoneyPotPicture.Params(params.moneyPotId, this)).blockingAwait()
                // Suspends for two seconds between the money pot upload and the account picture
                // upload.
                delay(2000)
                saveAccountPicture.buildUseCaseObservable(SaveAccountPicture.Params(params.account, this, false)).blockingGet()
                syncAccount.buildUseCaseObservable(SyncAccount.Params(params.account)).blockingGet()
            }
        file.delete()
    }
}
