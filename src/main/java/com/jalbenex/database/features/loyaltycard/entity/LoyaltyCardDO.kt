/*
 * Room entity for a loyalty card keyed by its string id, with name, code and brand columns and an
 * optional brand logo URL; equals, hashCode and toString all use every one of the six fields.
 */
package com.jalbenex.database.features.loyaltycard.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LoyaltyCardDO(
        @PrimaryKey val id: String,
        @ColumnInfo val firstName: String,
        @ColumnInfo val lastName: String,
        @ColumnInfo val code: String,
        @ColumnInfo val brand: String,
        @ColumnInfo val brandLogoUrl: String?) {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyCardDO) return false
        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (code != other.code) return false
        if (brand != other.brand) return false
        if (brandLogoUrl != other.brandLogoUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Chains the five non-null fields with multiplier 31, then adds the logo URL hash, or 0
        // when it is null, matching equals, which treats two null URLs as equal.
        val result = ((((id.hashCode() * 31 + firstName.hashCode()) * 31 + lastName.hashCode()) * 31 + code.hashCode()) * 31 + brand.hashCode()) * 31
        return result + (brandLogoUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LoyaltyCardDO(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", code=" + code + ", brand=" + brand + ", brandLogoUrl=" + brandLogoUrl + ")"
    }
}
