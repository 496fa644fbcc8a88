/*
 * Builds an https product URL from the configuration and request, then shows it by adding a
 * Compose view over the activity's content root. Tink is given the configuration, request,
 * callbacks and product path first, and later calls to it supply the host and three query values.
 * Each non-empty request property becomes another query parameter, and list properties are joined
 * by commas. The launch mode then picks the full-screen or bottom-sheet composable, and both
 * receive the URL and the root ViewGroup.
 */
package flow

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.content.DefaultContent
import app.ui.content.FullScreenContent
import app.ui.content.ModalContent
import app.ui.content.ParamNameMapper
import app.ui.content.ThemeResolver
import com.raltavik.link.core.base.Tink
import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.configuration.Configuration
import com.raltavik.link.core.navigator.FullScreen
import com.raltavik.link.core.navigator.LaunchMode
import com.raltavik.link.core.navigator.Modal
import com.raltavik.link.sdk.R
import java.net.URLDecoder
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import logging.LogCategory
import logging.LogHelper.logDebug

object FlowLauncher {
    fun launch(
        launchMode: LaunchMode,
        activity: Activity,
        configuration: Configuration,
        request: RequestType,
        productPath: String,
        onSuccess: ((Any?) -> Unit),
        onError: ((Any?) -> Unit)
    ) {
        // These setup calls run in this order before any value is read from Tink, and k is the
        // only one given the inputs.
        Tink.k(configuration, request, onSuccess, onError, productPath)
        Tink.s()
        Tink.r()
        val host = Tink.b()

        logDebug(LogCategory.Init, "Building product url")

        val builder = Uri.Builder().scheme("https").encodedAuthority(host.plus(productPath))

        // Query names come from string resources, so renaming a resource changes the URL the
        // content receives.
        builder.appendQueryParameter(activity.getString(R.string.clientId), Tink.d())
        builder.appendQueryParameter(activity.getString(R.string.redirectUri), Tink.f())
        builder.appendQueryParameter(activity.getString(R.string.appUri), Tink.a())
        builder.appendQueryParameter(activity.getString(R.string.autoRedirectMobile), "true")
        builder.appendQueryParameter(
            activity.getString(R.string.theme),
            ThemeResolver.resolveTheme(activity).name
        )

        // Each property of the request's runtime class becomes a parameter named through
        // ParamNameMapper. Non-list values are skipped when null or when their text is empty, and
        // lists are skipped when null or empty.
        request.javaClass.kotlin.memberProperties.forEach { param ->
            val realValue = param.get(request)
            if (param.returnType.classifier != List::class && realValue != null && realValue.toString().isNotEmpty()) {
                builder.appendQueryParameter(
                    ParamNameMapper.map(param.name),
                    realValue.toString()
                )
            } else if (param.returnType.classifier == List::class && realValue != null && (realValue as List<*>).isNotEmpty()) {
                // Enum entries contribute their first declared property, or their name if they have none
                val paramValue = realValue.fold("") { acc, next ->
                    acc +
                            when (next) {
                                is Enum<*> -> " " + (next.javaClass.kotlin.declaredMemberProperties.firstOrNull()
                                    ?.let { firstParam -> firstParam.get(next).toString() } ?: next.name)
                                else -> " $next"
                            }
                }.trim().replace(" ", ",")
                // The fold puts a space before each element, then trim and replace turn the result
                // into a comma list. For example, enums A and B with no properties give " A B",
                // then "A,B". Spaces inside an element's text also become commas.
                builder.appendQueryParameter(ParamNameMapper.map(param.name), paramValue)
            }
        }

        // The authority is used as given, and query values keep the builder's percent-escapes, so
        // a value built as "a%20b" reaches the content as "a%20b".
        val decodedUrl = builder.build().toString()

        // Each branch attaches a new ComposeView to android.R.id.content on every call and passes
        // that same ViewGroup to its composable.
        when (launchMode) {
            is FullScreen -> {
                // logDebug is off unless enabled is passed, so these messages are not printed as
                // called here.
                logDebug(LogCategory.Init, "Launching the flow in Fullscreen mode")
                with(activity.findViewById<View>(android.R.id.content) as ViewGroup) {
                    addView(
                        ComposeView(context).apply {
                            setContent {
                                DefaultContent {
                                    FullScreenContent(
                                        launchMode = launchMode,
                                        url = decodedUrl,
                                        viewGroup = this@with
                                    )
                                }
                            }
                        }
                    )
                }
            }
            is Modal -> {
                logDebug(LogCategory.Init, "Launching the flow in Bottomsheet mode")

                with(activity.findViewById<View>(android.R.id.content) as ViewGroup) {
                    addView(
                        ComposeView(context).apply {
                            setContent {
                                DefaultContent {
                                    ModalContent(
                                        launchMode = launchMode,
                                        viewGroup = this@with,
                                        url = decodedUrl
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
