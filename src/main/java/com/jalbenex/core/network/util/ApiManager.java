/*
 * Blocking HTTP helpers for the backend, so they belong off the main thread. callAuthenticatedApi
 * sends through postApiRequest with buildCommonQueryParams prepended to the form body.
 * postApiRequest resolves relative actions against a fixed base, reads the reply and, for absolute
 * URLs, appends the HTTP status to the JSON. Any reply containing the death code makes
 * handleDeathCodeResponse broadcast and yields an empty JSONObject. Each helper first checks
 * isNetworkAvailable and returns null offline or on I/O, URL or JSON errors.
 */
package com.jalbenex.core.network.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.appsflyer.AppsFlyerLib;
import com.jalbenex.core.R;
import com.jalbenex.core.extension.AnyCoreExtKt;
import com.jalbenex.core.extension.ContextCoreExtKt;
import com.jalbenex.core.models.Member;
import com.jalbenex.core.platform.util.DeviceIdentifier;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.member.MemberManager;
import com.orhanobut.logger.Logger;

import app.strings.NativeHelper;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiManager {

	/**
	 * POST request with the common query params - synchronous
	 */
	public static JSONObject callAuthenticatedApi(Context context, String action, String params) {
		// Uses a 20000 ms read timeout and sends no Authorization header.
		return postApiRequest(context, action, null, params, true, 20000);
	}

	/**
	 * Appends params to the URL as given, so they carry their own separator and encoding. The body
	 * is read character by character into a String.
	 */
	public static String callApiGet(Context context, String action, String params) {

		if (!isNetworkAvailable(context)) {
			return null;
		}

		try {
			/*API call*/
			URL url = new URL ( NativeHelper.getString(6344) + action + params );
			Logger.i ( "callApiGet :: " + url + "\n" + "params :: " + params );
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Only the read timeout is set; the connect timeout stays at the platform default.
			conn.setReadTimeout(20000);
			InputStream is = conn.getInputStream();

			/*extract response body*/
			InputStreamReader isr = new InputStreamReader(is);
			int data = isr.read();
			String content = "";
			char ch;
			while(data != -1) {
				ch = (char) data;
				data = isr.read();
				content +=ch;
			}

			Logger.i ( "callApiGet response " + action + " :: " + content );
			// Removing the PEM markers and every newline leaves one bare Base64 line, the form
			// encryptWithPublicKey decodes.
			return content.replace ( "-----BEGIN PUBLIC KEY-----", "" ).replace ( "\n", "" ).replace ( "-----END PUBLIC KEY-----", "" );

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * POST request - synchronous
	 */
	public static JSONObject postApiRequest(Context context, String action, String authHeader, String params, boolean getAuth, int timeout) {

		if (!isNetworkAvailable(context)) {
			return null;
		}

		String response = "{}";
		try {
			URL url;
			// Absolute URLs are used as-is; anything else is a path under the fixed base host.
			if (action.startsWith("http")) {
				url = new URL (action);
			} else {
				url = new URL ( "https://payments.example/" + action );
			}
			StringBuilder log = new StringBuilder ().append ( "callApi :: " ).append ( url );

			if ( authHeader != null) {
				log.append ( "\n" ).append ( "header :: " ).append ( "***" );
			}
			log.append ( "\n" ).append ( "params :: " ).append ( params );

			if ( getAuth ) {
				// the common params carry the auth token, so they are not logged
				log.append ( "\n" ).append ( "getAuth :: " ).append ( "***" ).append ( params );
			}

			Logger.i ( log.toString () );

			//Setup connection
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setReadTimeout(timeout);

			if (authHeader != null) {
				conn.setRequestProperty("Authorization", authHeader);
			}

			//Post params
			DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
			if (getAuth) {
				// Common params end with a value and no trailing '&', so params should begin with
				// '&', for example "&amount=10".
				wr.writeBytes ( buildCommonQueryParams ( context ) + params );
			}
			else {
				wr.writeBytes ( params );
			}
			wr.flush();
			wr.close();


			//extract response
			InputStream is;
			// Only absolute URLs read the error stream for non-2xx statuses. A missing error
			// stream returns an object holding just the status code. For relative actions an error
			// status makes getInputStream throw IOException, so the result is null.
			if (action.startsWith("http")) {
				if ((conn.getResponseCode() >= 200) && (conn.getResponseCode() <= 299)) {
					is = conn.getInputStream();
				} else {
					is = conn.getErrorStream();
					if (is == null) {
						return new JSONObject().put("json_injection_response_code", conn.getResponseCode());
					}
				}
			} else {
				is = conn.getInputStream();
			}
			BufferedReader in = new BufferedReader(new InputStreamReader(is));

			String inputLine;
			StringBuffer responseStringBuffer = new StringBuffer();

			while ((inputLine = in.readLine()) != null) {
				responseStringBuffer.append(inputLine);
				// Each line is followed by '\r', so the buffer ends with "\r" after the last line.
				responseStringBuffer.append('\r');
			}
			in.close();

			// Add output code to response
			response = responseStringBuffer.toString();

			if (action.startsWith("http")) {
				if (response.length() > 0) {
					// Drops the final "}\r" and adds the status before a new closing brace, so
					// `{"ok":true}` becomes `{"ok":true, "json_injection_response_code": 200}`.
					response = response.substring(0, response.length() - 2) + ", \"json_injection_response_code\": " + conn.getResponseCode() + "}";
				}
			}

			Logger.i ( "callApi response " + action + " :: " + response );

			// The raw body is checked before parsing, so a death-code reply need not be valid
			// JSON.
			if(handleDeathCodeResponse(context, responseStringBuffer.toString())) {
				return new JSONObject();
			}

			return new JSONObject(response);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}


	/**
	 * Always starts with "app_version=" and no leading '&'. The auth token, the public token (or
	 * the email when there is none) and the device id are added only when a member exists; without
	 * one only the device id is added. The AppsFlyer id is appended after the try without URL
	 * encoding, so it is present even if an encoding step failed.
	 */
	public static String buildCommonQueryParams(Context context) {
		String commonParams = "";
		try {
			commonParams = "" +
					"app_version=" + URLEncoder.encode(ContextCoreExtKt.getAppUserAgent ( context ), "UTF-8")
					+ "&lang=" + URLEncoder.encode(AnyCoreExtKt.getCountryCode().toLowerCase(), "UTF-8")
					+ "&phone_os=" + URLEncoder.encode("Android", "UTF-8")
					+ "&phone_version=" + URLEncoder.encode(android.os.Build.VERSION.RELEASE, "UTF-8")
					+ "&phone_model=" + URLEncoder.encode(android.os.Build.MODEL, "UTF-8")
					+ "&phone_brand=" + URLEncoder.encode(android.os.Build.BRAND, "UTF-8");

			if (MemberManager.obtain(context).hasMember()) {
				Member user = MemberManager.obtain(context).getMember();
				commonParams += "&auth_token=" + URLEncoder.encode(user.getAuthToken(), "UTF-8");

				if (user.getPublicToken() != null) {
					commonParams += "&public_token=" + URLEncoder.encode(user.getPublicToken(), "UTF-8");
				} else {
					commonParams += "&email=" + URLEncoder.encode(user.getEmail(), "UTF-8");
				}
				if (DeviceIdentifier.getDeviceId(context) != null) {
					commonParams += "&phone_identifier=" + URLEncoder.encode(DeviceIdentifier.getDeviceId(context), "UTF-8");
				}
			} else if (DeviceIdentifier.getDeviceId(context) != null) {
				commonParams += "&phone_identifier=" + URLEncoder.encode(DeviceIdentifier.getDeviceId(context), "UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		commonParams += "&appsflyer_uid=" + AppsFlyerLib.getInstance().getAppsFlyerUID(context);

		return commonParams;
	}

	public static boolean handleDeathCodeResponse(Context context, String message) {
		// Substring match of the death_code resource anywhere in the body; the broadcast uses the
		// DataManager.DEATH_CODE action and returns true so the caller stops.
		if (message.contains(context.getResources().getString(R.string.death_code))) {
			context.sendBroadcast(new Intent(DataManager.DEATH_CODE));
			return true;
		} else {
			return false;
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		// Utilisation pleinement le gestionnaire de connectivité d'Android pour savoir si il peut y avoir une connexion
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService ( Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		// Connected means an active link exists, not that the server answers.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
