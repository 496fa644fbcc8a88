/*
 * Keeps one shared, in-memory store of accounts, country phone prefixes, currencies, recurring
 * programs and the result of the last registration lookup, and runs each server request as an
 * AsyncTask. Public methods start a task through Utils.execute on the shared thread pool. Each
 * doInBackground calls an authenticated endpoint and reads a status field, where "0" means
 * success, then stores parsed data in task fields or in DataManager's own fields. Each
 * onPostExecute then sends an app-scoped broadcast ending in _OK or _KO, with error, moreInfos and
 * moreInfosTitle extras on failure. Callers should read getters such as getTransactionDetails,
 * getCurrencies, getPrograms or isRegistered only after that broadcast, because the background
 * thread writes these fields.
 */
package com.jalbenex.feature.legacy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.jalbenex.core.R;
import com.jalbenex.core.injection.entrypoint.LegacyEntryPoint;
import com.jalbenex.core.models.lydiaoffer.LydiaOffer;
import com.jalbenex.core.network.security.SerializationUtil;
import com.jalbenex.core.network.util.ApiManager;
import com.jalbenex.core.platform.cache.CacheManager;
import com.jalbenex.core.platform.service.P2PServiceActions;
import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.core.util.PhoneUtil;
import com.jalbenex.feature.account.model.Account;
import com.jalbenex.feature.account.usecase.GetAccounts;
import com.jalbenex.feature.bankconnect.budgetinsight.BIManager;
import com.jalbenex.feature.country.model.CountryPhone;
import com.jalbenex.feature.member.MemberManager;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.feature.recurringtransaction.model.Program;
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction;
import com.jalbenex.feature.tracking.TrackingManager;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.EntryPointAccessors;

import app.strings.NativeHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManager {

    public static String REGISTER_OK = "REGISTER_OK";
    public static String REGISTER_KO = "REGISTER_KO";
    public static String LOAD_STEP_OK = "LOAD_STEP_OK";
    public static String LOAD_STEP_KO = "LOAD_STEP_KO";
    public static String DEATH_CODE = "DEATH_CODE";

    /**
     * The one shared instance, created on the first getInstance call and kept in a static field
     * for as long as the class stays loaded.
     */
    private static DataManager instance;

    /**
     * The list is final and is filled in place by loadAccountsFromCache, so a list obtained
     * earlier from getAccounts sees later reloads.
     */
    private final ArrayList<Account> accounts = new ArrayList<>();
    /**
     * Starts true and returns to true in resetRegistrationState. IsRegisterTask sets it from the
     * server's "register" flag, or to false when there is no response.
     */
    private boolean registered = true;
    /**
     * Set by IsRegisterTask from the looked-up member's "name" field. It is null when that field
     * is absent or after resetRegistrationState.
     */
    private String name;
    /**
     * Set by IsRegisterTask. An explicit JSON null or a missing "picture_url" both leave it null.
     */
    private String pictureUrl;
    /**
     * The list is final and replaceCountryPhones refills it in place. The 30 is only an initial
     * capacity, not a limit.
     */
    private final ArrayList<CountryPhone> countryPhones = new ArrayList<>(30);
    /**
     * DetermineCurrencyForRegistrationTask replaces this with a new list on success. A reference
     * taken earlier from getCurrencies keeps the old values.
     */
    private ArrayList<String> currencies = new ArrayList<>();

    /**
     * GetProgramsTask replaces this with a new list, together with recurringTransactions. Earlier
     * references returned by getPrograms become stale.
     */
    private ArrayList<Program> programs = new ArrayList<>();
    /**
     * Holds the standalone recurring actions from the last program load: first the "action_list"
     * entries, then the entries of the second array.
     */
    private ArrayList<RecurringTransaction> recurringTransactions = new ArrayList<>();

    /**
     * Written only by a successful GetTransactionDetailsTask. A failed load leaves the previous
     * details in place, or null if none were ever loaded.
     */
    private TransactionDetails transactionDetails;

    private final Context context;
    private final BIManager biManager;
    private final Provider<MemberInfo> memberInfoProvider;
    private final GetAccounts accountsUseCase;

    /**
     * Only stores the collaborators. getInstance supplies them from the Hilt entry point, and no
     * network call or cache read happens here.
     */
    public DataManager(Context context, BIManager biManager, Provider<MemberInfo> memberInfoProvider, GetAccounts accountsUseCase) {
        this.context = context;
        this.memberInfoProvider = memberInfoProvider;
        this.accountsUseCase = accountsUseCase;
        this.biManager = biManager;
    }

    /**
     * Only the first call builds the instance, using the application context so no Activity is
     * held. Later calls ignore their context argument and return the same object.
     */
    public static DataManager getInstance(Context context) {
        if (instance == null) {
            LegacyEntryPoint manager = EntryPointAccessors.fromApplication(context.getApplicationContext(), LegacyEntryPoint.class);
            instance = new DataManager(manager.getApplicationContext(), manager.getBIManager(),
                    manager.getMemberInfoProvider(), manager.getAccounts());
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy. A caller that changes it changes the shared state.
     */
    public ArrayList<Account> getAccounts() {
        return accounts;
    }

    public ArrayList<CountryPhone> getCountryPhones() {
        return countryPhones;
    }

    /**
     * Builds a new list on every call, keeping the source order and only the entries where
     * hasPay() is true. It is empty when no country phones are loaded.
     */
    public ArrayList<CountryPhone> getEnabledCountryPhones() {
        ArrayList<CountryPhone> listEnabledCountryPhones = new ArrayList<>();
        for (int i = 0; i < countryPhones.size(); i++) {
            if (countryPhones.get(i).hasPay()) {
                listEnabledCountryPhones.add(countryPhones.get(i));
            }
        }
        return listEnabledCountryPhones;
    }

    /**
     * Keeps entries that allow P2P registration or have a waiting list, so it is a superset of
     * getMobileCountryPhones.
     */
    public ArrayList<CountryPhone> getMobileOrFixedCountryPhones() {
        ArrayList<CountryPhone> listEnabledCountryPhones = new ArrayList<>();
        for (int i = 0; i < countryPhones.size(); i++) {
            if (countryPhones.get(i).hasRegisterP2p() || countryPhones.get(i).hasWaitingList()) {
                listEnabledCountryPhones.add(countryPhones.get(i));
            }
        }
        return listEnabledCountryPhones;
    }

    /**
     * Keeps only entries whose hasRegisterP2p() is true, in source order. A new list is built on
     * each call.
     */
    public ArrayList<CountryPhone> getMobileCountryPhones() {
        ArrayList<CountryPhone> listEnabledCountryPhones = new ArrayList<>();
        for (int i = 0; i < countryPhones.size(); i++) {
            if (countryPhones.get(i).hasRegisterP2p()) {
                listEnabledCountryPhones.add(countryPhones.get(i));
            }
        }
        return listEnabledCountryPhones;
    }

    public ArrayList<String> getCurrencies() {
        return currencies;
    }

    /**
     * Calls the MemberInfo provider on each call instead of caching, so the offer follows the
     * provider's current member data.
     */
    public LydiaOffer getOffer() {
        return memberInfoProvider.get().getLydiaOffer();
    }

    /**
     * Reads the cache first only when the in-memory list is empty. It then returns the first
     * non-null account whose emitter type is the string "0". It returns null when the cache is
     * missing or no account matches.
     */
    @Deprecated
    public Account getMainAccount() {
        if (accounts.size() == 0) {
            loadAccountsFromCache();
        }
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i) != null && accounts.get(i).getEmitterType().equals("0")) {
                return accounts.get(i);
            }
        }
        return null;
    }

    /**
     * Linear search that returns the first program with an equal id, or null if programs have not
     * been loaded or none matches.
     */
    public Program getProgramById(String programId) {
        for (Program program : programs) {
            if (program.getId().equals(programId)) {
                return program;
            }
        }
        return null;
    }

    /**
     * The empty Boolean array fills the varargs, because GetProgramsTask ignores its parameters.
     * Completion is reported by the LOAD_PROGRAM_OK or LOAD_PROGRAM_KO broadcast.
     */
    public void loadPrograms() {
        Utils.execute(new GetProgramsTask(), new Boolean[]{});
    }

    // return Program and RecurringTransaction list
    public ArrayList<?> getAllRecurringItems() {
        // Builds a new mixed list each call, with programs first and standalone recurring
        // transactions after them. Callers must check each element's type.
        ArrayList<Object> items = new ArrayList<>();
        items.addAll(programs);
        items.addAll(recurringTransactions);
        return items;
    }

    /**
     * Returns the current list reference. A later successful or partly parsed load swaps in a new
     * list instead of changing this one.
     */
    public ArrayList<Program> getPrograms() {
        return programs;
    }

    /**
     *
     * @param b : true if we have to initialize BIManager
     */
    public void fetchPublicKey(boolean b) {
        // The flag is passed as a one-element varargs array, which GetPublicKeyTask reads at index
        // 0. This task sends no broadcast, so callers cannot observe when it completes.
        Utils.execute(new GetPublicKeyTask(), b);
    }

    /**
     * Searches the recurring transactions nested inside each program, in program order, and
     * returns the first id match or null. The top-level recurringTransactions list is not
     * searched.
     */
    public RecurringTransaction findRecurringTransactionInPrograms(String idRecurringTransaction) {
        for (int i = 0; i < programs.size(); i++) {
            for (int j = 0; j < programs.get(i).getRecurringTransactions().size(); j++) {
                if (programs.get(i).getRecurringTransactions().get(j).getId().equals(idRecurringTransaction)) {
                    return programs.get(i).getRecurringTransactions().get(j);
                }
            }
        }
        return null;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Looks only at the top-level recurringTransactions list. Transactions nested under a program
     * are found with findRecurringTransactionInPrograms.
     */
    public RecurringTransaction getRecurringTransactionById(String idRecurringTransaction) {
        for (int i = 0; i < recurringTransactions.size(); i++) {
            if (recurringTransactions.get(i).getId().equals(idRecurringTransaction)) {
                return recurringTransactions.get(i);
            }
        }
        return null;
    }

    /**
     * Only meaningful after LOAD_TRANSACTION_DETAILS_OK. Before that it may be null or hold an
     * earlier transaction.
     */
    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    /**
     * The id is appended to the request without URL encoding. The result arrives as
     * LOAD_TRANSACTION_DETAILS_OK or LOAD_TRANSACTION_DETAILS_KO.
     */
    public void loadTransactionDetails(String id) {
        Utils.execute(new GetTransactionDetailsTask(), id);
    }

    /**
     * The action name is fixed, and the countdown value goes in the "remainingSeconds" extra
     * exactly as the server sent it. It is an empty string when the server gave none.
     */
    private void broadcastRetryCountdown(String remainingSeconds) {
        broadcast(new Intent("MAKE_BANK_TRANSFER_RETRY_AFTER_10_SEC").putExtra("remainingSeconds", remainingSeconds));
    }

    /**
     * Every task reports its result through here. setPackage limits delivery to receivers in this
     * app's package, so registered receivers elsewhere do not get these intents.
     */
    private void broadcast(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Returns the member's contactless-payment flag from a fresh MemberInfo on each call.
     */
    public boolean isMemberVerified() {
        return memberInfoProvider.get().getHasMadeContactlessPayment();
    }

    /**
     * Checks only the in-memory list and does not load the cache, unlike getMainAccount. It
     * returns false when accounts have not been loaded yet.
     */
    public boolean hasMoneyPot() {
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i) != null && accounts.get(i).getType() == Account.Type.MONEY_POT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if the stored authentication timestamp is less than one hour old. Otherwise it
     * falls back to the member's registered-card flag.
     */
    public boolean isRecentlyAuthenticated() {

        SharedPreferences preferences = context.getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        // The stored value has the form timestamp_cardid, and only the part before the first
        // underscore is used. The default "n/a_n/a" gives "n/a", which skips the time check.
        String timestampBeforeAuthentication = preferences.getString("TIMESTAMP_CARDID", "n/a_n/a").split("_")[0];
        if (!timestampBeforeAuthentication.equals("n/a")) {
            Long currentTimeStamp = System.currentTimeMillis() / 1000L;
            // A non-numeric timestamp part makes Long.parseLong throw NumberFormatException, which
            // is not caught here.
            Long lastAuthentication = Long.parseLong(timestampBeforeAuthentication);
            // Both values are in seconds, so 60 * 60 is one hour. For example, stored 1000 and now
            // 4000 gives 3000 < 3600 and returns true, while now 4700 gives 3700 and falls through
            // to the card flag.
            if (currentTimeStamp - lastAuthentication < 60 * 60) {
                return true;
            }
        }
        // Unlike the flag getters that use memberInfoProvider, this reads MemberManager's current
        // MemberInfo.
        return MemberManager.obtain(context).getMemberInfo().getHasRegisteredACardForContactless();
    }

    /**
     * The address is URL-encoded in Init2faTask. The outcome is broadcast as INIT_2FA_OK or
     * INIT_2FA_KO.
     */
    public void initTwoFactorAuth(String email) {
        Utils.execute(new Init2faTask(), email);
    }

    public boolean isMemberActivated() {
        return memberInfoProvider.get().getFeatureFlippingCoupon();
    }

    public boolean isPremiumMember() {
        return MemberManager.obtain(context).getMemberInfo().isInsured();
    }

    public boolean isBusinessMember() {
        return MemberManager.obtain(context).getMemberInfo().isMeta();
    }

    public boolean isVerifiedMember() {
        return MemberManager.obtain(context).getMemberInfo().isMetaAvailable();
    }

    /**
     * Clears the previous lookup first, so getters do not show an old result while the request is
     * pending. Spaces are stripped before hashing, so "06 12 34 56 78" is sent as the hash of
     * "0612345678".
     */
    public void checkPhoneRegistration(String phone) {
        resetRegistrationState();
        Utils.execute(new IsRegisterTask(), phone.replace(" ", ""));
    }

    /**
     * Defaults to true until IsRegisterTask completes. Read it after IS_REGISTER_OK or
     * IS_REGISTER_KO.
     */
    public boolean isRegistered() {
        return registered;
    }

    public boolean isProfileLocked() {
        return memberInfoProvider.get().isVerified();
    }

    /**
     * Returns false when no cached JSON exists, leaving accounts untouched. On a parse error the
     * list has already been cleared, so it ends up empty and false is returned.
     */
    public boolean loadAccountsFromCache() {
        JSONObject objAccounts = CacheManager.getJson(context, MappingManager.accountsCacheKey);
        if (objAccounts != null) {
            try {
                accounts.clear();
                accounts.addAll(accountsUseCase.parseAccounts(objAccounts, true));
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Refills the existing final list instead of replacing it, so earlier references from
     * getCountryPhones see the new entries.
     */
    public void replaceCountryPhones(List<CountryPhone> newCountryPhones) {
        countryPhones.clear();
        countryPhones.addAll(newCountryPhones);
    }

    /**
     * Restores the state held before any lookup: registered is true and name and picture URL are
     * null.
     */
    public void resetRegistrationState() {
        registered = true;
        name = null;
        pictureUrl = null;
    }

    /**
     * A null programId sends no program_id parameter. On success, SAVE_PROGRAM_OK carries the id
     * returned by the server.
     */
    public void saveProgram(String nameProgram, String status, String programId) {
        Utils.execute(new SaveProgramTask(), nameProgram, status, programId);
    }

    public void saveRecurringTransaction(String programId, String name, String nextPayment, String nextOccurrence, String recurringType, String recipient, String recipientType, String recurringActionType, String amount, String currency, String status, String message, String dateEnd, String programActionId, String emitterType, String emitterId) {
        // recipientType moves to the last position here. The task indexes are 0 programId through
        // 4 recurringType, 5 recipient, 6 recurringActionType, 7 amount, 8 currency, 9 status, 10
        // message, 11 dateEnd, 12 programActionId, 13 emitterType, 14 emitterId, 15 recipientType.
        // Keep both sides in step when adding arguments.
        Utils.execute(new SaveRecurringTransactionTask(), programId, name, nextPayment, nextOccurrence, recurringType, recipient, recurringActionType, amount, currency, status, message, dateEnd, programActionId, emitterType, emitterId, recipientType);
    }

    public void checkTwoFactorShortCode(String email, String code) {
        // Both values are URL-encoded in the task. On success, a value from the response is saved
        // in shared preferences before SEND_2FA_SHORTCODE_OK is sent.
        Utils.execute(new Check2faShortCode(), email, code);
    }

    public void sendInvite(String lydiaAccountId, String invitations) {
        // The invitations string is URL-encoded in the task, but the account id is sent as is.
        Utils.execute(new SendInviteTask(), lydiaAccountId, invitations);
    }

    public void cancelParticipantInvite(String inviteId) {
        Utils.execute(new CancelParticipantInviteTask(), inviteId);
    }

    public boolean isMemberEnrolled() {
        return memberInfoProvider.get().getUserHadVisaCard();
    }

    public void cancelTransaction(String transactionId) {
        // The id is appended without encoding. The result arrives as CANCEL_TRANSACTION_OK or
        // CANCEL_TRANSACTION_KO.
        Utils.execute(new CancelTransactionTask(), transactionId);
    }

    public boolean isMemberOptedIn() {
        return memberInfoProvider.get().getUserHasCoupon();
    }

    public void confirmWithdrawIn(String remoteWithdrawalId, String emitterType, String emitterId) {
        // The three ids are appended unencoded after a fixed version=2. A server status of "428"
        // produces the retry countdown broadcast instead of OK or KO.
        Utils.execute(new ConfirmWithdrawInTask(), remoteWithdrawalId, emitterType, emitterId);
    }

    /**
     * Counts only non-null accounts of type BANK_ACCOUNT in the in-memory list. It returns 0 when
     * nothing is loaded.
     */
    public int countBankAccounts() {
        int count = 0;

        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i) != null && accounts.get(i).getType() == Account.Type.BANK_ACCOUNT) {
                count++;
            }
        }
        return count;
    }

    public void deleteProgram(String programId) {
        Utils.execute(new DeleteProgramTask(), programId);
    }

    public void deleteRecurringTransaction(String recurringTransactionId) {
        Utils.execute(new DeleteRecurringTransactionTask(), recurringTransactionId);
    }

    /**
     * Success replaces the currencies list, and DETERMINE_CURRENCY_OK tells callers it is ready.
     */
    public void determineCurrencyForRegistration(String phone, String countryPhone) {
        Utils.execute(new DetermineCurrencyForRegistrationTask(), phone, countryPhone);
    }

    public void editParticipantPermissions(String invitationId, String lydiaAccountId, String canSeeBalance, String canSeeHistoric, String canSpendIt, String canInviteParticipants, String mCanHandleMoneyPot) {
        // The five permission values are sent as given, with no encoding. Their order must match
        // the task's indexes 2 to 6.
        Utils.execute(new EditParticipantPermissionsTask(), invitationId, lydiaAccountId, canSeeBalance, canSeeHistoric, canSpendIt, canInviteParticipants, mCanHandleMoneyPot);
    }

    public CountryPhone findMemberCountryPhone() {
        // Recomputes the enabled list and re-reads the member's number on every loop pass. With no
        // member the number is "", which no non-empty prefix matches, so the result is null.
        for (int i = 0; i < getEnabledCountryPhones().size(); i++) {
            String phone = MemberManager.obtain(context).hasMember() ? MemberManager.obtain(context).getMember().getMobileNumber() : "";
            // The first prefix match in list order wins. If one prefix starts another, list order
            // decides which country is returned.
            if (phone.startsWith(getEnabledCountryPhones().get(i).getPrefix())) {
                return getEnabledCountryPhones().get(i);
            }
        }
        return null;
    }

    public CountryPhone findMobileCountryPhone() {
        // Reads the member's number once, then returns the first mobile-enabled entry whose prefix
        // starts it, or null.
        String phone = MemberManager.obtain(context).hasMember() ? MemberManager.obtain(context).getMember().getMobileNumber() : "";

        for (int i = 0; i < getMobileCountryPhones().size(); i++) {
            if (phone.startsWith(getMobileCountryPhones().get(i).getPrefix())) {
                return getMobileCountryPhones().get(i);
            }
        }
        return null;
    }

    public CountryPhone findCountryPhoneByCode(String countryCode) {
        for (int i = 0; i < countryPhones.size(); i++) {
            // Exact, case-sensitive match on the ISO field. The first match wins.
            if (countryPhones.get(i).getIso().equals(countryCode)) {
                return countryPhones.get(i);
            }
        }
        return null;
    }

    public CountryPhone findCountryPhoneByDialCode(String dialCode) {
        for (int i = 0; i < countryPhones.size(); i++) {
            // A "+" is added to the argument before comparing, so "33" matches an entry with
            // prefix "+33", while "+33" would match nothing.
            if (countryPhones.get(i).getPrefix().equals("+" + dialCode)) {
                return countryPhones.get(i);
            }
        }
        return null;
    }


    /**
     * Parameters are brand, first name, last name, code and an optional card id at index 4. It is
     * a non-static inner class, so it needs a DataManager instance to create it.
     */
    public class SaveFidelityCardTask extends AsyncTask<String, String, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... parameters) {
            String charset = NativeHelper.getString(22478);
            String keyCardId = "card_id";
            // If encoding fails, urlParameters stays null and the request below is still made with
            // that value.
            String urlParameters = null;
            try {
                urlParameters = "&brand=" + URLEncoder.encode(parameters[0], charset) + "&firstname=" + URLEncoder.encode(parameters[1], charset) + "&lastname=" + URLEncoder.encode(parameters[2], charset) + "&code=" + URLEncoder.encode(parameters[3], charset);
                // card_id is added only when a fifth value is given. A null at index 4 sends the
                // request without it.
                if (parameters[4] != null) {
                    urlParameters += "&" + keyCardId + "=" + URLEncoder.encode(parameters[4], charset);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            JSONObject response = ApiManager.callAuthenticatedApi(context, P2PServiceActions.SAVE_LOYALTY_CARD.getServiceUrl(), urlParameters);
            if (response != null) {
                try {
                    // A missing "error" or "message" field throws JSONException. That is caught
                    // and returns false with errorMessage possibly still null.
                    if (response.getString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = response.getString("message");
                        moreInfos = response.optString("info");
                        moreInfosTitle = response.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Runs on the main thread after doInBackground. The KO extras come from the fields set
            // in the background.
            if (success) {
                broadcast(new Intent("SAVE_LOYALTY_CARDS_OK"));
            } else {
                broadcast(new Intent("SAVE_LOYALTY_CARDS_KO").putExtra("error",
                        errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    public class DeleteFidelityCardTask extends AsyncTask<String, String, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... parameters) {
            String urlParameters = null;
            try {
                // Only the card id is encoded. If encoding fails, urlParameters stays null and is
                // still sent.
                urlParameters = NativeHelper.getString(5361) + URLEncoder.encode(parameters[0], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            JSONObject response = ApiManager.callAuthenticatedApi(context, P2PServiceActions.DELETE_LOYALTY_CARD.getServiceUrl(), urlParameters);

            if (response != null) {
                try {
                    if (response.getString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = response.getString("message");
                        moreInfos = response.optString("info");
                        moreInfosTitle = response.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("DELETE_LOYALTY_CARDS_OK"));
            } else {
                broadcast(new Intent("DELETE_LOYALTY_CARDS_KO").putExtra("error",
                        errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    /**
     * Unlike most tasks here, it builds a structured error object from a failed response so
     * receivers can act on the server's error actions.
     */
    class SendInviteTask extends AsyncTask<String, Boolean, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;
        com.jalbenex.core.network.error.Error mError;

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                // The account id is concatenated raw, while invitations go through urlEncode.
                // urlEncode returns its input unchanged if encoding fails.
                String urlParameters = "&lydia_account_id=" + strings[0] + "&invitations=" + urlEncode(strings[1]);
                JSONObject response = ApiManager.callAuthenticatedApi(context, NativeHelper.getString(13188), urlParameters);
                if (response != null) {
                    // optString gives "" for a missing "error" field, so such a response counts as
                    // a failure instead of throwing.
                    if (response.optString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = response.getString("message");
                        moreInfos = response.optString("info");
                        moreInfosTitle = response.optString("info_title");
                        mError = new com.jalbenex.core.network.error.Error(response);
                        return false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("SEND_SHARED_ACCOUNT_INVITE_OK"));
            } else {
                // The structured error is sent only when it has at least one action. Otherwise
                // receivers get the same plain error extras as the other tasks.
                if (mError != null && mError.getErrorActions().size() > 0) {
                    broadcast(new Intent("SEND_SHARED_ACCOUNT_INVITE_KO").putExtra("mError", mError));
                } else {
                    broadcast(new Intent("SEND_SHARED_ACCOUNT_INVITE_KO").putExtra("error",
                            errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
                }
            }
            super.onPostExecute(success);
        }
    }

    /**
     * Index 0 is the invitation id placed after the prefix from NativeHelper, index 1 is the
     * account id, and indexes 2 to 6 are the permission values. None are encoded.
     */
    class EditParticipantPermissionsTask extends AsyncTask<String, Boolean, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                String urlParameters = NativeHelper.getString(16039) + strings[0];
                urlParameters += "&lydia_account_id=" + strings[1];
                urlParameters += "&can_see_balance=" + strings[2];
                urlParameters += "&can_see_history=" + strings[3];
                urlParameters += "&can_spend=" + strings[4];
                urlParameters += "&can_grant_access=" + strings[5];
                urlParameters += "&can_money_pot=" + strings[6];
                JSONObject response = ApiManager.callAuthenticatedApi(context, "service/lydiaaccount/editsharingpermissions.json", urlParameters);
                if (response != null) {
                    // A missing "error" field gives "" and is treated as failure.
                    if (response.optString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = response.getString("message");
                        moreInfos = response.optString("info");
                        moreInfosTitle = response.optString("info_title");
                        return false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("EDIT_PARTICIPANT_PERMISSIONS_OK"));
            } else {
                broadcast(new Intent("EDIT_PARTICIPANT_PERMISSIONS_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    /**
     * Cancels an invitation but reports as REVOKE_PARTICIPANT_ACCESS_OK or
     * REVOKE_PARTICIPANT_ACCESS_KO. Receivers must listen for those action names.
     */
    class CancelParticipantInviteTask extends AsyncTask<String, Boolean, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                String urlParameters = "&invite_id=" + strings[0];
                JSONObject response = ApiManager.callAuthenticatedApi(context, NativeHelper.getString(9356), urlParameters);
                if (response != null) {
                    if (response.optString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = response.getString("message");
                        moreInfos = response.optString("info");
                        moreInfosTitle = response.optString("info_title");
                        return false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("REVOKE_PARTICIPANT_ACCESS_OK"));
            } else {
                broadcast(new Intent("REVOKE_PARTICIPANT_ACCESS_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class GetTransactionDetailsTask extends AsyncTask<String, Boolean, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... parameters) {
            String urlParameters = NativeHelper.getString(880) + parameters[0];
            JSONObject result = ApiManager.callAuthenticatedApi(context, ServiceActions.GET_TRANSACTION_DETAILS.getServiceUrl(), urlParameters);
            if (result != null) {
                try {
                    if (result.getString("error").equals("0")) {
                        // Writes the shared transactionDetails field from the background thread.
                        // The OK broadcast follows only after this assignment.
                        transactionDetails = new TransactionDetails(result);
                        return true;
                    } else {
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("LOAD_TRANSACTION_DETAILS_OK"));
            } else {
                broadcast(new Intent("LOAD_TRANSACTION_DETAILS_KO").putExtra("error",
                        errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class CancelTransactionTask extends AsyncTask<String, Object, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... parameters) {

            // The transaction id is appended to the parameter prefix without encoding.
            String urlParameters = NativeHelper.getString(13796) + parameters[0];
            JSONObject result = ApiManager.callAuthenticatedApi(context, P2PServiceActions.CANCEL_TRANSACTION_QRCODE.getServiceUrl(), urlParameters);
            if (result != null) {
                try {
                    if (result.getString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("CANCEL_TRANSACTION_OK"));
            } else {
                broadcast(new Intent("CANCEL_TRANSACTION_KO").putExtra("error",
                        errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class ConfirmWithdrawInTask extends AsyncTask<String, Object, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;
        String errorCode;
        String remainingSeconds;

        @Override
        protected Boolean doInBackground(String... parameters) {
            // The same response key is used for the success test and for the error code read
            // below.
            String resultKey = NativeHelper.getString(7753);
            String urlParameters = "&version=2&remote_withdrawal_id=" + parameters[0];
            urlParameters += "&emitter_type=" + parameters[1];
            urlParameters += "&emitter_id=" + parameters[2];
            JSONObject result = ApiManager.callAuthenticatedApi(context, ServiceActions.WITHDRAWAL.getServiceUrl(), urlParameters);
            if (result != null) {
                try {
                    if (result.getString(resultKey).equals("0")) {
                        return true;
                    } else {
                        // Saved before the message fields. If reading "message" later throws,
                        // errorCode is still set, so a "428" still leads to the countdown
                        // broadcast.
                        errorCode = result.getString(resultKey);
                        // optString gives "" when the field is absent, and the countdown broadcast
                        // carries that empty value.
                        remainingSeconds = result.optString("remainingSecond");
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // The 428 check comes before the success check. So a 428 status always sends the retry
            // countdown instead of MAKE_BANK_TRANSFER_KO.
            if (errorCode != null && errorCode.equals("428")) {
                broadcastRetryCountdown(remainingSeconds);
            } else if (success) {
                broadcast(new Intent("MAKE_BANK_TRANSFER_OK"));
            } else {
                broadcast(new Intent("MAKE_BANK_TRANSFER_KO").putExtra("error",
                        errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class Init2faTask extends AsyncTask<String, Object, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... parameters) {
            String urlParameters = "";
            try {
                // If encoding fails, urlParameters stays "" and the request is sent without the
                // email.
                urlParameters = NativeHelper.getString(7758) + URLEncoder.encode(parameters[0], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            JSONObject result = ApiManager.callAuthenticatedApi(context, ServiceActions.INIT_2FA.getServiceUrl(), urlParameters);
            if (result != null) {
                try {
                    if (result.getString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("INIT_2FA_OK"));
            } else {
                broadcast(new Intent("INIT_2FA_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class Check2faShortCode extends AsyncTask<String, Object, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... parameters) {
            // The response key is both the field read from the server and the preference key it is
            // stored under.
            String responseKey = NativeHelper.getString(20673);

            String urlParameters = "";
            try {
                urlParameters = "&email=" + URLEncoder.encode(parameters[0], "UTF-8");
                urlParameters += "&code=" + URLEncoder.encode(parameters[1], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            JSONObject result = ApiManager.callAuthenticatedApi(context, ServiceActions.SEND_2FA_SHORTCODE.getServiceUrl(), urlParameters);
            if (result != null) {
                try {
                    if (result.getString("error").equals("0")) {
                        // Writes into the same preference file that isRecentlyAuthenticated reads.
                        // apply() saves asynchronously, so the value is in memory at once but may
                        // not be on disk yet.
                        context.getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().
                                putString(responseKey, result.getString(responseKey)).apply();
                        return true;
                    } else {
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("SEND_2FA_SHORTCODE_OK"));
            } else {
                broadcast(new Intent("SEND_2FA_SHORTCODE_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class DeleteProgramTask extends AsyncTask<String, Boolean, Boolean> {

        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... args) {

            // The program id is appended without encoding.
            String urlParameters = NativeHelper.getString(6829) + args[0];
            JSONObject result = ApiManager.callAuthenticatedApi(context, "/service/program/delete.json", urlParameters);
            if (result != null) {
                try {
                    if (result.getString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("DELETE_PROGRAM_OK"));
            } else {
                broadcast(new Intent("DELETE_PROGRAM_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class DeleteRecurringTransactionTask extends AsyncTask<String, Boolean, Boolean> {

        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... args) {
            // The recurring transaction id is appended to the parameter prefix without encoding.
            String urlParameters = NativeHelper.getString(22607) + args[0];
            JSONObject result = ApiManager.callAuthenticatedApi(context, "/service/program/deleteaction.json", urlParameters);
            if (result != null) {
                try {
                    if (result.getString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("DELETE_RECURRING_TRANSACTION_OK"));
            } else {
                broadcast(new Intent("DELETE_RECURRING_TRANSACTION_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    /**
     * Fetches the server public key with the member's auth token, then stores it in MemberManager
     * and in the "public_key" preference. It sends no broadcast.
     */
    class GetPublicKeyTask extends AsyncTask<Boolean, Object, Boolean> {

        @Override
        protected Boolean doInBackground(Boolean... initializeBiManager) {

            // The tracked event text ends with true or false, depending on whether the member's
            // auth token is null when the key is requested.
            TrackingManager.getInstance(context).trackEvent(NativeHelper.getString(397) + (MemberManager.obtain(context).getMember().getAuthToken() == null));

            String key = ApiManager.callApiGet(context, "key/", MemberManager.obtain(context).getMember().getAuthToken());
            if (key != null) {
                MemberManager.obtain(context).updateKey(key);
                StorageOperations.putStringPreference(context, "public_key", key);

                // BIManager is initialized only when the caller asked for it and the key arrived.
                // Any exception it throws is caught and printed, and the task still returns true.
                if (initializeBiManager[0]) {
                    try {
                        biManager.initialize(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            } else {
                // A null key is only recorded as a tracking event. Nothing is stored and no
                // broadcast is sent.
                TrackingManager.getInstance(context).trackEvent("DataManager: public key from server is null");
            }
            return false;
        }
    }

    class GetProgramsTask extends AsyncTask<Boolean, Boolean, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(Boolean... parameters) {

            String keyOtherActionList = NativeHelper.getString(9247);
            JSONObject result = ApiManager.callAuthenticatedApi(context, "/service/program/list.json", "");
            if (result != null) {
                try {
                    if (result.getString("error").equals("0")) {

                        String keyActionList = "action_list";

                        // The fields are replaced before parsing, so readers can see partly filled
                        // lists during a load. If parsing throws midway, those partial lists
                        // remain and LOAD_PROGRAM_KO is sent.
                        programs = new ArrayList<>();
                        recurringTransactions = new ArrayList<>();

                        for (int i = 0; i < result.getJSONArray("program_list").length(); i++) {
                            programs.add(Program.fromJson(result.getJSONArray("program_list").getJSONObject(i)));
                        }
                        // action_list entries are parsed with true, and the second array's entries
                        // with false. The flag tells the two sources apart in
                        // RecurringTransaction.fromJson.
                        for (int i = 0; i < result.getJSONArray(keyActionList).length(); i++) {
                            recurringTransactions.add(RecurringTransaction.fromJson(result.getJSONArray(keyActionList).getJSONObject(i), true));
                        }
                        for (int i = 0; i < result.getJSONArray(keyOtherActionList).length(); i++) {
                            recurringTransactions.add(RecurringTransaction.fromJson(result.getJSONArray(keyOtherActionList).getJSONObject(i), false));
                        }
                        return true;
                    } else {
                        // No return here. The failure path falls through to return false after
                        // these fields are filled.
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("LOAD_PROGRAM_OK"));
            } else {
                broadcast(new Intent("LOAD_PROGRAM_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class DetermineCurrencyForRegistrationTask extends AsyncTask<String, Object, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... parameters) {
            // The phone goes after the NativeHelper prefix and the country code after it, both
            // unencoded, followed by a fixed version=2.
            JSONObject result = ApiManager.callAuthenticatedApi(context, P2PServiceActions.DETERMINE_CURRENCY.getServiceUrl(), NativeHelper.getString(16220) + parameters[0] + "&country_code=" + parameters[1] + "&version=2");
            try {
                if (result != null) {
                    if (result.getString("error").equals("0")) {
                        JSONArray currencyJS = result.getJSONArray("currency");
                        // A new list is assigned, so earlier getCurrencies references keep old
                        // values. If an item fails to parse, the partial list stays and the task
                        // reports failure.
                        currencies = new ArrayList<>();
                        for (int i = 0; i < currencyJS.length(); i++) {
                            currencies.add(currencyJS.getString(i));
                        }
                        return true;
                    } else {
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } else {
                    // With no response, a default localized message is supplied so the KO
                    // broadcast always has some error text.
                    errorMessage = context.getString(R.string.error_default);
                    return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("DETERMINE_CURRENCY_OK"));
            } else {
                broadcast(new Intent("DETERMINE_CURRENCY_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class SaveProgramTask extends AsyncTask<String, Boolean, Boolean> {
        String programId;
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... parameters) {

            // The prefix comes from NativeHelper and the encoded program name follows it. If
            // encoding fails, the raw name is appended instead.
            String urlParameters = NativeHelper.getString(19288);

            try {
                urlParameters += URLEncoder.encode(parameters[0], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                urlParameters += parameters[0];
                e.printStackTrace();
            }
            urlParameters += "&status=" + parameters[1];
            // A null id leaves out program_id. A present id is sent as is.
            if(parameters[2]!=null)
                urlParameters += "&program_id=" + parameters[2];
            JSONObject result = ApiManager.callAuthenticatedApi(context, "/service/program/save.json", urlParameters);
            if (result != null) {
                try {
                    if (result.getString("error").equals("0")) {
                        // The server's program_id is kept so the success broadcast can pass it on
                        // as the "programId" extra.
                        programId = result.getString("program_id");
                        return true;
                    } else {
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("SAVE_PROGRAM_OK").putExtra("programId", programId));
            } else {
                broadcast(new Intent("SAVE_PROGRAM_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    class SaveRecurringTransactionTask extends AsyncTask<String, Boolean, Boolean> {
        String errorMessage;
        String moreInfos;
        String moreInfosTitle;

        @Override
        protected Boolean doInBackground(String... parameters) {
            String keyMessage = NativeHelper.getString(24575);
            String keyEmitterId = "emitter_id";
            String urlParameters = "&program_id=" + parameters[0];
            try {
                urlParameters += "&name=" + URLEncoder.encode(parameters[1], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                urlParameters += "&name=" + parameters[1];
                e.printStackTrace();
            }
            urlParameters += "&next_payment=" + parameters[2];
            urlParameters += "&next_occurence=" + parameters[3];
            urlParameters += "&recurring_type=" + parameters[4];


            String recipient = parameters[5];
            // Recipient type is chosen in order: containing "@" means email, the validation
            // pattern (spaces removed) means iban, a recipientType of "4" means collect, and a
            // valid phone prefix means phone. Anything else passes recipientType through
            // unchanged.
            if (recipient.contains("@")) {
                urlParameters += "&recipient_type=email";
            } else if (MappingManager.matchesValidationPattern(recipient.replace(" ", ""))) {
                urlParameters += "&recipient_type=iban";
            } else if (parameters[15] != null && parameters[15].equals("4")) {
                urlParameters += "&recipient_type=collect";
            } else if (PhoneUtil.hasValidPhonePrefix(recipient.replace(" ", ""))) {
                // A number starting 06 or 07 gets its first 0 replaced by +33. For example, "06 12
                // 34 56 78", if accepted as a phone, becomes "+336 12 34 56 78", then
                // "%2B33612345678" after the line below.
                if (recipient.startsWith("06") || recipient.startsWith("07"))
                    recipient = recipient.replaceFirst("0", "+33");
                urlParameters += "&recipient_type=phone";
            } else {
                urlParameters += "&recipient_type=" + parameters[15];
            }
            // Only "+" is escaped and spaces are removed. Other characters in the recipient are
            // sent as they are.
            urlParameters += "&recipient=" + recipient.replace("+", "%2B").replace(" ", "");

            urlParameters += "&recurring_action_type=" + parameters[6];
            urlParameters += "&amount=" + parameters[7];
            urlParameters += "&currency=" + parameters[8];
            urlParameters += "&status=" + parameters[9];
            try {
                // The message is placed after a key from NativeHelper and URL-encoded. The raw
                // text is used if encoding fails.
                urlParameters += keyMessage + URLEncoder.encode(parameters[10], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                urlParameters += keyMessage + parameters[10];
                e.printStackTrace();
            }
            urlParameters += "&date_end=" + parameters[11];
            // program_action_id is sent only when given.
            if (parameters[12] != null)
                urlParameters += "&program_action_id=" + parameters[12];

            // For a "request" action the emitter pair is sent as destination_emitter_type and
            // destination_emitter_id. Otherwise it is sent as emitter_type and emitter_id. Either
            // pair is sent only when both values are non-null.
            if (parameters[6].equals("request")) {
                if (parameters[13] != null && parameters[14] != null) {
                    String keyEmitterType = "destination_emitter_type";
                    urlParameters += "&" + keyEmitterType + "=" + parameters[13];
                    urlParameters += "&destination_emitter_id=" + parameters[14];
                }
            } else {
                if (parameters[13] != null && parameters[14] != null) {
                    String keyEmitterType = "emitter_type";
                    urlParameters += "&" + keyEmitterType + "=" + parameters[13];
                    urlParameters += "&" + keyEmitterId + "=" + parameters[14];
                }
            }

            JSONObject result = ApiManager.callAuthenticatedApi(context, "/service/program/saveaction.json", urlParameters);
            if (result != null) {
                try {
                    if (result.getString("error").equals("0")) {
                        return true;
                    } else {
                        errorMessage = result.getString("message");
                        moreInfos = result.optString("info");
                        moreInfosTitle = result.optString("info_title");
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("SAVE_RECURRING_TRANSACTION_OK"));
            } else {
                broadcast(new Intent("SAVE_RECURRING_TRANSACTION_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(success);
        }
    }

    /**
     * Checks whether a phone number has an account by sending only its MD5 hex digest. The lookup
     * result goes into the shared registered, name and pictureUrl fields.
     */
    class IsRegisterTask extends AsyncTask<String, Object, Boolean> {

        @Override
        protected Boolean doInBackground(String... parameters) {
            Logger.i(NativeHelper.getString(24640) + parameters[0]);

            String hashedPhone = SerializationUtil.md5Hex(parameters[0]);
            // The digest is computed from the space-stripped number passed in by
            // checkPhoneRegistration.
            JSONObject json = ApiManager.callAuthenticatedApi(context, P2PServiceActions.IS_REGISTER.getServiceUrl(), "&data=" + hashedPhone);

            // Any non-null response counts as success. The "error" field is not checked, so
            // registered is true only when "register" equals "1".
            if (json != null) {
                registered = json.optString("register").equals("1");
                name = json.optString("name", null);
                pictureUrl = !json.isNull("picture_url") ? json.optString("picture_url", null) : null;
                return true;
            } else {
                // Without a response, registered becomes false while name and picture URL keep the
                // null values set by resetRegistrationState.
                registered = false;
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                broadcast(new Intent("IS_REGISTER_OK"));
            } else {
                broadcast(new Intent("IS_REGISTER_KO"));
            }
            super.onPostExecute(success);
        }
    }

    /**
     * Tasks started here run concurrently on the shared pool. Two tasks that write the same
     * DataManager field can finish in either order, and the later one wins.
     */
    public static class Utils {
        /**
         * Executes the task on {@link AsyncTask#THREAD_POOL_EXECUTOR}.
         */
        public static <P, T extends AsyncTask<P, ?, ?>> void execute(T task, P... params) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }

    /**
     * Uses the charset returned by NativeHelper. If that charset is unsupported, or s is null and
     * URLEncoder throws NullPointerException, the input is returned unchanged, which is null for a
     * null input.
     */
    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, NativeHelper.getString(4963));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return s;
    }
}
