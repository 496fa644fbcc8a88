/*
 * Sends a string body over HttpURLConnection with a given Authorization header and HTTP method,
 * then parses the reply into a JSONObject. post and delete only fix the method before delegating
 * to callApi. A URL beginning with a prefix read from NativeHelper is used as given, and its
 * status code is merged into the returned JSON. Any other value is treated as a path under a fixed
 * base URL. callApi returns null when the network check fails or one of the caught exceptions
 * occurs, and an empty JSONObject when the body is empty.
 */
package com.jalbenex.feature.helpbot.network;

import android.content.Context;

import com.jalbenex.core.network.util.ApiManager;
import com.orhanobut.logger.Logger;

import app.strings.NativeHelper;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ClustaarApiManager extends ApiManager {

    public static JSONObject post(Context context, String url, String header, String params) {
        return callApi(context, url, header, params, "POST");
    }

    public static JSONObject delete(Context context, String url, String header, String params) {
        return callApi(context, url, header, params, "DELETE");
    }

    public static JSONObject callApi(Context context, String serverUrl, String header, String params, String method) {
		String directUrlPrefix = NativeHelper.getString(5850);
        if (!isNetworkAvailable(context)) {
            return null;
        }

        HttpURLConnection httpUrlConnection;
        java.net.URL url;
        JSONObject jSONResult = null;
        try {
            url = serverUrl.startsWith(directUrlPrefix) ? new java.net.URL(serverUrl) : new java.net.URL("https://helpbot-api.example/" + serverUrl);
            Logger.i("callApi :: " + url);
            Logger.i("params :: " + params);

            httpUrlConnection = (HttpURLConnection) url.openConnection();
            httpUrlConnection.setRequestMethod(method);
            httpUrlConnection.setUseCaches(false);
            httpUrlConnection.setDoInput(true);
            // setDoOutput(true) and the write below send a body for every method, DELETE included.
            // params must be non-null, or getBytes throws a NullPointerException, which is not
            // among the caught exceptions.
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setReadTimeout(20000);
            httpUrlConnection.setRequestProperty("Authorization", header);

            DataOutputStream outputStream = new DataOutputStream(httpUrlConnection.getOutputStream());
			outputStream.write(params.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
            outputStream.close();

            InputStream inputStream;
            // For a direct URL, a 2xx status reads the body, and any other status reads the error
            // stream, returning an empty JSONObject if there is none. For other URLs,
            // getInputStream throws IOException on an error status, which leads to a null return.
            if (serverUrl.startsWith(directUrlPrefix)) {
                if (httpUrlConnection.getResponseCode() >= 200 && httpUrlConnection.getResponseCode() <= 299) {
                    inputStream = httpUrlConnection.getInputStream();
                } else {
                    inputStream = httpUrlConnection.getErrorStream();
                    if (inputStream == null) {
                        return new JSONObject();
                    }
                }
            } else {
                inputStream = httpUrlConnection.getInputStream();
            }

            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
            String rline;

            StringBuffer response = new StringBuffer();
            while ((rline = in.readLine()) != null) {
                response.append(rline);
                // Each line's break is replaced by '\r', including after the last line, and the
                // trimming below depends on that.
                response.append('\r');
            }

            in.close();

            String responseServer = response.toString();

            // Drops the trailing "}\r" and appends the HTTP status code to the JSON body
            if (serverUrl.startsWith(directUrlPrefix) && responseServer.length() > 0) {
                // Example: the body {"ok":true} is read as {"ok":true}\r and trimmed to
                // {"ok":true. With status 200 it then becomes {"ok":true,
                // "json_injection_response_code": 200}.
                responseServer = responseServer.substring(0, responseServer.length() - 2);
                responseServer += ", \"json_injection_response_code\": " + httpUrlConnection.getResponseCode() + "}";
            }

            Logger.i("callApi response " + serverUrl + " :: " + responseServer);

            if (responseServer.length() == 0) {
                jSONResult = new JSONObject();
            } else {
                jSONResult = new JSONObject(responseServer);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jSONResult;

    }
}
