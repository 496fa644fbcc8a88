/*
 * Rewrites every outgoing request into a POST whose body carries the original parameters plus app
 * and device fields, and adds token fields unless the endpoint is marked NoAuth. intercept chooses
 * a multipart or url-encoded form body from the Multipart annotation. Both builders take the same
 * field map from buildHeaderParams. That map refreshes the token manager for the request URL and
 * fills a missing public token from the member use case, writing it back into the shared params.
 * It fails the call with IOException when no access token is available.
 */
package com.jalbenex.feature.oauth.interceptor

import android.content.Context
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import com.appsflyer.AppsFlyerLib
import com.jalbenex.core.extension.getAppUserAgent
import com.jalbenex.core.extension.getCountryCode
import com.jalbenex.core.injection.annotation.DeviceIdentifier
import com.jalbenex.core.network.annotations.NoAppSource
import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.feature.member.usecase.GetOptionalMember
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import retrofit2.http.Multipart

class LWebAuthInterceptor @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @param:DeviceIdentifier private val deviceIdentifier: String,
    private val tokenManager: OAuthTokenManager,
    private val memberUseCase: GetOptionalMember
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain.request()) {
            // Multipart endpoints keep their parts in a multipart body; every other request,
            // including one with no body, gets a form body.
            val formBody = if (findAnnotation(Multipart::class.java) != null) {
                buildMultipartBody(this)
            } else {
                buildFormBody(this)
            }

            // The rebuilt body is always sent with POST, whatever method the request had, while
            // URL and headers carry over through newBuilder.
            return chain.proceed(newBuilder().post(formBody).build())
        }
    }

    private fun bodyToString(request: RequestBody?): String {
        val buffer = Buffer()
        // writeTo returns Unit, so the elvis only fires when the body itself is null, giving an
        // empty string.
        request?.writeTo(buffer) ?: return ""
        return buffer.readUtf8()
    }

    /**
     * Falls back to the raw string if encoding throws, so a field is never dropped for failing to
     * encode.
     */
    private fun urlEncode(string: String): String {
        return try {
            return URLEncoder.encode(string, "UTF-8")
        } catch (e: Throwable) {
            string
        }
    }

    private fun buildHeaderParams(request: Request): Map<String, String> {
        // Endpoints annotated NoAppSource are sent without the X-App-Source field.
        val addAppSource = request.findAnnotation(NoAppSource::class.java) == null
        return HashMap<String, String>().apply {

            put("app_version", urlEncode(getAppUserAgent(context)))
            put("lang", urlEncode(getCountryCode().lowercase()))
            put("phone_os", urlEncode("Android"))
            put("phone_version", urlEncode(Build.VERSION.RELEASE))
            put("phone_model", urlEncode(Build.MODEL))
            put("phone_brand", urlEncode(Build.BRAND))
            if (addAppSource) {
                put("X-App-Source", urlEncode("banking-app"))
            }

            // NoAuth endpoints get only the app and device fields, with no tokens, phone
            // identifier or appsflyer_uid.
            if(request.findAnnotation(NoAuth::class.java) == null) {
                //token refresh call for each request to LWeb
                tokenManager.updateFor(request.url.toString())

                val params = tokenManager.params
                var publicToken = params.publicToken

                // check if public token is missing
                if (publicToken == null) {
                    // blockingGet holds the OkHttp thread until the member Single emits; an absent
                    // member aborts the call with IOException.
                    val member = memberUseCase
                        .buildSingle(Unit)
                        .blockingGet()

                    if(!member.isPresent) {
                        // error getting public token
                        throw IOException("Member not present, failed to fetch public token")
                    }

                    // Written back into the shared params so the next request finds it set and
                    // skips the member lookup.
                    publicToken = member.get().publicToken!!
                    // store public token
                    params.publicToken = publicToken
                }

                val accessToken = params.accessToken?.accessToken

                put("public_token", urlEncode(publicToken))
                // Throwing here discards the whole map, so the request is never sent.
                if (accessToken == null) {
                    // error getting the access token
                    throw IOException("Access token is null")
                }

                put("access_token", urlEncode(accessToken))
                put("phone_identifier", urlEncode(deviceIdentifier))

                // Added only when the SDK returns an id, and unlike the other fields it is not
                // passed through urlEncode.
                AppsFlyerLib.getInstance().getAppsFlyerUID(context)?.run {
                    put("appsflyer_uid", this)
                }
            }
        }
    }

    private fun buildFormBody(request: Request): FormBody {
        val formBuilder = FormBody.Builder()

        // Re-parses the existing url-encoded body as key=value pairs split on '&'; a null or empty
        // body adds nothing. For example, "a=1&b=x%25y" yields a=1 and b=x%y, and FormBody encodes
        // the decoded value once more.
        bodyToString(request.body)
            .takeIf { it.isNotEmpty() }
            ?.split("&")
            ?.map { param ->
                val paramElements = param.split("=")
                paramElements[0] to paramElements[1]
            }
            ?.forEach {
                //decode values to avoid '%' char being encoded twice
                val value = URLDecoder.decode(it.second, "UTF-8")
                formBuilder.add(it.first, value)
            }

        // The extra fields are appended after the original ones, so a key already in the body is
        // sent twice rather than replaced.
        buildHeaderParams(request).forEach {
            formBuilder.add(it.key, it.value)
        }

        return formBuilder.build()
    }

    /**
     * Extra fields go first as form-data parts, followed by the original parts unchanged.
     */
    private fun buildMultipartBody(request: Request): MultipartBody {
        val multipartBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        buildHeaderParams(request).forEach {
            multipartBuilder.addFormDataPart(it.key, it.value)
        }

        (request.body as MultipartBody).parts.forEach {
            multipartBuilder.addPart(it)
        }

        return multipartBuilder.build()
    }

    companion object
}
