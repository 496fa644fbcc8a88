package com.jalbenex.feature.payment.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.payment.model.ButtonType
import com.jalbenex.feature.payment.model.PaymentErrorPopup
import com.jalbenex.feature.payment.model.PaymentErrorPopupButton

/**
 * Error body of a declined payment (HTTP 400): the popup the server wants shown.
 */
data class PaymentDeclinedDto(
    @SerializedName("title") var title: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("picture") var picture: String? = null,
    @SerializedName("buttons") var buttons: List<PaymentDeclinedButtonDto>? = null,
)

/**
 * Title and message are localisation keys; a button type the app does not know becomes DEFAULT.
 */
fun PaymentDeclinedDto.toPaymentErrorPopup(): PaymentErrorPopup = PaymentErrorPopup(
    title = title?.let { LocalisationKey(it) },
    message = message?.let { LocalisationKey(it) },
    picture = picture,
    buttons = buttons.orEmpty().map { button ->
        PaymentErrorPopupButton(
            title = button.title,
            type = ButtonType.entries.firstOrNull { it.value == button.type } ?: ButtonType.DEFAULT,
            url = button.url,
        )
    },
)
