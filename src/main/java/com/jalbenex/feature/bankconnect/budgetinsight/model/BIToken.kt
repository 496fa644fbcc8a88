/*
 * Holds a bank-connection token with its usage counts and limits for connections and transfers.
 * fromDto builds it from the network BITokenDto, fromEntity builds it from the stored BITokenDO,
 * and toEntity writes it back as a BITokenDO, so a token fetched over the network reaches storage
 * through fromDto and then toEntity. Equality and hashing cover all six properties, including the
 * mutable token.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.model

import com.jalbenex.database.features.budgetinsight.entity.BITokenDO
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BITokenDto

class BIToken constructor(
    val maxNumberOfConnection: Int,
    val maxNumberOfTransfer: Int,
    val numberOfActiveConnection: Int,
    val numberOfTransfer: Int,
    val refreshRequired: Boolean,
    var token: String,
) {

    /**
     * Copies every property one to one, so fromEntity gives back an equal instance as long as the
     * stored fields come back non-null.
     */
    fun toEntity(): BITokenDO {
        return BITokenDO(
            maxNumberOfConnection = maxNumberOfConnection,
            maxNumberOfTransfer = maxNumberOfTransfer,
            numberOfActiveConnection = numberOfActiveConnection,
            numberOfTransfer = numberOfTransfer,
            refreshRequired = refreshRequired,
            token = token
        )
    }

    companion object {

        /**
         * Each nullable entity field gets a default: counts become 0, refreshRequired becomes
         * false and token becomes an empty string, so a row with missing values still yields an
         * instance.
         */
        fun fromEntity(biTokenDO: BITokenDO): BIToken {
            return BIToken(
                maxNumberOfConnection = biTokenDO.maxNumberOfConnection ?: 0,
                maxNumberOfTransfer = biTokenDO.maxNumberOfTransfer ?: 0,
                numberOfActiveConnection = biTokenDO.numberOfActiveConnection ?: 0,
                numberOfTransfer = biTokenDO.numberOfTransfer ?: 0,
                refreshRequired = biTokenDO.refreshRequired ?: false,
                token = biTokenDO.token ?: ""
            )
        }

        /**
         * Only refreshRequired gets a default here; the counts and the token come straight from
         * the DTO.
         */
        fun fromDto(biTokenDto: BITokenDto): BIToken {
            return BIToken(
                maxNumberOfConnection = biTokenDto.maxNumberOfConnection,
                maxNumberOfTransfer = biTokenDto.maxNumberOfTransfer,
                numberOfActiveConnection = biTokenDto.numberOfActiveConnection,
                numberOfTransfer = biTokenDto.numberOfTransfer,
                refreshRequired = biTokenDto.refreshRequired ?: false,
                token = biTokenDto.token
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BIToken) return false

        if (maxNumberOfConnection != other.maxNumberOfConnection) return false
        if (maxNumberOfTransfer != other.maxNumberOfTransfer) return false
        if (numberOfActiveConnection != other.numberOfActiveConnection) return false
        if (numberOfTransfer != other.numberOfTransfer) return false
        if (refreshRequired != other.refreshRequired) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Since token is a var and is part of the hash, changing it while the instance sits in a
     * hash-based set or is used as a map key leaves it under its old hash. Example:
     * maxNumberOfConnection 1, other counts 0, refreshRequired false and token "a" give 1, 31,
     * 961, 29791, 923521, then 923521 * 31 + 97 = 28629248.
     */
    override fun hashCode(): Int {
        var result = maxNumberOfConnection
        result = 31 * result + maxNumberOfTransfer
        result = 31 * result + numberOfActiveConnection
        result = 31 * result + numberOfTransfer
        // The flag contributes 1 or 0 to the hash
        result = 31 * result + (if (refreshRequired) 1 else 0)
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "BIToken(maxNumberOfConnection=$maxNumberOfConnection, maxNumberOfTransfer=$maxNumberOfTransfer, " +
                "numberOfActiveConnection=$numberOfActiveConnection, numberOfTransfer=$numberOfTransfer, refreshRequired=$refreshRequired, token=$token)"
    }
}
