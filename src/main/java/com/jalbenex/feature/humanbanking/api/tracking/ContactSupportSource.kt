package com.jalbenex.feature.humanbanking.api.tracking

/**
 * Source of a message sent to the support team,
 * with its value for prequalified messages and its regular value
 */
enum class ContactSupportSource(val prequalif: String, val regular: String) {

    //User clicks on inbox preview
    QUALIF_INBOX("inbox_preview", "send_message"),

    //User comes from the message list
    QUALIF_LIST("message_list", "send_message_plus"),

    //User clicks on 'reach agent '
    QUALIF_CTA("reach_agent_CTA", "write_to_agent"),

    //User clicks on call referent screen
    QUALIF_REFERENT("referent_screen", "write_to_referent"),

    //User clicks on CTA Booking mean
    QUALIF_BOOK("reach_agent_CTA", "send_message_booking")
}
