/*
 * Data-layer contract for saving a member's marketing consent and personal information, each as an
 * Rx Completable that completes or errors; SignUpNetworkRepository implements it.
 */
package com.jalbenex.feature.signup.impl.data

import com.jalbenex.feature.signup.impl.data.network.dto.UpdatePersonalInfoParamsDto

import io.reactivex.Completable

interface SignUpRepository {

    fun updateMarketingPreferences(memberId: String, accepted: Boolean): Completable

    fun updatePersonalInformation(
        memberId: String,
        updatePersonalInfoParamsDto: UpdatePersonalInfoParamsDto,
    ): Completable

}
