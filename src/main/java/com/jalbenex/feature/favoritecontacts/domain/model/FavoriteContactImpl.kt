/*
 * Holds one favorite contact as a parcelable domain model and converts it between the network DTO,
 * the database object and the recipient screen's view item. Contacts arrive from the network
 * through fromDto, are stored with toEntity and are read back with fromEntity. Each conversion
 * copies the six fields one to one, with receiverId becoming id and mobileNumber becoming phone.
 */
package com.jalbenex.feature.favoritecontacts.domain.model

import com.jalbenex.database.features.favoritecontacts.entity.FavoriteContactDO
import com.jalbenex.feature.favoritecontacts.data.network.dto.FavoriteContactDto
import com.jalbenex.feature.recipient.model.FavoriteContact
import com.jalbenex.feature.recipient.view.adapter.ContactViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteContactImpl(
    val id: Long,
    val weightedScore: Float,
    val firstName: String,
    val lastName: String,
    val userPicture: String?,
    val phone: String
) : FavoriteContact() {

    /**
     * Exposes weightedScore unchanged as the score that the base class defines.
     */
    override val score: Float get() = weightedScore
    /**
     * This is rebuilt on every read. The name is the first and last name joined by one space, so
     * "Ana" and "Ruiz" give "Ana Ruiz". The single phone becomes a one-element list.
     */
    override val viewItem: ContactViewItem
        get() = ContactViewItem(
            id,
            "$firstName $lastName",
            userPicture,
            null,
            false,
            false,
            listOf(phone),
            ArrayList(),
            true,
        )

    fun toEntity(): FavoriteContactDO {
        return FavoriteContactDO(
            id,
            weightedScore,
            firstName,
            lastName,
            userPicture,
            phone
        )
    }

    companion object {

        fun fromEntity(entity: FavoriteContactDO): FavoriteContactImpl {
            return FavoriteContactImpl(
                entity.id,
                entity.weightedScore,
                entity.firstName,
                entity.lastName,
                entity.userPicture,
                entity.phone
            )
        }

        fun fromDto(favoriteContactDto: FavoriteContactDto): FavoriteContactImpl {
            return FavoriteContactImpl(
                id = favoriteContactDto.receiverId,
                weightedScore = favoriteContactDto.weightedScore,
                firstName = favoriteContactDto.firstName,
                lastName = favoriteContactDto.lastName,
                userPicture = favoriteContactDto.userPicture,
                phone = favoriteContactDto.mobileNumber
            )
        }
    }
}
