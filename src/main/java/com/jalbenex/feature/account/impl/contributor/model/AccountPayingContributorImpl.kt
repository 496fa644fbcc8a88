/*
 * Gives a Parcelable implementation of AccountPayingContributor with a required name and an
 * optional id and picture, built from a payer DTO.
 */
package com.jalbenex.feature.account.impl.contributor.model

import android.os.Parcelable
import com.jalbenex.feature.account.impl.contributor.network.dto.PayerDto
import com.jalbenex.feature.account.view.v2.contributors.AccountPayingContributor
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPayingContributorImpl(
    override val id: String? = null,
    val name: String,
    val picture: String? = null
) : AccountPayingContributor(), Parcelable {

    companion object {
        /**
         * Copies the three payer fields one to one, so a null id or picture in the DTO stays null.
         */
        fun fromDto(dto: PayerDto): AccountPayingContributorImpl {
            return AccountPayingContributorImpl(
                id = dto.id,
                name = dto.name,
                picture = dto.picture
            )
        }
    }
}
