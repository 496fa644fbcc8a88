/*
 * Holds one transaction read from a JSONObject, with every field stored as a String. The
 * constructor reads each value with optString, so a missing key gives an empty string instead of
 * an exception, and numbers or booleans are stored as text. The two nested enums define string
 * codes for transaction types and transmission channels; the parsing does not use them.
 */
package com.jalbenex.feature.legacy;

import app.strings.NativeHelper;

import org.json.JSONObject;

public class TransactionDetails {

	public String primaryValue;
	public String memberId;
	public String emitterId;
	public String emitterType;
	public String walletId;
	public String receiverMemberId;
	public String date;
	public String generationDate;
	public String commissionRate;
	public String currency;
	public String amount;
	public String receiverFeedback;
	public String transmitterFeedback;
	public String receiverDescription;
	public String transmitterDescription;
	public String transactionType;
	public String identifier;
	public String receiverLongitude;
	public String receiverLatitude;
	public String remoteTransactionId;
	public String statusId;
	public String emitterPhoneIdentifier;
	public String phoneOs;
	public String phoneVersion;
	public String phoneModel;
	public String orderId;
	public String fidId;
	public String paid;
	public String lastName;
	public String firstName;
	public String type;
	public String mean;
	public String suggestVoucher;
	public String buyer;
	public String proposing;
	/**
	 * campaignRef and transmission are final and set only in the constructor, while the other
	 * public fields can be reassigned later.
	 */
	public final String campaignRef;
	public final String transmission;

	public TransactionDetails(final JSONObject jsonObject) {
		// The key for primaryValue is looked up from NativeHelper by numeric id, while every other
		// key below is a literal.
		this.primaryValue = jsonObject.optString(NativeHelper.getString(16876));
		this.memberId = jsonObject.optString("member_id");
		this.emitterId = jsonObject.optString("emitter_id");
		this.emitterType = jsonObject.optString("emitter_type");
		this.walletId = jsonObject.optString("wallet_id");
		// The JSON keys mix snake_case, such as member_id_receiver, with camelCase, such as
		// commissionRate and suggestVoucher. Each key must match the incoming spelling exactly, or
		// the field silently becomes empty.
		this.receiverMemberId = jsonObject.optString("member_id_receiver");
		this.date = jsonObject.optString("date");
		this.generationDate = jsonObject.optString("gen_date");
		this.commissionRate = jsonObject.optString("commissionRate");
		this.currency = jsonObject.optString("currency");
		this.amount = jsonObject.optString("amount");
		this.receiverFeedback = jsonObject.optString("receiver_feedback");
		this.transmitterFeedback = jsonObject.optString("transmitter_feedback");
		this.receiverDescription = jsonObject.optString("receiver_description");
		this.transmitterDescription = jsonObject.optString("transmitter_description");
		this.transactionType = jsonObject.optString("transaction_type");
		this.identifier = jsonObject.optString("identifier");
		// The coordinates stay as text. A caller that needs numbers must parse them and handle the
		// empty string returned for a missing key.
		this.receiverLongitude = jsonObject.optString("receiver_long");
		this.receiverLatitude = jsonObject.optString("receiver_lat");
		this.remoteTransactionId = jsonObject.optString("remotetransaction_id");
		this.statusId = jsonObject.optString("status_id");
		this.emitterPhoneIdentifier = jsonObject.optString("emitter_phone_identifier");
		this.phoneOs = jsonObject.optString("phone_os");
		this.phoneVersion = jsonObject.optString("phone_version");
		this.phoneModel = jsonObject.optString("phone_model");
		this.orderId = jsonObject.optString("order_id");
		this.fidId = jsonObject.optString("fid_id");
		// A JSON boolean is stored as its text, so true becomes "true".
		this.paid = jsonObject.optString("paid");
		this.lastName = jsonObject.optString("lastname");
		this.firstName = jsonObject.optString("firstname");
		this.type = jsonObject.optString("type");
		this.mean = jsonObject.optString("mean");
		this.suggestVoucher = jsonObject.optString("suggestVoucher");
		this.buyer = jsonObject.optString("buyer");
		this.proposing = jsonObject.optString("proposing");
		this.campaignRef = jsonObject.optString("campaign_ref");
		this.transmission = jsonObject.optString("transmission");
	}

	/**
	 * Returns the raw text with no formatting. For example, a JSON amount of 12.5 is returned as
	 * "12.5", and an absent amount as "".
	 */
	public String getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * The codes run from "0" to "6" as strings, the same form transactionType holds after parsing.
	 * For example, a transactionType of "5" equals PROWITHDRAW.getValue().
	 */
	public enum TransactionType {
		P2PPAIDP2P("0"),
		P2PPAIDPRO("1"),
		P2PGETP2P("2"),
		P2PGETPRO("3"),
		PROGETP2P("4"),
		PROWITHDRAW("5"),
		ECOMMERCE("6");

		private final String value;
		TransactionType(String value) {
			this.value = value;
		}
		public String getValue() {
			return value;
		}

		/**
		 * toString returns the code instead of the constant name, so string concatenation with
		 * P2PGETPRO yields "3".
		 */
		@Override
		public String toString() {
			return value;
		}
	}

	/**
	 * The values are the lower-case strings compared against the transmission field. REMOTE maps
	 * to "remotely", not "remote".
	 */
	public enum Transmission {
		QRCODE("qrcode"),
		BLE("ble"),
		REMOTE("remotely"),
		CB_FORM("cb-form"),
		API("api");

		private final String value;

		Transmission(String value) {
			this.value = value;
		}

		/**
		 * As in TransactionType, toString gives the stored value, so CB_FORM prints as "cb-form".
		 * This enum has no getValue, so toString is the only way to read the value.
		 */
		@Override
		public String toString() {
			return value;
		}
	}

}
