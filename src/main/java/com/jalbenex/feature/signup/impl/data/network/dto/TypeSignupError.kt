/*
 * Lists the signup error codes a response may carry. Gson matches each JSON string to the constant
 * whose @SerializedName equals it exactly.
 */
package com.jalbenex.feature.signup.impl.data.network.dto

import com.google.gson.annotations.SerializedName

enum class TypeSignupError {
    @SerializedName("redirect_mfp") RedirectToMFP,
    @SerializedName("911") EmailBlackListed,
    @SerializedName("existing_account_cresus_email") EmailCresus,
    @SerializedName("error_same_email") EmailAlreadyUsed,
    @SerializedName("member_product_blocked") MemberProductBlocked
}
