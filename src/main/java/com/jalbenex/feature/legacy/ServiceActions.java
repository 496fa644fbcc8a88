/*
 * Maps each legacy service action to a relative URL path. The path is stored when the constant is
 * created and returned unchanged by getServiceUrl.
 */
package com.jalbenex.feature.legacy;

public enum ServiceActions {

	INIT_2FA("service/2fa/init.json"),
	SEND_2FA_SHORTCODE("service/2fa/verify.json"),

	INIT_MFP("service/passwordrecovery/init_sms_shortcode.json"),
	SEND_MFP_CNI("service/lostpasswordrequest/user_cni.json"),

	WITHDRAWAL("service/withdrawal/do.json"),
	WITHDRAWAL_LIST("service/withdrawal/list.json"),
	GET_TRANSACTION_DETAILS("service/transaction/get.json"),
	/**
	 * Some paths begin with a slash and some do not, for example WITHDRAWAL and
	 * PENDING_REMOTE_ACCEPT. getServiceUrl returns each one exactly as written.
	 */
	PENDING_REMOTE_ACCEPT("/service/payment/accept.json"),
	PENDING_REQUEST_ACCEPT_P2P("/service/payment/payment.json"),
	PENDING_REQUEST_ACCEPT_PRO("/servicepro/payment/payment.json"),

	SEND_REQUEST("/service/request/do.json"),
	REMOVE_BANK_CARD("/service/usingmean/removecreditcard.json"),

	SETTING_LIST("/service/setting/list.json"),
	SETTING_SAVE("/service/setting/save.json"),

	TERM_URL("site/pares"),

	/**
	 * These two paths end in "?file=", so the text that follows forms the file query value.
	 */
	GET_PHOTO("/site/photos/user?file="),
	GET_PHOTO_PRO("/site/photos/pro?file="),

	INIT_SESSION("/service/user/initsession");

	final String serviceUrl;

	private ServiceActions(final String es) {
		this.serviceUrl = es;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

}
