package com.jalbenex.feature.favoritecontacts.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * @param receiverId the id of the recipient contact
 * @param weightedScore weighted score of the recipient contact
 * @param firstName first name of the recipient contact
 * @param lastName last name of the recipient contact
 * @param userPicture picture of the recipient contact
 * @param mobileNumber mobile number associated to the recipient contact
 */
data class FavoriteContactDto(
    @SerializedName("receiver_id") val receiverId: Long,
    @SerializedName("weighted_score") val weightedScore: Float,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("user_picture") val userPicture: String,
    @SerializedName("mobile_number") val mobileNumber: String,
)
