/*
 * Enumerates backend service actions, binding each constant to the relative path of its JSON
 * endpoint. The constructor stores that path in serviceUrl, and getServiceUrl returns it
 * unchanged. The constant's name identifies the action, and its path is the resource to request.
 */
package com.jalbenex.core.platform.service;

public enum P2PServiceActions {

    ADD_REASON             	("service/history/update.json"),
    GET_COUNTRIES          	("service/localization/countries_list.json"),
    DETERMINE_CURRENCY      ("service/localization/compute_currency.json"),

    // Card Reload actions
    LYDIA_CARD_ENABLING                 ("service/card/enable.json"),
    LYDIA_CARD_HAS_SEEN_RELOAD_SCREEN   ("service/card/sawreloadscreen.json"),
    LYDIA_CARD_INFO                     ("service/card/info.json"),
    LYDIA_CARD_SET_LIMIT                ("service/card/setlimit.json"),

    // Card PIN Code
    LYDIA_CARD_GET_PIN_CODE 			("service/card/getpincode.json"),
    LYDIA_CARD_SET_PIN_CODE                ("service/card/setpincode.json"),

    // Card Options
    LYDIA_CARD_SET_OPTION 				("service/card/setoption.json"),
    LYDIA_CARD_SET_LOCK                 ("service/card/setlock.json"),

    // Loyalty cards
    SAVE_LOYALTY_CARD                   ("service/usingmean/addloyaltycard.json"),
    DELETE_LOYALTY_CARD                   ("service/usingmean/removeloyaltycard.json"),

	// Cancel QRCode transaction
	CANCEL_TRANSACTION_QRCODE 			("service/transaction/cancel.json"),
	IS_REGISTER               			("service/user/isregister.json");

    /**
     * This field is package-private and not final, so code in this package can read or reassign
     * the path without going through getServiceUrl.
     */
    String serviceUrl;


    P2PServiceActions(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }
}
