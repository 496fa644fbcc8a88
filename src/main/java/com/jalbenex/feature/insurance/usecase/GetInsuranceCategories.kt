/*
 * Loads the insurance category list from a JSON raw resource bundled with the app and exposes it
 * as a single-shot Rx use case. The work is wrapped in a Single, so the resource is read, parsed
 * with Gson into a raw DTO and converted into domain categories only when a subscriber subscribes.
 */
package com.jalbenex.feature.insurance.usecase

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.extension.readRawResourceAsString
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.insurance.impl.R
import com.jalbenex.feature.insurance.model.InsuranceCategory
import com.jalbenex.feature.insurance.network.InsuranceCategoryDto
import com.jalbenex.feature.insurance.network.InsuranceRawDataDto
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class GetInsuranceCategories @Inject constructor(
    @ApplicationContext private val context: Context,
) : SingleUseCase<Unit, List<InsuranceCategory>>() {

    /**
     * The params argument is ignored; callers may pass null or Unit.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<List<InsuranceCategory>> {
        // fromCallable defers the resource read until subscription, and any exception from reading
        // or parsing reaches the subscriber as onError.
        return Single.fromCallable(::loadCategories)
    }

    private fun loadCategories(): List<InsuranceCategory> {
        val json = context.readRawResourceAsString(R.raw.insurance_categories)
        val rawData = getGson().fromJson<InsuranceRawDataDto>(
            json,
            object : TypeToken<InsuranceRawDataDto>() {}.type,
        )
        // mapNotNull drops every section for which fromDto returns null, so three sections with
        // one rejected yield a list of two.
        return rawData.sections.mapNotNull { dto: InsuranceCategoryDto -> InsuranceCategory.fromDto(context, dto) }
    }
}
