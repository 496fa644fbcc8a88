/*
 * Loads cover picture categories from a bundled JSON asset and maps them to display models.
 * Single.fromCallable defers reading and parsing until subscription, so any exception thrown there
 * becomes the Single's error instead of escaping the caller.
 */
package com.jalbenex.feature.account.impl.usecase

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.extension.getStringResourceId
import com.jalbenex.core.extension.readAssetAsString
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.impl.network.dto.CoverPictureCategoryDto
import com.jalbenex.feature.account.model.CoverPicture
import com.jalbenex.feature.account.model.CoverPictureCategory
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class AccountCoverGetCategories @Inject constructor(
    @ApplicationContext private val context: Context,
) : SingleUseCase<Unit, List<CoverPictureCategory>>() {
    override fun buildUseCaseObservable(params: Unit?): Single<List<CoverPictureCategory>> =
        Single.fromCallable { buildCategories() }

    private fun buildCategories(): List<CoverPictureCategory> {
        val content = context.readAssetAsString(FILE_NAME)
        val gson = getGson()
        // The anonymous TypeToken subclass keeps the generic List type at runtime, so Gson builds
        // CoverPictureCategoryDto items and not raw maps.
        val categories: List<CoverPictureCategoryDto> =
            gson.fromJson(content, object : TypeToken<List<CoverPictureCategoryDto>>() {}.type)
        // mapNotNull drops the categories that convertFromDto rejects, so the result can be
        // shorter than the asset list.
        return categories.mapNotNull(::convertFromDto)
    }

    private fun convertFromDto(category: CoverPictureCategoryDto): CoverPictureCategory? {
        val titleRes = context.getStringResourceId(category.title)
        // Credit is optional. A null key, or a resource id that is not positive such as 0, leaves
        // credit null and does not drop the category.
        val credit = category.creditKey?.let { context.getStringResourceId(it) }?.takeIf { it > 0 }
            ?.let { context.getString(it) }
        // Categories whose title resource is missing are skipped
        if (titleRes == 0) return null
        return CoverPictureCategory(
            title = context.getString(titleRes),
            credit = credit,
            pictures = category.pictures.map { CoverPicture(it.url) },
        )
    }

    companion object {
        private const val FILE_NAME = "account_covers.json"
    }
}
