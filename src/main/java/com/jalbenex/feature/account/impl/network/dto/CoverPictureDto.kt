/*
 * Gson-mapped single cover picture. Equality and hash depend only on its url.
 */
package com.jalbenex.feature.account.impl.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

/**
 * url is lateinit, so comparing or printing an instance that was parsed without "url" throws.
 */
internal class CoverPictureDto {

    @SerializedName("url")
    lateinit var url: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverPictureDto) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "${O.a(13539)}$url)"
    }


}
