/*
 * Parcelable implementation of Alias, usually built from a network DTO through fromDto. Equality,
 * hashing and toString are written by hand over all five constructor fields, so two instances
 * holding the same data compare equal.
 */
package com.jalbenex.feature.memberinformation.domain.model

import com.jalbenex.feature.memberinformation.network.dto.GetAliasesDto

import kotlinx.parcelize.Parcelize

@Parcelize
class AliasImpl(
    override val id: String,
    override val type: Alias.Type,
    override val value: String,
    private val activated: Boolean,
    private var favorite: Boolean,
) : Alias {
    override val isActivated: Boolean
        get() = activated

    override val isFavorite: Boolean
        get() = favorite

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AliasImpl) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (activated != other.activated) return false
        if (favorite != other.favorite) return false

        return true
    }

    /**
     * Combines the same five fields that equals compares, using a multiplier of 31 and mapping
     * each boolean to 1 or 0, so equal objects always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (if (activated) 1 else 0)
        result = 31 * result + (if (favorite) 1 else 0)
        return result
    }

    override fun toString(): String =
        "AliasImpl(id=$id, type=$type, value=$value, activated=$activated, favorite=$favorite)"

    companion object {
        /**
         * Converts the DTO type with toAliasType and copies the DTO's isFavorite flag into
         * favorite.
         */
        fun fromDto(dto: GetAliasesDto.AliasDto): Alias = AliasImpl(
            id = dto.id,
            type = Alias.Type.toAliasType(dto.type),
            value = dto.value,
            activated = dto.activated,
            favorite = dto.isFavorite,
        )
    }
}
