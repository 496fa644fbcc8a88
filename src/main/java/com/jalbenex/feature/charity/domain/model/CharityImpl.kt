/*
 * Holds a charity in domain form and converts it to and from the other two representations.
 * fromDto builds one from network data, toEntity produces the CharityDO database record, and
 * fromEntity rebuilds one from that record. The Charity overrides expose alias as slug, url as
 * description and imageURL as imageUrl.
 */
package com.jalbenex.feature.charity.domain.model

import com.jalbenex.database.features.charity.entity.CharityDO
import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.charity.data.network.dto.CharityDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class CharityImpl(
    override val name: String,
    val alias: String,
    val url: String,
    val imageURL: String,
    val createdAt: String,
    val createdBy: String,
    val id: String,
    val online: Boolean,
    val updatedAt: String?,
    val updatedBy: String?,
) : Charity() {

    override val slug: String get() = alias
    override val description: String get() = url
    override val imageUrl: String get() = imageURL

    /**
     * The stored logo receives imageURL, so it holds the full address built by fromDto and not the
     * raw DTO value.
     */
    fun toEntity(): CharityDO = CharityDO(
        alias = alias,
        createdAt = createdAt,
        createdBy = createdBy,
        id = id,
        logo = imageURL,
        manualUrl = url,
        name = name,
        online = online,
        updatedAt = updatedAt,
        updatedBy = updatedBy,
    )

    companion object {

        // Undoes toEntity field by field, so an entity round trip gives back an equal CharityImpl.
        fun fromEntity(charityDO: CharityDO): CharityImpl = CharityImpl(
            name = charityDO.name,
            alias = charityDO.alias,
            url = charityDO.manualUrl,
            imageURL = charityDO.logo,
            createdAt = charityDO.createdAt,
            createdBy = charityDO.createdBy,
            id = charityDO.id,
            online = charityDO.online,
            updatedAt = charityDO.updatedAt,
            updatedBy = charityDO.updatedBy,
        )

        // Prefixes the DTO logo with a fixed asset base address, so a logo of x becomes that base
        // followed by x; manualUrl is copied into url.
        fun fromDto(charityDto: CharityDto): CharityImpl = CharityImpl(
            name = charityDto.name,
            alias = charityDto.alias,
            url = charityDto.manualUrl,
            imageURL = "https://api.payments.example/discover/assets/${charityDto.logo}",
            createdAt = charityDto.createdAt,
            createdBy = charityDto.createdBy,
            id = charityDto.id,
            online = charityDto.online,
            updatedAt = charityDto.updatedAt,
            updatedBy = charityDto.updatedBy,
        )
    }
}
