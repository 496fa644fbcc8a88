/*
 * Gson-mapped parameters response pairing an RSA public key string with ten questionnaire blocks,
 * from terms through secret. Every block uses the same AMLBlockDto shape: a localised title and
 * description, a single/multiple choice flag and a list of AMLQuestionDto options.
 * ProfessionalBlockDto and ProfessionalCategoryDto add a category level between block and
 * question.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

data class SavingsArkeaParametersDto(
    @SerializedName("rsa_public_key") val rsaPublicKey: String,
    @SerializedName("terms") val terms: AMLBlockDto,
    @SerializedName("matrimonial") val matrimonial: AMLBlockDto,
    @SerializedName("professional") val professional: AMLBlockDto,
    @SerializedName("business") val business: AMLBlockDto,
    @SerializedName("income_origin") val incomeOrigin: AMLBlockDto,
    @SerializedName("immovable_patrimony") val immovablePatrimonies: AMLBlockDto,
    @SerializedName("furnishing_patrimony") val furnishingPatrimonies: AMLBlockDto,
    @SerializedName("financial_patrimony") val financialPatrimonies: AMLBlockDto,
    @SerializedName("funds_origin") val fundsOrigin: AMLBlockDto,
    @SerializedName("secret") val secret: AMLBlockDto
) {
    /**
     * Gson fills fields by reflection, so a key missing from the JSON leaves null in title,
     * description or items despite their non-null Kotlin types.
     */
    data class AMLBlockDto(
        @SerializedName("title") val title: LocalisationKey,
        @SerializedName("description") val description: LocalisationKey,
        @SerializedName("is_multiple_choice") val isMultipleChoice: Boolean,
        @SerializedName("items")  val items: List<AMLQuestionDto>,
    )

    /**
     * The three nullable fields read as null when absent, while needInputField, a non-null
     * Boolean, becomes false when the key is missing.
     */
    data class AMLQuestionDto(
        @SerializedName("id")  val id: LocalisationKey,
        @SerializedName("text") val text: String,
        @SerializedName("value") val value: String,
        @SerializedName("key_values") val keyValues: List<String>?,
        @SerializedName("need_input_field") val needInputField: Boolean,
        @SerializedName("needs_profession") val needsProfession: Boolean?,
        @SerializedName("needs_business_sector") val needsBusinessSector: Boolean?
    )

    /**
     * Same header as AMLBlockDto, but its items are categories, each with its own question list,
     * giving block, category, question nesting.
     */
    data class ProfessionalBlockDto(
        @SerializedName("title") val title: LocalisationKey,
        @SerializedName("description") val description: LocalisationKey,
        @SerializedName("is_multiple_choice") val isMultipleChoice: Boolean,
        @SerializedName("items")  val items: List<ProfessionalCategoryDto>,
    )

    data class ProfessionalCategoryDto(
        @SerializedName("title") val title: LocalisationKey,
        @SerializedName("description") val description: LocalisationKey,
        @SerializedName("items")  val items: List<AMLQuestionDto>,
    )

}
