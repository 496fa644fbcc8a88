/*
 * Holds the mutable, parcelable address and identity fields for a physical card order, plus a
 * required design. toDto maps them field by field into the network DTO and sends the design as its
 * value. The complement is replaced by a merged "c/o" form, so letterboxName reaches the DTO only
 * inside that complement.
 */
package com.jalbenex.feature.lydiacard.model

import android.os.Parcelable
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.feature.lydiacard.network.dto.PhysicalCardOrderAddressDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhysicalCardOrderAddress(
    var birthdate: String? = null,
    var address: String? = null,
    var addressComplement: String? = null,
    var zipcode: String? = null,
    var city: String? = null,
    var country: String? = null,
    var emitterType: String?,
    var emitterId: String?,
    var line1: String? = null,
    var fullName: String? = null,
    var letterboxName: String? = null,
    val design: Design
) : Parcelable {

    fun toDto(): PhysicalCardOrderAddressDto {
        return PhysicalCardOrderAddressDto(
            birthdate = birthdate,
            address = address,
            addressComplement = getFormattedComplement(),
            zipcode = zipcode,
            city = city,
            country = country,
            emitterType = emitterType,
            emitterId = emitterId,
            line1 = line1,
            fullName = fullName,
            design = design.value
        )
    }

    /**
     * Empty strings count as absent. For example, letterboxName "Smith" with complement "Apt 4"
     * gives "c/o Smith, Apt 4", and "Smith" alone gives "c/o Smith". With no letterbox name, the
     * complement is returned unchanged, null included.
     */
    private fun getFormattedComplement(): String? {
        return if (!letterboxName.isNullOrEmpty() && !addressComplement.isNullOrEmpty()) {
            // If letterbox name is not empty and address complement is not empty
            "c/o $letterboxName, $addressComplement"
        } else if (!letterboxName.isNullOrEmpty() && addressComplement.isNullOrEmpty()) {
            // if address complement is empty display letterbox
            "c/o $letterboxName"
        } else {
            addressComplement
        }
    }
}
