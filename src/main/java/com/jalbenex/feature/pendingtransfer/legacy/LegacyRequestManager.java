/*
 * Sends a payment request through an AsyncTask and reports the outcome by broadcasting an Intent.
 * sendRequest wraps the caller's values in a RequestTask and passes it to
 * DataManager.Utils.execute. doInBackground builds a query string, calls
 * ApiManager.callAuthenticatedApi and stores any server error text in the task. onPostExecute then
 * logs a tracking event on success and broadcasts the success or failure action. getInstance
 * shares one manager bound to the first Context it is given.
 */
package com.jalbenex.feature.pendingtransfer.legacy;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.jalbenex.core.network.util.ApiManager;
import com.jalbenex.core.platform.util.MappingManager;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.legacy.ServiceActions;
import com.jalbenex.feature.tracking.TrackingManager;

import app.strings.NativeHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LegacyRequestManager {
   /**
    * These action names are public and not final. Receivers hear results only under the values
    * they hold when onPostExecute runs.
    */
   public static String successAction = "REQUEST_OK";
   public static String failureAction = "REQUEST_KO";
   /**
    * getInstance creates the manager only while this is null. Later calls return the same manager
    * and ignore their Context argument.
    */
   public static LegacyRequestManager instance;
   public final Context context;

   public LegacyRequestManager(Context context) {
      this.context = context;
   }

   public static Context getContext(LegacyRequestManager manager) {
      return manager.context;
   }

   public static LegacyRequestManager getInstance(Context context) {
      if (instance == null) {
         instance = new LegacyRequestManager(context);
      }

      return instance;
   }

   /**
    * The null marker selects the forwarding constructor. recipientId is never sent to the server;
    * it is only echoed in the broadcast extras so receivers can tell which recipient a result
    * belongs to.
    */
   public void sendRequest(String phoneNumber, String requestType, String message, String amount, int recipientId, String destinationEmitterType, String destinationEmitterId) {
      DataManager.Utils.execute(new LegacyRequestManager.RequestTask(phoneNumber, requestType, message, amount, recipientId, destinationEmitterType, destinationEmitterId, null));
   }

   public class RequestTask extends AsyncTask<Object, Object, Boolean> {
      public final String amount;
      public final String destinationEmitterId;
      public final String destinationEmitterType;
      /**
       * These three stay null unless the server answers with a non-"0" error. doInBackground
       * writes them and onPostExecute reads them.
       */
      public String errorMessage;
      public String moreInfo;
      public String moreInfoTitle;
      public final String message;
      public final String phoneNumber;
      public final int recipientId;
      public final String requestType;

      public RequestTask(String phoneNumber, String requestType, String message, String amount, int recipientId, String destinationEmitterType, String destinationEmitterId) {
         this.phoneNumber = phoneNumber;
         this.requestType = requestType;
         this.message = message;
         this.amount = amount;
         this.recipientId = recipientId;
         this.destinationEmitterType = destinationEmitterType;
         this.destinationEmitterId = destinationEmitterId;
      }

      /**
       * The marker is ignored. This constructor only delegates to the seven-argument one.
       */
      public RequestTask(String phoneNumber, String requestType, String message, String amount, int recipientId, String destinationEmitterType, String destinationEmitterId, ConstructorMarker marker) {
         this(phoneNumber, requestType, message, amount, recipientId, destinationEmitterType, destinationEmitterId);
      }

      @Override
      public Boolean doInBackground(Object... params) {
         // The query starts with the string NativeHelper returns for this key, followed by the
         // phone number. A "+" becomes "%2B" so it is not read as a space once decoded, for
         // example "+15551234" becomes "%2B15551234". Only the message goes through
         // DataManager.urlEncode; type, amount and the emitter fields are appended unchanged.
         String query = NativeHelper.getString(18778) + this.phoneNumber.replace("+", "%2B");
         StringBuilder builder = new StringBuilder();
         builder.append(query);
         builder.append("&type=");
         builder.append(this.requestType);
         query = builder.toString();
         builder = new StringBuilder();
         builder.append(query);
         builder.append("&message=");
         builder.append(DataManager.urlEncode(this.message));
         query = builder.toString();
         builder = new StringBuilder();
         builder.append(query);
         builder.append("&amount=");
         builder.append(this.amount);
         query = builder.toString();
         builder = new StringBuilder();
         builder.append(query);
         builder.append("&currency=");
         // The currency code comes from MappingManager for the manager's Context, not from the
         // caller.
         builder.append(MappingManager.getCurrencyCode2(LegacyRequestManager.getContext(LegacyRequestManager.this)));
         query = builder.toString();
         builder = new StringBuilder();
         builder.append(query);
         builder.append("&destination_emitter_type=");
         builder.append(this.destinationEmitterType);
         query = builder.toString();
         builder = new StringBuilder();
         builder.append(query);
         builder.append("&destination_emitter_id=");
         builder.append(this.destinationEmitterId);
         query = builder.toString();

         // A null response skips parsing and returns false, leaving all error fields null.
         JSONObject response = ApiManager.callAuthenticatedApi(LegacyRequestManager.getContext(LegacyRequestManager.this), ServiceActions.SEND_REQUEST.getServiceUrl(), query);
         if (response != null) {
            try {
               // Success requires the "error" value to be exactly the string "0". A missing key
               // gives "" from optString and therefore counts as failure.
               if (response.optString("error").equals("0")) {
                  return true;
               }

               // If "message" is missing, getString throws before the info fields are read. The
               // catch below then leads to false with all three fields null. A missing "info" or
               // "info_title" yields "".
               this.errorMessage = response.getString("message");
               this.moreInfo = response.optString("info");
               this.moreInfoTitle = response.optString("info_title");
            } catch (JSONException exception) {
               exception.printStackTrace();
            }
         }

         return false;
      }

      @Override
      public void onPostExecute(Boolean success) {
         // doInBackground returns only true or false, so unboxing here never meets null.
         if (success) {
            TrackingManager.getInstance(LegacyRequestManager.getContext(LegacyRequestManager.this)).trackEvent("requested_remote_payment");
            // The success broadcast carries recipientId and amount. The tracking event is recorded
            // before it is sent.
            LegacyRequestManager.getContext(LegacyRequestManager.this).sendBroadcast((new Intent(LegacyRequestManager.successAction)).putExtra("recipientId", this.recipientId).putExtra("amount", this.amount));
         } else {
            // The extra keys "moreInfos" and "moreInfosTitle" differ from the field names, and
            // receivers must read these exact keys. error may be null.
            LegacyRequestManager.getContext(LegacyRequestManager.this).sendBroadcast((new Intent(LegacyRequestManager.failureAction)).putExtra("error", this.errorMessage).putExtra("moreInfos", this.moreInfo).putExtra("moreInfosTitle", this.moreInfoTitle).putExtra("recipientId", this.recipientId));
         }

         super.onPostExecute(success);
      }
   }
}
