/*
 * Converts a loan offer received from the network into a Parcelable domain model that can be
 * passed between Android components. Offer.fromDto is the entry point: it hands each nested DTO to
 * the matching nested type's own fromDto and collects the results into one Offer. Optional blocks
 * (monthly installment, upfront fee, lending interest, insurance) become null when their DTO is
 * null. Required blocks (maturity, amount to fund, total cost) expect a non-null DTO. Amount
 * instead fills in defaults, so it always yields an object.
 */
package com.jalbenex.feature.instantloan.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.strings.NativeHelper
import com.jalbenex.feature.instantloan.data.network.dto.OfferDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class Offer(

  var id: String?,
  var provider: String?,
  var amount: Amount,
  var maturity: Maturity,
  var instantDelivery: Boolean,
  var monthlyInstallmentAmount: MonthlyInstallmentAmount?,
  var amountToFund: AmountToFund,
  var totalCost: TotalCost,
  var annualPercentageRate: Float?,
  var recipientTypes: List<Int>,
  var upfrontFeeAmount: UpfrontFeeAmount?,
  var lendingInterestAmount: LendingInterestAmount?,
  var annualDebitRate: Float?,
  var insurance: Insurance?,
  val installments: List<LoanInstallment>,
  val deliveryFees: Float? = 0f,
  val managementFees: Float? = 0f,
  val taeg: Float? = 0f,
) : Parcelable {

  companion object {

    /**
     * Builds an Offer by delegating each nested block to its own converter. Installments keep the
     * DTO schedule order. deliveryFees and managementFees go through Amount.fromDto and keep only
     * the number, so a missing fee DTO gives 0f rather than null. taeg is not passed here and
     * keeps its default of 0f.
     */
    fun fromDto(from: OfferDto) = Offer(
      id = from.offerId,
      provider = from.providerName,
      amount = Amount.fromDto(from.amount),
      maturity = Maturity.fromDto(from.maturity),
      instantDelivery = from.instantDelivery,
      monthlyInstallmentAmount = MonthlyInstallmentAmount.fromDto(from.monthlyInstallmentAmount),
      amountToFund = AmountToFund.fromDto(from.amountToFund),
      totalCost = TotalCost.fromDto(from.totalCost),
      annualPercentageRate = from.annualPercentageRate,
      recipientTypes = from.recipientTypes,
      upfrontFeeAmount = UpfrontFeeAmount.fromDto(from.upfrontFeeAmount),
      lendingInterestAmount = LendingInterestAmount.fromDto(from.lendingInterestAmount),
      annualDebitRate = from.annualDebitRate,
      insurance = Insurance.fromDto(from.insurance),
      installments = from.installmentSchedule.map(LoanInstallment::fromDto),
      deliveryFees = Amount.fromDto(from.deliveryFeesAmount).amount,
      managementFees = Amount.fromDto(from.managementFeesAmount).amount,
    )
  }


  /**
   * Holds an amount with its currency. Offer uses it for the principal and, through fromDto, to
   * read the fee amounts.
   */
  @Parcelize
  data class Amount(
    var amount: Float,
    var currency: String,
  ) : Parcelable {

    companion object {
      /**
       * Never returns null. A null DTO gives amount 0f, and the currency takes the fallback from
       * NativeHelper.a(9621). For example, Amount.fromDto(null).amount is 0f, which is the value
       * deliveryFees receives when the offer has no delivery-fee DTO.
       */
      fun fromDto(from: OfferDto.AmountDto?) = Amount(
        amount = from?.amount ?: 0f,
        currency = from?.currency ?: NativeHelper.a(9621),
      )
    }
  }

  @Parcelize
  data class Maturity(
    var months: Int,
  ) : Parcelable {

    companion object {
      /**
       * Takes a non-null DTO, so the caller must supply maturity data for every offer.
       */
      fun fromDto(from: OfferDto.MaturityDto) = Maturity(
        months = from.months,
      )
    }
  }

  @Parcelize
  data class MonthlyInstallmentAmount(
    var amount: Float,
    var currency: String,
  ) : Parcelable {

    companion object {
      /**
       * The safe call with let maps a null DTO straight to null, and Offer stores that in its
       * nullable monthlyInstallmentAmount.
       */
      fun fromDto(from: OfferDto.MonthlyInstallmentAmountDto?) = from?.let {
        MonthlyInstallmentAmount(
          amount = it.amount,
          currency = it.currency,
        )
      }
    }
  }

  @Parcelize
  data class AmountToFund(
    var amount: Float,
    var currency: String,
  ) : Parcelable {

    companion object {
      /**
       * Unlike the optional blocks, this converter requires the DTO to be present, and it copies
       * amount and currency unchanged.
       */
      fun fromDto(from: OfferDto.AmountToFundDto) = AmountToFund(
        amount = from.amount,
        currency = from.currency,
      )
    }
  }

  @Parcelize
  data class TotalCost(
    var amount: Float,
    var currency: String,
  ) : Parcelable {

    companion object {
      fun fromDto(from: OfferDto.TotalCostDto) = TotalCost(
        amount = from.amount,
        currency = from.currency,
      )
    }
  }

  @Parcelize
  data class UpfrontFeeAmount(
    var amount: Float,
    var currency: String,
  ) : Parcelable {

    companion object {
      /**
       * Returns null when the offer carries no upfront fee, which keeps "no fee" separate from a
       * fee of zero.
       */
      fun fromDto(from: OfferDto.UpfrontFeeAmountDto?) = from?.let {
        UpfrontFeeAmount(
          amount = it.amount,
          currency = it.currency,
        )
      }
    }
  }

  @Parcelize
  data class LendingInterestAmount(
    var amount: Float,
    var currency: String,
  ) : Parcelable {

    companion object {
      /**
       * Follows the same null-to-null rule as the other optional amount converters.
       */
      fun fromDto(from: OfferDto.LendingInterestAmountDto?) = from?.let {
        LendingInterestAmount(
          amount = it.amount,
          currency = it.currency,
        )
      }
    }
  }

  /**
   * Every field is non-null once an Insurance exists, so the whole block is either fully present
   * or, at the Offer level, null.
   */
  @Parcelize
  data class Insurance(
    var annualAmount: AnnualAmount,
    var annualPercentageRate: Float,
    var creditAnnualPercentageRate: Float,
    var creditMonthlyInstallment: CreditMonthlyInstallment,
    var creditTotalAmount: CreditTotalAmount,
    var creditTotalCost: CreditTotalCost,
    var monthlyAmount: MonthlyAmount,
    var totalAmount: TotalAmount,
  ) : Parcelable {


    @Parcelize
    data class AnnualAmount(
      var amount: Float,
      var currency: String,
    ) : Parcelable {

      companion object {
        fun fromDto(from: OfferDto.InsuranceDto.AnnualAmountDto) = AnnualAmount(
          amount = from.amount,
          currency = from.currency,
        )
      }
    }

    @Parcelize
    data class CreditMonthlyInstallment(
      var amount: Float,
      var currency: String,
    ) : Parcelable {

      companion object {
        fun fromDto(from: OfferDto.InsuranceDto.CreditMonthlyInstallmentDto) = CreditMonthlyInstallment(
          amount = from.amount,
          currency = from.currency,
        )
      }
    }

    @Parcelize
    data class CreditTotalAmount(
      var amount: Float,
      var currency: String,
    ) : Parcelable {

      companion object {
        fun fromDto(from: OfferDto.InsuranceDto.CreditTotalAmountDto) = CreditTotalAmount(
          amount = from.amount,
          currency = from.currency,
        )
      }
    }

    @Parcelize
    data class CreditTotalCost(
      var amount: Float,
      var currency: String,
    ) : Parcelable {

      companion object {
        fun fromDto(from: OfferDto.InsuranceDto.CreditTotalCostDto) = CreditTotalCost(
          amount = from.amount,
          currency = from.currency,
        )
      }
    }

    @Parcelize
    data class MonthlyAmount(
      var amount: Float,
      var currency: String,
    ) : Parcelable {

      companion object {
        fun fromDto(from: OfferDto.InsuranceDto.MonthlyAmountDto) = MonthlyAmount(
          amount = from.amount,
          currency = from.currency,
        )
      }
    }

    @Parcelize
    data class TotalAmount(
      var amount: Float,
      var currency: String,
    ) : Parcelable {

      companion object {
        fun fromDto(from: OfferDto.InsuranceDto.TotalAmountDto) = TotalAmount(
          amount = from.amount,
          currency = from.currency,
        )
      }
    }

    companion object {

      /**
       * Inside let, the code reads the outer from rather than it. This works because the safe call
       * has already made from non-null within the block. If any nested insurance DTO were null,
       * the non-null parameters of the nested fromDto calls would not accept it.
       */
      fun fromDto(from: OfferDto.InsuranceDto?) = from?.let {
        Insurance(
          annualAmount = AnnualAmount.fromDto(from.annualAmount),
          annualPercentageRate = from.annualPercentageRate,
          creditAnnualPercentageRate = from.creditAnnualPercentageRate,
          creditMonthlyInstallment = CreditMonthlyInstallment.fromDto(from.creditMonthlyInstallment),
          creditTotalAmount = CreditTotalAmount.fromDto(from.creditTotalAmount),
          creditTotalCost = CreditTotalCost.fromDto(from.creditTotalCost),
          monthlyAmount = MonthlyAmount.fromDto(from.monthlyAmount),
          totalAmount = TotalAmount.fromDto(from.totalAmount)
        )
      }
    }
  }
}
