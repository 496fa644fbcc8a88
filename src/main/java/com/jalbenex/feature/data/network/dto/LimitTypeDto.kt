package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The type of action this fee is applied to.
 */
enum class LimitTypeDto {
    /**
     * Peer to peer transaction.
     */
    @SerializedName("p2p_transaction")
    P2P_TRANSACTION,

    /**
     * Pro payment.
     */
    @SerializedName("pro_payment")
    PRO_PAYMENT,

    /**
     * Card top up.
     */
    @SerializedName("card_top_up")
    CARD_TOP_UP,

    /**
     * Card payment on CPS.
     */
    @SerializedName("cps_credit_card")
    CPS_CREDIT_CARD,

    /**
     * Payment by QR Code on POP.
     */
    @SerializedName("qr_code")
    QR_CODE,

    /**
     * Request to another user or request pool.
     */
    @SerializedName("remote_request")
    REMOTE_REQUEST,

    /**
     * Top up with an IBAN.
     */
    @SerializedName("iban_top_up")
    IBAN_TOP_UP,

    /**
     * Transfer between IBANs.
     */
    @SerializedName("iban_to_iban")
    IBAN_TO_IBAN,

    /**
     * Purchase of a gift card.
     */
    @SerializedName("gift_card")
    GIFT_CARD,

    /**
     * Purchase via CPS.
     */
    @SerializedName("cps")
    CPS,

    /**
     * Creating a virtual card.
     */
    @SerializedName("lcard_virtual_creation")
    LCARD_VIRTUAL_CREATION,

    /**
     * Creating a physical card.
     */
    @SerializedName("lcard_physical_creation")
    LCARD_PHYSICAL_CREATION,

    /**
     * Activating a physical card.
     */
    @SerializedName("lcard_physical_active")
    LCARD_PHYSICAL_ACTIVATION,

    /**
     * Adding an external credit card.
     */
    @SerializedName("external_credit_card_active")
    EXTERNAL_CREDIT_CARD_ACTIVE,

    /**
     * Adding an external corporate credit card.
     */
    @SerializedName("external_corporate_credit_card_active")
    EXTERNAL_CORPORATE_CREDIT_CARD_ACTIVE,

    /**
     * CASHBEE transaction.
     */
    @SerializedName("cashbee_transaction")
    CASHBEE_TRANSACTION,

    /**
     * Participate in a pool for the first time.
     */
    @SerializedName("first_money_pot_participation")
    FIRST_MONEYPOT,

    /**
     * Sell trade.
     */
    @SerializedName("sell_trade")
    SELL_TRADE,

    /**
     * Buy trade.
     */
    @SerializedName("buy_trade")
    BUY_TRADE,

}
