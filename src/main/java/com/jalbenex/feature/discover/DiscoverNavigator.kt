/*
 * Routes discover content to the right destination: a new screen, an in-place data-sharing popup,
 * a web view or the deep-link scheme handler. `openItem` dispatches on the item subtype. Brick
 * items without a deep link go through `navigateFromInterstitial`, which either shows a
 * three-choice popup or opens a default link. `navigateFromSlug` resolves a slug against the
 * locally known universe list, falls back to a sync, and hands the match to `openItem` through a
 * `LiveData` observed on the activity. Outgoing links get member data substituted into their query
 * parameters by `MemberPropertyMapper.fillPlaceholders`.
 */
package com.jalbenex.feature.discover

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getRequiredStringResource
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.feature.deeplink.api.SchemeNavigator
import com.jalbenex.feature.discover.model.DiscoverInterstitialItem
import com.jalbenex.feature.discover.model.DiscoverItem
import com.jalbenex.feature.discover.model.DiscoverItem.DiscoverBrazeItem
import com.jalbenex.feature.discover.model.DiscoverItem.DiscoverBrickItem
import com.jalbenex.feature.discover.model.DiscoverItem.DiscoverUniverseItem
import com.jalbenex.feature.discover.tracking.DiscoverTracker
import com.jalbenex.feature.discover.usecase.GetDiscoverUniverseItemUseCase
import com.jalbenex.feature.discover.usecase.SyncDiscoverUniverseUseCase
import com.jalbenex.feature.discover.view.DiscoverInterstitialActivity
import com.jalbenex.feature.discover.view.DiscoverUniverseActivity
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import org.jetbrains.anko.startActivity

/**
 * The member is read through its provider each time a link is built rather than captured once in
 * this singleton, and the scheme navigator is resolved on first use.
 */
@Singleton
class DiscoverNavigator @Inject constructor(
    private val member: Provider<Member>,
    private val tracker: DiscoverTracker,
    private val getDiscoverUniverseItemUseCase: GetDiscoverUniverseItemUseCase,
    private val syncDiscoverUniverseUseCase: SyncDiscoverUniverseUseCase,
    private val schemeNavigator: Lazy<SchemeNavigator>
) {

    /**
     * Searches only two levels: each top-level item, then its direct children, before moving to
     * the next top-level item. A child of the first item therefore wins over a later top-level
     * item with the same slug, and slugs nested deeper are never found.
     */
    private fun findBySlug(
        slug: String,
        universeItems: List<DiscoverUniverseItem>
    ): DiscoverItem? {
        universeItems.forEach { item ->
            if (item.slug == slug) {
                // `forEach` is inline, so this return exits `findBySlug` itself, not just the
                // lambda.
                return item
            } else {
                item.universeItems.forEach { subItem ->
                    if (subItem.slug == slug) {
                        return subItem
                    }
                }
            }
        }

        return null
    }

    /**
     * The popup is used only when both data-sharing keys are set. Otherwise the default link opens
     * directly, so `defaultLinkKey` must be non-null on that path. The result is the popup or
     * `Unit`, hence `Any`.
     */
    fun navigateFromInterstitial(
        activityContext: Context,
        discoverInterstitialItem: DiscoverInterstitialItem
    ): Any {
        return if (discoverInterstitialItem.dataSharingLinkKey != null &&
            discoverInterstitialItem.dataSharingManualLinkKey != null
        ) {
            LydiaPopup.create(activityContext, null).apply {
                addDrawable(R.drawable.ic_popup_wand)
                addTitle(
                    title = StringOrRes.fromRes(R.string.activity_marketplace_interstitial_popup_title),
                    description = StringOrRes.fromRes(R.string.activity_marketplace_interstitial_popup_description)
                )
                // Accepting opens the data-sharing link with member placeholders filled, records a
                // positive answer and closes the popup.
                button(StringOrRes.fromRes(R.string.activity_marketplace_interstitial_popup_yes), true) {
                    activityContext.openUrl(
                        MemberPropertyMapper.fillPlaceholders(
                            activityContext.getRequiredStringResource(discoverInterstitialItem.dataSharingLinkKey),
                            member.get()
                        )
                    )
                    tracker.trackDataSharingAnswer(discoverInterstitialItem.slug, true)
                    dismiss()
                }
                // Opens the manual link unmodified and leaves the popup open, so the user can
                // still answer afterwards.
                button(StringOrRes.fromRes(R.string.activity_marketplace_interstitial_popup_know_more)) {
                    activityContext.openWebView(
                        activityContext.getRequiredStringResource(discoverInterstitialItem.dataSharingManualLinkKey
                        )
                    )
                }
                // Declining falls back to the default link with placeholders filled. The `!!`
                // throws if the item has data-sharing keys but no default key.
                button(StringOrRes.fromRes(R.string.activity_marketplace_interstitial_popup_no)) {
                    activityContext.openUrl(
                        MemberPropertyMapper.fillPlaceholders(
                            activityContext.getRequiredStringResource(discoverInterstitialItem.defaultLinkKey!!
                            ),
                            member.get()
                        )
                    )
                    tracker.trackDataSharingAnswer(discoverInterstitialItem.slug, false)
                    dismiss()
                }
                // Only show the popup while its activity is not finishing
                val activity = activityContext.getAppCompatActivity()
                // A null activity compares as not-true, so the popup is also shown when the
                // context cannot be resolved to an activity. The `isShowing` check prevents
                // showing the same popup twice.
                if (activity?.isFinishing != true && !isShowing) {
                    show()
                }
            }
        } else {
            // Despite its name, `urlKey` holds the final URL after placeholder substitution, not a
            // resource key.
            val urlKey = MemberPropertyMapper.fillPlaceholders(
                activityContext.getRequiredStringResource(discoverInterstitialItem.defaultLinkKey!!),
                member.get()
            )
            activityContext.openUrl(urlKey)
            // Makes both branches yield a value so the expression types as `Any`.
            Unit
        }
    }

    /**
     * The result is whatever the chosen branch produces, and is null when a brick item cannot be
     * converted to an interstitial item.
     */
    @Suppress("MagicNumber")
    fun openItem(
        activity: Activity,
        discoverItem: DiscoverItem,
        source: String = "app",
        reason: String? = null
    ): Any? {
        return when (discoverItem) {
            is DiscoverBrickItem -> {
                // The stored deep link lacks a scheme: for example, a stored value of `a/b`
                // becomes the resource scheme, then `://`, then `a/b`.
                if (discoverItem.deepLink != null) {
                    schemeNavigator.get().tryHandleSchemeUrl(
                        activity,
                        "${activity.getString(R.string.redirect_scheme_v2)}://${discoverItem.deepLink}"
                    )
                } else {
                    // Already inside a universe screen, the interstitial is handled in place via
                    // the popup flow instead of stacking a new interstitial activity.
                    if (activity is DiscoverUniverseActivity) {
                        discoverItem.toInterstitialItem()?.let {
                            navigateFromInterstitial(activity, it)
                        }
                    } else {
                        discoverItem.toInterstitialItem()?.let {
                            // Without an explicit reason, the item's own slug is recorded as the
                            // reason.
                            activity.startActivity<DiscoverInterstitialActivity>(
                                "PARAM_INTERSTITIAL_ITEM" to it,
                                "Source" to source,
                                "reason" to (reason ?: discoverItem.slug)
                            )
                        }
                    }
                }
            }
            is DiscoverUniverseItem -> {
                // Without an explicit reason, `"discover_tab"` is used.
                activity.startActivity<DiscoverUniverseActivity>(
                    "PARAM_DISCOVER_UNIVERSE_SLUG" to discoverItem.slug,
                    "Source" to source,
                    "reason" to (reason ?: "discover_tab")
                )
            }
            is DiscoverBrazeItem -> {
                // Web-view cards open their URL, or the empty-state URL from resources when the
                // card has none. Other cards pass their URL, possibly null, to the scheme handler.
                if (discoverItem.contentCard.openUriInWebView) {
                    discoverItem.contentCard.url?.let {
                        activity.openWebView(discoverItem.contentCard.url)
                    } ?: activity.openWebView(activity.getString(R.string.discover_headline_empty_state_url))
                } else {
                    schemeNavigator.get().tryHandleSchemeUrl(activity, discoverItem.contentCard.url)
                }
            }
        }
    }

    /**
     * If neither the local list nor the synced list contains the slug, nothing opens and no error
     * is reported.
     */
    fun navigateFromSlug(activity: BaseActivity, slug: String, source: String, reason: String) {
        val discoverItemLiveData = MutableLiveData<DiscoverItem>()
        activity.observe(discoverItemLiveData) {
            // The live data is only ever set with results of `findBySlug` that passed a null
            // check, so this `!!` holds.
            openItem(activity, it!!, source = source, reason = reason)
        }

        getDiscoverUniverseItemUseCase.execute(
            onSuccess = { universeItems ->
                findBySlug(slug, universeItems)?.let {
                    // `LiveData.setValue` must run on the main thread, so the use case callbacks
                    // are expected to arrive there.
                    discoverItemLiveData.setValue(it)
                } ?: run {
                    // A sync is attempted only when the slug is missing from the local list.
                    syncDiscoverUniverseUseCase.execute(onSuccess = { items ->
                        findBySlug(slug, items)?.let {
                            discoverItemLiveData.setValue(it)
                        }
                    })
                }
            }
        )
    }

    data class OpenProductEvent(
        var discoverItem: DiscoverItem,
        var source: String,
        var reason: String
    )

    /**
     * Each constant pairs a placeholder name, written in URLs as the name inside double braces,
     * with the member value that replaces it.
     */
    enum class MemberPropertyMapper(val propertyName: String, val mapper: (Member) -> String) {
        ACCOUNT_HASH("account_hash", { it.accountHash }),
        EMAIL("email", Member::email),
        FIRST_NAME("first_name", Member::firstName),
        LAST_NAME("last_name", Member::lastName),
        PHONE("phone", Member::mobileNumber),
        STREET("street", Member::address),
        CITY("city", Member::city),
        ZIP_CODE("zip_code", Member::zipCode),
        ADDRESS("address", { String.format("%s %s %s", it.address, it.zipCode, it.city) });

        companion object {
            /**
             * Rebuilds the URL from scheme, authority, path and query only, so any fragment is
             * dropped. `queryParameterNames` is a set and `getQueryParameter` returns the first
             * value, so a repeated parameter collapses to its first occurrence.
             */
            fun fillPlaceholders(dataSharingUrl: String, member: Member): String {
                val parsedUri = Uri.parse(dataSharingUrl)
                val uriBuilder = Uri.Builder()
                    .scheme(parsedUri.scheme)
                    .authority(parsedUri.authority)
                    .appendEncodedPath(parsedUri.encodedPath?.removePrefix("/"))

                parsedUri.queryParameterNames.forEach { parameter ->
                    var parameterValue = parsedUri.getQueryParameter(parameter)
                    // Only one placeholder per parameter is replaced, chosen by declaration order.
                    // For example, a value of `{{first_name}}.{{last_name}}` gets the first name,
                    // but `{{last_name}}` stays literal.
                    values().firstOrNull { parameterValue?.contains("{{${it.propertyName}}}") == true }?.let {
                        parameterValue = parameterValue?.replace("{{${it.propertyName}}}", it.mapper(member))
                    }
                    // The value is encoded again here, since `getQueryParameter` returned it
                    // decoded.
                    uriBuilder.appendQueryParameter(parameter, parameterValue)
                }

                return uriBuilder.build().toString()
            }
        }
    }
}
