/*
 * Lists why the IDV bottom sheet was shown; Gson writes each constant as its snake_case tag.
 */
package com.jalbenex.feature.kyc.tracking

import com.google.gson.annotations.SerializedName

enum class IdvBottomSheetReason {
    @SerializedName("iban")
    IBAN,

    @SerializedName("card")
    CARD,

    @SerializedName("card_list_empty_state")
    CARD_LIST_EMPTY_STATE,

    @SerializedName("homepage_card_access")
    HOMEPAGE_CARD_ACCESS
}
