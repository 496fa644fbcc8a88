/*
 * Loads the user's subscription details from an authenticated API call on a background task and
 * keeps them in this singleton. fetchSubscription starts GetSubscriptionDetailsTask. When the
 * response carries an "error" value of "0", parseSubscription copies the fields of its
 * "subscription" object into this manager, and onPostExecute then broadcasts success or failure
 * along with any message text. Callers read the stored state through hasSubscription and
 * getResponse after the OK broadcast.
 */
package com.jalbenex.feature.premium;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.jalbenex.core.network.util.ApiManager;
import com.jalbenex.feature.legacy.DataManager;

import dagger.hilt.android.qualifiers.ApplicationContext;

import app.strings.NativeHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class SubscriptionPremiumManager {
    public final Context context;
    public JSONObject response;
    public float amount = 0;
    public String subscriptionId;
    public String dateEnd;
    public String dateStop;
    public String price;
    public String emitterType;
    public String emitterId;
    public String requestKey = NativeHelper.getString(3842);

    @Inject
    public SubscriptionPremiumManager(@ApplicationContext Context context) {
        this.context = context;
    }

    // Result is broadcast as GET_SUBSCRIPTION_OK or GET_SUBSCRIPTION_KO
    public void fetchSubscription() {
        // The empty argument array is enough, because doInBackground never reads its parameters.
        DataManager.Utils.execute(new GetSubscriptionDetailsTask(), new Boolean[0]);
    }

    /**
     * Returns false until a fetch has parsed successfully; later failed fetches do not clear the
     * stored values.
     */
    public boolean hasSubscription() {
        return subscriptionId != null;
    }

    public JSONObject getResponse() {
        return response;
    }

    /**
     * If the "subscription" object or any key is missing, getString throws, and the assignments
     * already made stay in place.
     */
    public final void parseSubscription(JSONObject json) throws JSONException {
        this.response = json;
        this.subscriptionId = json.getJSONObject("subscription").getString("meta_subscription_id");
        this.dateEnd = json.getJSONObject("subscription").getString("date_end");
        this.dateStop = json.getJSONObject("subscription").getString("date_stop");
        this.price = json.getJSONObject("subscription").getString("price");
        this.emitterType = json.getJSONObject("subscription").getString("emitter_type");
        this.emitterId = json.getJSONObject("subscription").getString("emitter_id");
    }

    public class GetSubscriptionDetailsTask extends AsyncTask<Boolean, Boolean, Boolean> {
        public String moreInfos;
        public String moreInfosTitle;
        public String errorMessage;

        public GetSubscriptionDetailsTask() {}

        @Override
        public Boolean doInBackground(Boolean... param) {
            // A null result skips parsing, so the task returns false with all three message fields
            // still null.
            JSONObject jsonObject = ApiManager.callAuthenticatedApi(context, NativeHelper.getString(11361), "");
            if (jsonObject != null) {
                try {
                    // A missing "error" key throws JSONException; the catch handles it and the
                    // task reports failure.
                    if (jsonObject.getString("error").equals("0")) {
                        parseSubscription(jsonObject);
                        return true;
                    } else {
                        errorMessage = jsonObject.getString("message");
                        // optString gives an empty string when these keys are absent, so the
                        // extras are never null on this path.
                        moreInfos = jsonObject.optString("info");
                        moreInfosTitle = jsonObject.optString("info_title");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            // doInBackground only returns true or false, so unboxing the result cannot fail.
            if (result) {
                context.sendBroadcast(new Intent("GET_SUBSCRIPTION_OK"));
            } else {
                context.sendBroadcast(new Intent("GET_SUBSCRIPTION_KO").putExtra("error", errorMessage).putExtra("moreInfos", moreInfos).putExtra("moreInfosTitle", moreInfosTitle));
            }
            super.onPostExecute(result);
        }
    }
}
