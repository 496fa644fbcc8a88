/*
 * Converts network trading-gift data into a parcelable domain model and turns network gift errors
 * into domain errors. TradingGift.fromDto copies every field unchanged except the status, which
 * goes through TradingGiftStatus.fromDto. The status mapping is partial from the DTO side (unknown
 * or null gives null) but total back to the DTO side. GiftError.mapError is the bridge for
 * failures: callers pass any caught exception and get a domain GiftError or the same exception
 * back.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcelable
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.network.dto.GiftErrorDto
import com.jalbenex.feature.investment.network.dto.TradingGiftDto
import com.jalbenex.feature.investment.network.dto.TradingGiftDto.TradingGiftStatusDto
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class TradingGift(
    val id: String,
    val userId: String,
    val assetId: String,
    val tradeId: String?,
    val amount: String,
    val status: TradingGiftStatus?,
    val createdAt: DateTime,
    val updatedAt: DateTime
) : Parcelable {

    enum class TradingGiftStatus {
        CREATED,
        ATTRIBUTED,
        REDEEMED,
        REJECTED,
        CONSUMED;

        companion object {
            /**
             * A null DTO, or any DTO constant not listed here, maps to null rather than throwing,
             * which is why the model's status is nullable.
             */
            fun fromDto(dto: TradingGiftStatusDto?): TradingGiftStatus? {
                return when (dto) {
                    TradingGiftStatusDto.CREATED -> CREATED
                    TradingGiftStatusDto.ATTRIBUTED -> ATTRIBUTED
                    TradingGiftStatusDto.REDEEMED -> REDEEMED
                    TradingGiftStatusDto.REJECTED -> REJECTED
                    TradingGiftStatusDto.CONSUMED -> CONSUMED
                    else -> null
                }
            }
        }

        /**
         * The when covers all five constants without an else, so adding a constant to this enum
         * will not compile until a DTO counterpart is mapped here.
         */
        fun toDto(): TradingGiftStatusDto = when (this) {
            CREATED -> TradingGiftStatusDto.CREATED
            ATTRIBUTED -> TradingGiftStatusDto.ATTRIBUTED
            REDEEMED -> TradingGiftStatusDto.REDEEMED
            REJECTED -> TradingGiftStatusDto.REJECTED
            CONSUMED -> TradingGiftStatusDto.CONSUMED
        }
    }

    /**
     * Extending Exception lets these errors be thrown or carried as a failure result like any
     * other exception.
     */
    sealed class GiftError : Exception() {
        object NeedRegister : GiftError()
        data class NotEligible(val reason: Reason) : GiftError() {
            /**
             * descriptionRes holds the string resource id of the text shown for that reason.
             */
            enum class Reason(val descriptionRes: Int) {
                ALREADY_TRADED(R.string.invest_gift_not_eligible_already_traded_description),
                ALREADY_CONSUMED(R.string.invest_gift_not_eligible_already_consumed_description),
                OTHER(R.string.invest_gift_not_eligible_other_description);

                companion object {
                    /**
                     * Unlike the status mapping, this never returns null: a null or unrecognised
                     * reason falls back to OTHER, so NotEligible always carries a displayable
                     * reason.
                     */
                    fun fromDto(dto: GiftErrorDto.NotEligible.Reason?): Reason {
                        return when (dto) {
                            GiftErrorDto.NotEligible.Reason.ALREADY_TRADED -> ALREADY_TRADED
                            GiftErrorDto.NotEligible.Reason.ALREADY_CONSUMED -> ALREADY_CONSUMED
                            else -> OTHER
                        }
                    }
                }
            }
        }

        companion object {
            // Network gift errors become domain errors; any other exception is returned unchanged.
            fun mapError(dto: Exception): Exception {
                return when (dto) {
                    // NeedRegister is matched by equality with the DTO object, while NotEligible
                    // is matched by type so its reason can be read.
                    GiftErrorDto.NeedRegister -> NeedRegister
                    is GiftErrorDto.NotEligible -> NotEligible(NotEligible.Reason.fromDto(dto.reason))
                    else -> dto
                }
            }
        }
    }

    companion object {
        /**
         * Only status is converted; a gift whose DTO status is unknown still builds, with status
         * null.
         */
        fun fromDto(dto: TradingGiftDto): TradingGift {
            return TradingGift(
                id = dto.id,
                userId = dto.userId,
                assetId = dto.assetId,
                tradeId = dto.tradeId,
                amount = dto.amount,
                status = TradingGiftStatus.fromDto(dto.status),
                createdAt = dto.createdAt,
                updatedAt = dto.updatedAt,
            )
        }
    }
}
