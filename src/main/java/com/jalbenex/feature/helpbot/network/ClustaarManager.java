/*
 * Drives a help-bot chat against the Clustaar HTTP API through one shared instance, whose public
 * fields hold the interlocutor id, the latest bot actions, visited step names, a chat transcript
 * and session ids. initSession has to run first, because InitTask stores the interlocutor id that
 * every later reply URL and the history upload are built from. Each task does its network work and
 * updates the shared fields in doInBackground. It then reports the result by broadcasting an
 * Intent from onPostExecute, so listeners read the new state through the getters after INIT_OK or
 * REPLY_OK.
 */
package com.jalbenex.feature.helpbot.network;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.jalbenex.core.R;
import com.jalbenex.core.network.util.ApiManager;
import com.jalbenex.feature.helpbot.model.ClustaarAction;
import com.jalbenex.feature.helpbotinit.domain.model.HelpBotLocalized;
import com.jalbenex.feature.legacy.DataManager;

import app.strings.NativeHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClustaarManager {


    public String interlocutorId;
    /**
     * Replaced with a new list at the start of each reply's parsing, so it holds only the actions
     * of the most recent reply and is left empty when that reply fails.
     */
    public ArrayList<ClustaarAction> actions = new ArrayList<>();
    /**
     * Grows across replies and is emptied only by clearConversation.
     */
    public ArrayList<String> stepNames = new ArrayList<>();
    public String initialStory;
    public boolean sessionPending = false;
    public HelpBotLocalized language;
    /**
     * Only sendMessage assigns this, so tasks started by sendJsonReply cannot be reached by
     * cancelReplyTask.
     */
    public ReplyTask replyTask;
    /**
     * Transcript of user messages and bot actions, appended by ReplyTask, replaced by resetSession
     * and uploaded by SendConversationTask.
     */
    public JSONArray conversation = new JSONArray();
    public String sessionId;
    public String previousSessionId;

    public ClustaarManager() {
        String initialValue = NativeHelper.decode(17866);
        this.initialStory = initialValue;
        this.sessionId = initialValue;
        this.previousSessionId = initialValue;
        // Compares language codes only, so any non-French locale gets the English bot.
        if (Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
            this.language = HelpBotLocalized.FRENCH;
        } else {
            this.language = HelpBotLocalized.ENGLISH;
        }
    }

    public static Context mContext;
    public static ClustaarManager instance = null;

    public static Context getContext() {
        return mContext;
    }

    /**
     * The context is overwritten on every call, and all tasks read it through getContext when they
     * run, so the most recently passed context is the one used.
     */
    public static ClustaarManager getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new ClustaarManager();
        }
        return instance;
    }

    public void setSessionPending(Boolean pending) {
        this.sessionPending = pending;
    }

    public void setInterlocutorIdValue(String id) {
        this.interlocutorId = id;
    }

    public void cancelReplyTask() {
        if (replyTask != null) {
            replyTask.cancel(true);
        }
    }

    public class InitTask extends AsyncTask<String, Object, Boolean> {
        public String errorMessage;
        public String moreInfos;
        public String moreInfosTitle;

        @Override
        public Boolean doInBackground(String... data) {

            // On no network, a localized message is kept so that onPostExecute can forward it in
            // the INIT_KO extras.
            if (!ApiManager.isNetworkAvailable(getContext())) {
                errorMessage = getContext().getString(R.string.connection_error_message);
                return false;
            }
            try {
                JSONObject body = new JSONObject();
                body.put(NativeHelper.decode(25503), "interlocutor");
                body.put("userID", data[0]);
                body.put("channel", "clustaar_web_chat");
                // Creates an interlocutor for the user id in data[0] under the current language's
                // bot id and bearer token; a null reply is treated as failure.
                JSONObject reply = ClustaarApiManager.post(getContext(), "https://api.clustaar.io/bots/"+ClustaarManager.this.language.getBotId()+"/interlocutors/clustaar_web_chat", ClustaarManager.this.language.getBearer(), body.toString());
                if (reply == null) {
                    return false;
                }
                // optString yields an empty string rather than throwing when the id is absent.
                interlocutorId = reply.getJSONObject("data").optString("id");
                // Clears any existing server session for this interlocutor so the chat starts
                // fresh; the result of the delete is not checked.
                ClustaarApiManager.delete(getContext(), "https://api.clustaar.io/interlocutors/"+interlocutorId+"/session", ClustaarManager.this.language.getBearer(), "");
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean bool) {
            // Runs on the main thread after doInBackground, so receivers see interlocutorId
            // already set when INIT_OK arrives.
            if (bool) {
                getContext().sendBroadcast(new Intent("INIT_OK"));
            } else {
                getContext().sendBroadcast(new Intent("INIT_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(bool);
        }
    }

    public void initSession(String userId) {
        InitTask task = new InitTask();
        DataManager.Utils.execute(task, new String[]{userId});
    }

    public void sendMessage(String message, boolean isNewSession) {
        replyTask = new ReplyTask(isNewSession);
        DataManager.Utils.execute(replyTask, new String[]{message});
    }

    /**
     * The given JSON is posted as the message body unchanged, and no session delete is done first.
     */
    public void sendJsonReply(JSONObject json) {
        ReplyTask replyTask = new ReplyTask(json);
        DataManager.Utils.execute(replyTask, new String[0]);
    }

    public class ReplyTask extends AsyncTask<String, Object, Boolean> {
        public String errorMessage;
        public String moreInfos;
        public String moreInfosTitle;
        public JSONObject replyJson;
        public boolean isNewSession;

        public ReplyTask(boolean isNewSession) {
            this.isNewSession = isNewSession;
        }

        public ReplyTask(JSONObject json) {
            this.replyJson = json;
        }

        @Override
        public Boolean doInBackground(String... data) {
            String actionType = NativeHelper.decode(19643);
            if (!ApiManager.isNetworkAvailable(getContext())) {
                errorMessage = getContext().getString(R.string.connection_error_message);
                return false;
            }
            try {
                JSONObject sentMessageJson = new JSONObject();
                // When a JSON reply is given, the caller's object is used directly, so the
                // "sender" key added below also appears in the caller's object.
                if (replyJson != null) {
                    sentMessageJson = replyJson;
                } else {
                    // For a new session, the server session is deleted before the text is posted,
                    // so the bot starts from its opening step.
                    if (isNewSession) {
                        ClustaarApiManager.delete(getContext(), "https://api.clustaar.io/interlocutors/"+interlocutorId+"/session", ClustaarManager.this.language.getBearer(), "");
                    }
                    sentMessageJson.put("type", "text");
                    sentMessageJson.put("message", data[0]);
                }
                JSONObject reply = ClustaarApiManager.post(getContext(), "https://api.clustaar.io/interlocutors/"+interlocutorId+"/reply", ClustaarManager.this.language.getBearer(), sentMessageJson.toString());
                // "sender" is added only after the post, so the server never receives it, and the
                // user entry goes into the transcript even when the reply is null.
                sentMessageJson.put("sender", "user");
                conversation.put(sentMessageJson);

                actions = new ArrayList<>();
                if (reply == null) {
                    return false;
                }
                String lastStepId;
                // A step name is recorded only when the fulfillment carries a source.
                if (reply.getJSONObject("data").getJSONObject("fulfillment").has("source")) {
                    lastStepId = reply.getJSONObject("data").getJSONObject("fulfillment").getJSONObject("source").getJSONObject("step").getString("name");
                    stepNames.add(lastStepId);
                }
                // Captures initial_story only once: after a value is stored it is not overwritten
                // until clearConversation empties it.
                if (reply.getJSONObject("data").getJSONObject("session").getJSONObject("values").has("initial_story") && initialStory.isEmpty()) {
                    initialStory = reply.getJSONObject("data").getJSONObject("session").getJSONObject("values").getString("initial_story");
                }

                // Index i lines up with actions because the list was just reset, so actions.get(i)
                // is the action built from element i.
                for (int i = 0; i < reply.getJSONObject("data").getJSONObject("fulfillment").getJSONArray("actions").length(); i++) {
                    actions.add(new ClustaarAction(reply.getJSONObject("data").getJSONObject("fulfillment").getJSONArray("actions").getJSONObject(i)));
                    JSONObject jsonChat = new JSONObject();

                    // Quick-reply actions are logged with getMessage and other listed types with
                    // getRawText; actions of any other type are still kept in actions but are not
                    // added to the transcript.
                    if (actions.get(i).getType().equals("send_quick_replies_action")) {
                        jsonChat.put("type", actions.get(i).getType());
                        jsonChat.put("message", actions.get(i).getMessage());
                        jsonChat.put("sender", "bot");
                        conversation.put(jsonChat);
                    } else if (actions.get(i).getType().equals(actionType)) {
                        jsonChat.put("type", actions.get(i).getType());
                        jsonChat.put("message", actions.get(i).getRawText());
                        jsonChat.put("sender", "bot");
                        conversation.put(jsonChat);
                    } else if (actions.get(i).getType().equals(actionType)) {
                        jsonChat.put("type", actions.get(i).getType());
                        conversation.put(jsonChat);
                    }
                }
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean bool) {
            if (bool) {
                getContext().sendBroadcast(new Intent("REPLY_OK"));
            } else {
                getContext().sendBroadcast(new Intent("REPLY_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(bool);
        }
    }

    /**
     * Starts a new session id; when one already exists it is kept as previousSessionId, so the
     * history upload can link the two sessions.
     */
    public void resetSession() {
        if (sessionId.isEmpty()) {
            sessionId = UUID.randomUUID().toString();
        } else {
            previousSessionId = sessionId;
            sessionId = UUID.randomUUID().toString();
        }
        conversation = new JSONArray();
    }

    public ArrayList<ClustaarAction> getActionList() {
        return actions;
    }

    public String getInitialStoryValue() {
        return initialStory;
    }

    public Boolean getSessionPending() {
        return sessionPending;
    }

    public ArrayList<String> getHistory() {
        return stepNames;
    }

    /**
     * Leaves conversation, actions and the session ids untouched; those are reset by resetSession
     * and clearSessionIds.
     */
    public void clearConversation() {
        stepNames.clear();
        initialStory = "";
        sessionPending = false;
    }

    public void clearSessionIds() {
        sessionId = "";
        previousSessionId = "";
    }

    public void sendConversation() {
        SendConversationTask sendConversationTask = new SendConversationTask();
        DataManager.Utils.execute(sendConversationTask, new String[0]);
    }

    public class SendConversationTask extends AsyncTask<String, Object, Boolean> {

        @Override
        public Boolean doInBackground(String... strings) {
            try {
                // Builds a query string with the current and previous session ids, the first
                // transcript entry's message, the whole transcript and the interlocutor id; only
                // the message and transcript are URL-encoded.
                String apiURLVerificationUrI = NativeHelper.decode(8653) + sessionId;
                apiURLVerificationUrI += "&linked_session_id=" + previousSessionId;
                apiURLVerificationUrI += "&initial_message=" + urlEncode(conversation.getJSONObject(0).optString("message"));
                apiURLVerificationUrI += "&conversation=" + urlEncode(conversation.toString());
                apiURLVerificationUrI += "&interlocutor=" + interlocutorId;
                ApiManager.callAuthenticatedApi(getContext(), "/service/user/helpbothistory.json", apiURLVerificationUrI);
            } catch (JSONException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return true;
        }

        public final String urlEncode(String value) throws UnsupportedEncodingException {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Tasks read language when doInBackground runs, so a change also affects tasks that are queued
     * but have not yet started.
     */
    public void setLanguage(HelpBotLocalized language) {
        this.language = language;
    }

}
