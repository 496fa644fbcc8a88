/*
 * Downloads the cover image at the given URL through the repository bound as "network" and returns
 * the resulting File, suspending in the caller's coroutine.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.usecase.FetchGalleryImage
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class FetchGalleryImageImpl @Inject constructor(
    @Named("network") private val accountNetworkRepository: AccountRepository,
) : FetchGalleryImage() {
    override suspend fun execute(params: Params): File =
        accountNetworkRepository.downloadCover(params.url)
}
