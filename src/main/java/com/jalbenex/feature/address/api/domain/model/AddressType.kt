/*
 * Pairs each address kind with its lowercase string value.
 */
package com.jalbenex.feature.address.api.domain.model

enum class AddressType (val value: String) {
    MUNICIPALITY("municipality"),
    HOUSE_NUMBER("housenumber"),
}
