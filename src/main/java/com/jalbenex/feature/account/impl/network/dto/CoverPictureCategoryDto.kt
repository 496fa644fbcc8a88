/*
 * Gson-mapped category of cover pictures, holding a title key, an optional credit key and a list
 * of pictures. It compares by value over those three fields.
 */
package com.jalbenex.feature.account.impl.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

/**
 * title and pictures are lateinit. If the JSON leaves them out, equals, hashCode and toString
 * throw UninitializedPropertyAccessException.
 */
internal class CoverPictureCategoryDto {

    @SerializedName("titleKey")
    lateinit var title: String

    @SerializedName("creditKey")
    var creditKey: String? = null

    @SerializedName("pictures")
    lateinit var pictures: List<CoverPictureDto>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverPictureCategoryDto) return false
        if (title != other.title) return false
        if (creditKey != other.creditKey) return false
        // The list comparison is done element by element through CoverPictureDto.equals.
        if (pictures != other.pictures) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash folds the same three fields that equals compares, with multiplier 31. A null
        // creditKey adds 0.
        return 31 * (31 * title.hashCode() + (creditKey?.hashCode() ?: 0)) + pictures.hashCode()
    }

    override fun toString(): String {
        return "${O.a(17276)}$title, creditKeyKey=$creditKey, pictures=$pictures)"
    }


}
