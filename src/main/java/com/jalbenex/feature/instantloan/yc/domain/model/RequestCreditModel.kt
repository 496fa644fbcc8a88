/*
 * Holds a credit request as parcelable domain values and turns it into the network DTO. Each
 * nested type (Address, Amount, BehavioralQuestion, Maturity) converts itself to its matching DTO
 * part. The top-level toDto builds the whole request from those parts.
 */
package com.jalbenex.feature.instantloan.yc.domain.model

import android.os.Parcelable
import com.jalbenex.feature.instantloan.yc.data.network.dto.RequestCreditDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestCreditModel(
    var address: Address? = null,
    val amount: Amount,
    val behavioralQuestions: ArrayList<BehavioralQuestion> = arrayListOf(),
    val consentShareDataWithPartner: Boolean = true,
    val iban: String,
    val maturity: Maturity,
    val provider: String = "younitedcredit"
): Parcelable {

    @Parcelize
    data class Address(
        val address: String,
        val city: String,
        val zipcode: String,
    ) : Parcelable {
        fun toDto(): RequestCreditDto.AddressDto {
            return RequestCreditDto.AddressDto(
                address = address,
                city = city,
                zipcode = zipcode
            )
        }
    }

    @Parcelize
    data class Amount(
        val amount: Float,
        val currency: String = "EUR"
    ) : Parcelable {
        fun toDto(): RequestCreditDto.AmountDto {
            return RequestCreditDto.AmountDto(
                amount = amount,
                currency = currency
            )
        }
    }

    @Parcelize
    data class BehavioralQuestion(
        val question: String,
        val answer: String,
    ) : Parcelable {
        fun toDto(): RequestCreditDto.BehavioralQuestionDto {
            return RequestCreditDto.BehavioralQuestionDto(
                question = question,
                answer = answer
            )
        }
    }

    @Parcelize
    data class Maturity(
        val months: Int,
    ) : Parcelable {
        fun toDto(): RequestCreditDto.MaturityDto {
            return RequestCreditDto.MaturityDto(
                months = months
            )
        }
    }

    /**
     * Builds each nested part through its own toDto. behavioralQuestions is mapped in list order,
     * and an empty list gives an empty DTO list.
     */
    fun toDto(): RequestCreditDto {
        return RequestCreditDto(
            address = address!!.toDto(),
            amount = amount.toDto(),
            behavioralQuestions = behavioralQuestions.map { it.toDto() },
            consentShareDataWithPartner = consentShareDataWithPartner,
            iban = iban,
            maturity = maturity.toDto(),
            provider = provider
        )
    }

}
