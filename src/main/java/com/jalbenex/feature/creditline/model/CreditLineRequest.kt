package com.jalbenex.feature.creditline.model

import com.jalbenex.database.features.creditline.entity.CreditLineRequestDO
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.creditline.acpr.view.SimpleInputType
import com.jalbenex.feature.creditline.network.dto.CreditLineRequestDto

data class CreditLineRequest(
    var creditLineRequestId: Int,
    var additionalAddress: String,
    var address: String,
    var birthCountry: String,
    var birthDepartment: String,
    var charges: Int,
    var city: String,
    var contract: String,
    var iban: String,
    var income: Int,
    var insurance: Boolean? = null,
    var maritalStatus: String,
    var ownerStatus: String,
    var profession: String,
    var zipcode: String,
    var tosAccepted: Boolean,
    val type: CreditLineType = CreditLineType.CREDIT_LINE,
    val memberId: String
) {
    /**
     * A CREDIT_LINE type gives 4 and any other type gives 6. Because type is immutable, the value
     * is fixed at construction, and toDto uses it as the default maturity, so a credit line sends
     * "4x".
     */
    val durationCode = if (type == CreditLineType.CREDIT_LINE) 4 else 6

    companion object {
        fun fromEntity(entity: CreditLineRequestDO) =
            CreditLineRequest(
                creditLineRequestId = entity.creditLineRequestId,
                additionalAddress = entity.additionalAddress,
                address = entity.address,
                birthCountry = entity.birthCountry,
                birthDepartment = entity.birthDepartment,
                charges = entity.charges,
                city = entity.city,
                contract = entity.contract,
                iban = entity.iban,
                income = entity.income,
                insurance = entity.insurance,
                maritalStatus = entity.maritalStatus,
                ownerStatus = entity.ownerStatus,
                profession = entity.profession,
                zipcode = entity.zipCode,
                tosAccepted = entity.tosAccepted,
                type = CreditLineType.fromTag(entity.type),
                memberId = entity.memberId
            )

        /**
         * Text fields are empty, numbers are zero, insurance is null and tosAccepted is false.
         * Such an instance therefore fails isValid until the form is filled in.
         */
        fun empty(memberId: String, type: CreditLineType): CreditLineRequest {
            return CreditLineRequest(
                0,
                "",
                "",
                "",
                "",
                0,
                "",
                "",
                "",
                0,
                null,
                "",
                "",
                "",
                "",
                false,
                type,
                memberId
            )
        }
    }

    /**
     * The arguments follow the entity constructor's positional order, in which maritalStatus comes
     * after zipcode. Reordering them without matching the entity would store values in the wrong
     * columns. The memberId argument is stored, not the property.
     */
    fun toDO(memberId: String) = CreditLineRequestDO(
        creditLineRequestId,
        additionalAddress,
        address,
        birthCountry,
        birthDepartment,
        charges,
        city,
        contract,
        iban,
        income,
        insurance,
        ownerStatus,
        profession,
        zipcode,
        maritalStatus,
        tosAccepted,
        type.tag,
        memberId
    )

    /**
     * The amount is truncated with toInt, so 499.9f is sent as 499. The maturity gets an "x"
     * suffix, so 10 becomes "10x", and a null insurance is sent as false. The id, tosAccepted,
     * type and memberId are not sent.
     */
    fun toDto(amount: Float = 0f, maturity: Int = durationCode) = CreditLineRequestDto(
        additionalAddress,
        address,
        birthCountry,
        birthDepartment,
        charges,
        city,
        contract,
        iban,
        income,
        insurance ?: false,
        maritalStatus,
        ownerStatus,
        profession,
        zipcode,
        amount.toInt(),
        "${maturity}x"
    )

  /**
   * Address and city are checked by their SimpleInputType rules, and the other listed fields only
   * need to be non-blank. iban, income, charges, insurance and tosAccepted are not checked.
   */
  fun isValid() = SimpleInputType.Address(address).isValidInput(address) &&
          birthCountry.isNotBlank() &&
          birthDepartment.isNotBlank() &&
          SimpleInputType.City(city).isValidInput(city) &&
          contract.isNotBlank() &&
          maritalStatus.isNotBlank() &&
          ownerStatus.isNotBlank() &&
          profession.isNotBlank() &&
          zipcode.isNotBlank()
}
