/*
 * Builds an account record from one JSON object sent by the backend and exposes its fields, mostly
 * as public strings. The constructor reads all fields in a single pass, using fallback keys or
 * defaults where keys are absent. It turns the recent history into Transaction objects and the
 * contributors into SharedAccountParticipant objects, and keeps the raw JSON text. The helper
 * methods then derive answers from those stored fields, such as whether the account can be
 * reloaded, which id to use, or the balance as a number.
 */
package com.jalbenex.feature.account.model;

import app.strings.NativeHelper;

import com.jalbenex.core.models.transaction.Transaction;
import com.jalbenex.core.models.usingmean.MeansType;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Account implements Serializable, Cloneable {

	public static String MASK_PLACEHOLDER = "****";

	public boolean selected = false;
	public boolean visible = true;
	public Type type;
	public String accountId;
	public String displayName;
	public String displayEmoji;
	public String currency;
	public String pictureUrl;
	public String cagnottePictureUrl;
	public String balance;
	/**
	 * Starts at -1 and is not set by the JSON constructor, so it stays -1 until assigned from
	 * outside.
	 */
	public float ratio = -1f;

	public ArrayList<Transaction> transactions = new ArrayList<>();
	public ArrayList<SharedAccountParticipant> participants = new ArrayList<>();

	/**
	 * CAGNOTTE INFORMATIONS
	 */
	public String cagnotteId;
	public String cagnotteUrl;
	public String cagnotteDashboardUrl;
	public String cagnotteTitle;
	public String cagnotteDescription;
	public String reloadUrl;

	public boolean reloadEnabled;
	public boolean cagnotteShowTotal;
	public boolean cagnotteShowBalance;

	public void setType(Type type) {
		this.type = type;
	}

	/**
	 * Selecting or deselecting also clears displayBalance, whatever the JSON said.
	 */
	public void setSelected(boolean selected) {
		this.displayBalance = false;
		this.selected = selected;
	}

	public boolean isSelected() {
		return this.selected;
	}

	public void setUpdating(boolean updating) {
		this.updating = updating;
	}

	public boolean updating = false;

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public String emitterType;
	public boolean closed = false;
	public boolean hidden = false;
	public boolean archived = false;
	public String rawJson;

	/**
	 * Absent keys fall back to defaults through optString; a JSONException comes only from
	 * getJSONObject, when an element of recent_history or other_contributors is not a JSON object.
	 */
	public Account(JSONObject jsonObject, Type type) throws JSONException {
		rawJson = jsonObject.toString();
		// The bank reference key comes from NativeHelper.a; the same key is used again below when
		// bankReference is read.
		String bankReferenceKey = NativeHelper.a(21455);
		if (!jsonObject.optString(bankReferenceKey, "").isEmpty()) {
		}
		accountId = jsonObject.optString("id");
		// balance falls back to amount, then to an empty string when both keys are absent.
		balance = jsonObject.optString("balance", jsonObject.optString("amount"));
		currency = jsonObject.optString("currency");
		pictureUrl = jsonObject.optString("picture_url");
		// Display flags default to "1", so an absent key means true; only the exact string "1"
		// gives true.
		displayBalance = jsonObject
			.optString("display_balance", "1")
			.equals("1");
		displayImage = jsonObject
			.optString("display_image", "1")
			.equals("1");
		displayHistory = jsonObject
			.optString("display_history", "1")
			.equals("1");
		// The name tries display_name, then message, then lydia_account_name.
		displayName = jsonObject.optString("display_name", jsonObject.optString("message", jsonObject.optString("lydia_account_name")));
		displayEmoji = jsonObject.optString("display_emoji");
		// reload_status must be exactly "enabled"; the default "0" and any other value give false.
		reloadEnabled = jsonObject
			.optString("reload_status", "0")
			.equals("enabled");
		emitterType = jsonObject.optString("emitter_type", "");
		emitterId = jsonObject.optString("emitter_id", "");
		this.type = type;
		JSONArray recentHistory = jsonObject.optJSONArray("recent_history");
		if (recentHistory != null) {
			for (int i = 0; i < recentHistory.length(); i++) {
				// Transactions keep the order of recent_history.
				transactions.add(TransactionExtensionsKt.fromRawJson(Transaction.Companion, recentHistory.getJSONObject(i)));
			}
		}

		// The current contributor, when present, is added first, ahead of the other contributors
		// in their JSON order.
		if (jsonObject.optJSONObject("current_contributor") != null) {
			participants.add(
				new SharedAccountParticipant(jsonObject.optJSONObject("current_contributor")));
		}
		// This local name hides the field, which is why the loop writes through this.participants.
		JSONArray participants = jsonObject.optJSONArray("other_contributors");
		if (participants != null) {
			for (int i = 0; i < participants.length(); i++) {
				this.participants.add(
					new SharedAccountParticipant(participants.getJSONObject(i)));
			}
		}

		/** Cagnotte associated */
		cagnotteId = jsonObject.optString("cagnotte_id");
		cagnotteUrl = jsonObject.optString("url_cagnotte");
		cagnotteDashboardUrl = jsonObject.optString("url_cagnotte_dashboard");
		reloadUrl = jsonObject.optString("reload_url", jsonObject.optString("url_cagnotte_share"));
		cagnotteTitle = jsonObject.optString("cagnotte_title");
		cagnotteDescription = jsonObject.optString("cagnotte_description");
		// Unlike the display flags, absent cagnotte flags give false, because optString then
		// returns an empty string.
		cagnotteShowTotal = jsonObject
			.optString("cagnotte_show_total")
			.equals("1");
		cagnotteShowBalance = jsonObject
			.optString("cagnotte_show_balance")
			.equals("1");
		cagnottePictureUrl = jsonObject.optString("cagnotte_picture_url");
		// Both cashout fees default to "0" when absent.
		ibanCashoutFee = jsonObject.optString("iban_cashout_fee", "0");
		lydiaCashoutFee = jsonObject.optString("lydia_cashout_fee", "0");
		budgetInsightId = jsonObject.optString("budget_insight_id");
		connectionId = jsonObject.optString("connection_id");
		connectionBudgetInsightId = jsonObject.optString("connection_budget_insight_id");
		bankId = jsonObject.optString("bank_id");
		connectionName = jsonObject.optString("connection_name");
		errorType = jsonObject.optString("error_type", "");
		// A literal "null" is treated as no error
		if (errorType.equals("null")) {
			errorType = "";
		}
		accountTypeCode = jsonObject.optString("type");
		bic = jsonObject.optString("bic");
		iban = jsonObject.optString("iban");
		dateUpdated = jsonObject.optString("date_updated");
		// Defaults to "coming" when absent
		balanceType = jsonObject.optString("balance_type", "coming");
		bankReference = jsonObject.optString(bankReferenceKey, "");
		if (!bankReference.isEmpty()) {
			// With a bank reference set, transfers are disabled
			ableToTransfer = "0";
		} else {
			ableToTransfer = jsonObject.optString("able_to_transfer", "1");
		}
		creationDate = jsonObject.optString("creation_date");
		firstName = jsonObject.optString("firstname");
		lastName = jsonObject.optString("lastname");
	}

	/**
	 * Relies on cagnottePictureUrl being non-null, which the JSON constructor gives through
	 * optString.
	 */
	public boolean hasCagnottePictureUrl() {
		return !cagnottePictureUrl.isEmpty();
	}

	public boolean hasPictureUrl() {
		return !pictureUrl.isEmpty();
	}

	/**
	 * True when bankId is non-empty; otherwise true only when bankReference is non-empty, with
	 * null counted as empty.
	 */
	public boolean hasBankReference() {
		if (bankId == null || bankId.isEmpty()) {
			return !(bankReference == null || bankReference.isEmpty());
		}
		return true;
	}

	public boolean isBankAccount() {
		// Compares emitterType with the codes of BANK_ACCOUNT and REMUNERATED_SAVINGS.
		return this.emitterType.equals(MeansType.BANK_ACCOUNT.getCode()) || this.emitterType.equals(MeansType.REMUNERATED_SAVINGS.getCode());
	}

	public String emitterId;

	/**
	 * The same participant needs both the matching type and the owner flag: a participant of type
	 * 2 that is not an owner does not make hasParticipantOfType(2) true.
	 */
	public boolean hasParticipantOfType(int type) {
		for (int i = 0; i < participants.size(); i++) {
			if (participants.get(i).getType() ==  type && this.participants.get(i).getOwner()) {
				return true;
			}
		}
		return false;
	}

	public enum Type {
		LYDIA,
		ACCOUNT,
		MONEY_POT,
		SHARED_MONEY_POT,
		BANK_ACCOUNT,
		SAVING_ACCOUNT,
		CREDIT_LINE_ACCOUNT
	}

	public boolean displayBalance;
	public boolean displayImage;
	public boolean displayHistory;

	public boolean isDisplayHistory() {
		return displayHistory;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * True when reload_status was enabled, or when the type is MONEY_POT whatever reload_status
	 * said.
	 */
	public boolean canReload() {
		return reloadEnabled || this.type == Type.MONEY_POT;
	}

	public class MoneyPotViewItem {
	}

	public Type getType() {
		return type;
	}

	public String getBalance() {
		return balance;
	}

	public String getDisplayName() {
		return displayName;
	}

	public boolean isMoneyPot() {
		return this.type == Type.MONEY_POT;
	}

	/**
	 * Text that does not parse, such as "abc" or an empty balance, gives 0; "12.5" gives 12.5.
	 */
	public Float getBalanceAsFloat() {
		if (StringsKt.toFloatOrNull(balance) == null) {
			return 0f;
		}
		return Float.parseFloat(balance);
	}

	public String getAccountId() {
		return accountId;
	}
	public boolean isCagnotteShowBalance() {
		return cagnotteShowBalance;
	}
	public boolean isCagnotteShowTotal() {
		return cagnotteShowTotal;
	}
	/**
	 * Prefers cagnotteId when it is non-empty, so an account linked to a cagnotte is identified by
	 * the cagnotte's id and not by accountId.
	 */
	public String getEffectiveId() {
		if (this.cagnotteId != null && !this.cagnotteId.isEmpty()) {
			return this.cagnotteId;
		} else {
			return this.accountId;
		}
	}
	public String accountTypeCode;

	public enum AccountBackendType {
		WALLET,
		COLLECT
	}

	public enum BankAccountType {
		checking, savings, deposit, loan, market, joint, card, lifeinsurance, pee, perco, article83, rsp,
		pea, capitalisation, perp, madelin, unknown
	}

	public enum ViewTypes {
		EMPTY_STATE_ID("-1"), SHIMMER("-2"), BUTTON_FOOTER("-3");

		private final String id;

		ViewTypes(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}

	public String ibanCashoutFee;
	public String lydiaCashoutFee;
	public String budgetInsightId;
	public String connectionId;
	public String connectionBudgetInsightId;
	public String bankId;
	public String connectionName;
	public String errorType;
	public String dateUpdated;
	public String iban;
	public String bic;
	public String ableToTransfer;
	public String balanceType;

	public String getBudgetInsightId() {
		return budgetInsightId;
	}

	public String getConnectionBudgetInsightId() {
		return connectionBudgetInsightId;
	}

	public String getBankId() {
		return bankId;
	}
	public String getErrorType() {
		return errorType;
	}
	public String getEmitterType() {
		return emitterType;
	}
	public Date getCreationDate() {
		// Expects year-month-day hours:minutes:seconds in the default locale; text that does not
		// parse makes this return null.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date date = null;
		try {
			date= dateFormat.parse(creationDate);
		} catch (ParseException ignored) {}
		return date;
	}

	public String getRawJson() {
		return rawJson;
	}

	public String bankReference;
	public String creationDate;

	public String firstName;

	public String lastName;

	public String getIban() {
		return iban;
	}
	public String getAccountTypeCode() {
		return accountTypeCode;
	}

    public String getEmitterId() {
        return emitterId;
    }

    public String getCagnotteTitle() {
        return cagnotteTitle;
    }

	public String getCagnotteDescription() {
		return cagnotteDescription;
	}

	public String getCagnottePictureUrl() {
		return cagnottePictureUrl;
	}

	public String getCagnotteUrl() {
		return cagnotteUrl;
	}

	public String getReloadUrl() {
		return reloadUrl;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}
}
