/*
 * Lists the kinds of operation a limit can apply to, each with its string code in limitCode. Most
 * codes are the lowercase constant name, but LCARD_PHYSICAL_ACTIVATION and FIRST_MONEYPOT have
 * codes that differ from their names, so converting between a code and a constant has to go
 * through limitCode and not name().
 */
package com.jalbenex.feature.limit.domain.model

enum class LimitType(val limitCode: String) {
	P2P_TRANSACTION("p2p_transaction"),
	PRO_PAYMENT("pro_payment"),
	CARD_TOP_UP("card_top_up"),
	CPS_CREDIT_CARD("cps_credit_card"),
	QR_CODE("qr_code"),
	REMOTE_REQUEST("remote_request"),
	IBAN_TOP_UP("iban_top_up"),
	GIFT_CARD("gift_card"),
	IBAN_TO_IBAN("iban_to_iban"),
	CPS("cps"),
	LCARD_VIRTUAL_CREATION("lcard_virtual_creation"),
	LCARD_PHYSICAL_CREATION("lcard_physical_creation"),
	LCARD_PHYSICAL_ACTIVATION("lcard_physical_active"),
	EXTERNAL_CREDIT_CARD_ACTIVE("external_credit_card_active"),
	EXTERNAL_CORPORATE_CREDIT_CARD_ACTIVE("external_corporate_credit_card_active"),
	CASHBEE_TRANSACTION("cashbee_transaction"),
	FIRST_MONEYPOT("first_money_pot_participation"),
	SELL_TRADE("sell_trade"),
	BUY_TRADE("buy_trade");

	companion object {
	}
}
