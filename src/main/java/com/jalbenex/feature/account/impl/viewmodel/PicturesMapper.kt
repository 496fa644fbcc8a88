/*
 * Turns a categories result into a plain list for the gallery: an error is logged and becomes an
 * empty list, and any other result gives its data or an empty list.
 */
package com.jalbenex.feature.account.impl.viewmodel

import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.CoverPictureCategory

internal object PicturesMapper : (Result<List<CoverPictureCategory>>) -> List<CoverPictureCategory> {
    override fun invoke(result: Result<List<CoverPictureCategory>>): List<CoverPictureCategory> {
        return when (result) {
            is Result.Error -> {
                result.exception.printStackTrace()
                emptyList()
            }
            else -> {
                result.getDataOrNull().orEmpty()
            }
        }
    }
}
