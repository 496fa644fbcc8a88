/*
 * Models the Gson-parsed AML questionnaire as five blocks: assets, revenues, profession, marital
 * status and asset origins. Each block is a SavingsAMLBlockDto holding a localisation-key title
 * and description plus a list of SavingsAMLQuestionDto items. The three classes are plain classes
 * rather than data classes, so each overrides equals, hashCode and toString by hand over all of
 * its properties. Equality recurses from the outer DTO through the blocks into the question lists.
 * Adding a property means updating all three overrides, or equal-looking instances will compare or
 * hash differently.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey
import app.strings.O

class SavingsAMLDto (
    @SerializedName("assets")
    val savingsAMLAssets: SavingsAMLBlockDto,
    @SerializedName("revenues")
    val savingsAMLRevenues: SavingsAMLBlockDto,
    @SerializedName("profession")
    val savingsAMLProfessional: SavingsAMLBlockDto,
    @SerializedName("marital_status")
    val savingsAMLMarital: SavingsAMLBlockDto,
    @SerializedName("assets_origins")
    val savingsAMLOrigin: SavingsAMLBlockDto,
){
    /**
     * Identity short-circuits first, then each block is compared with !=, which delegates to
     * SavingsAMLBlockDto.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsAMLDto) return false

        if (savingsAMLAssets != other.savingsAMLAssets) return false
        if (savingsAMLRevenues != other.savingsAMLRevenues) return false
        if (savingsAMLProfessional != other.savingsAMLProfessional) return false
        if (savingsAMLMarital != other.savingsAMLMarital) return false
        if (savingsAMLOrigin != other.savingsAMLOrigin) return false

        return true
    }

    /**
     * Folds the five block hashes a, b, c, d, e as ((((a*31+b)*31+c)*31+d)*31+e), with Int
     * overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = savingsAMLAssets.hashCode()
        result = 31 * result + savingsAMLRevenues.hashCode()
        result = 31 * result + savingsAMLProfessional.hashCode()
        result = 31 * result + savingsAMLMarital.hashCode()
        result = 31 * result + savingsAMLOrigin.hashCode()
        return result
    }

    /**
     * The prefix comes from O.a(8048), the labels and closing parenthesis are appended literally,
     * and each block prints through its own toString.
     */
    override fun toString(): String {
        return O.a(8048) +
                savingsAMLAssets +
                ", savingsAMLRevenues=" + savingsAMLRevenues +
                ", savingsAMLProfessional=" + savingsAMLProfessional +
                ", savingsAMLMarital=" + savingsAMLMarital +
                ", savingsAMLOrigin=" + savingsAMLOrigin +
                ')'
    }

    /**
     * One questionnaire section: a localised heading and description over an ordered list of
     * questions.
     */
    class SavingsAMLBlockDto(
        @SerializedName("title")
        val title: LocalisationKey,
        @SerializedName("description")
        val description: LocalisationKey,
        @SerializedName("items")
        val items: List<SavingsAMLQuestionDto>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavingsAMLBlockDto) return false

            if (title != other.title) return false
            if (description != other.description) return false
            // Because items is a List, two blocks are equal only with the same questions in the
            // same order.
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String {
            return O.a(9476) +
                    title +
                    ", description=" + description +
                    ", items=" + items +
                    ')'
        }
    }

    /**
     * One question: a localisation-key id, its text, the current value and an optional list of
     * allowed key values.
     */
    class SavingsAMLQuestionDto(
        @SerializedName("id")
        val id: LocalisationKey,
        @SerializedName("text")
        val text: String,
        @SerializedName("value")
        val value: String,
        @SerializedName("key_values")
        val keyValues: List<String>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavingsAMLQuestionDto) return false

            if (id != other.id) return false
            if (text != other.text) return false
            if (value != other.value) return false
            // keyValues is nullable, so two nulls are equal, while null against an empty list is
            // unequal.
            if (keyValues != other.keyValues) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + value.hashCode()
            // A null keyValues contributes 0 and an empty list contributes 1, which matches the
            // distinction that equals draws between them.
            result = 31 * result + (keyValues?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The prefix comes from O.a(18835), and the nullable keyValues prints as null when
            // absent.
            return O.a(18835) +
                    id +
                    ", text=" + text +
                    ", value=" + value +
                    ", keyValues=" + keyValues +
                    ')'
        }
    }

}
