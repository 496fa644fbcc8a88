/*
 * Combines the account taken from the result by getDataOrNull with the gallery state's picture
 * into one pair for CoverGalleryViewModel.
 */
package com.jalbenex.feature.account.impl.viewmodel

import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.CoverPicture
import com.jalbenex.feature.account.model.v2.account.AccountV2

internal object AccountAndPictureMapper : (Result<AccountV2>, CoverGalleryState) -> Pair<AccountV2?, CoverPicture?> {
    override operator fun invoke(result: Result<AccountV2>, state: CoverGalleryState): Pair<AccountV2?, CoverPicture?> {
        // The picture is null while the state is Pending, because only the selected and validated
        // states override it.
        return result.getDataOrNull() to state.picture
    }
}
