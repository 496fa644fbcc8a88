/*
 * Shows a pay or request summary, either as a two-tab pager (pay first, request second) or as a
 * single fragment in a container, chosen by the "isSegmentedControlDisplayed" intent extra. The
 * "SUMMARY_REQUEST_PARAMS" extra picks the request side: it selects the request tab or fragment,
 * shows the fees text and decides which toolbar QR button is visible. When "isQRCodeDisplayed" is
 * set, two QR buttons are added to the toolbar; they cross-fade as tabs change and call reset or
 * submit on the shown fragment. onCreate must build the pager or container before the toolbar,
 * because the toolbar code registers on the pager and reads the mode flag.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.LinearLayout
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.fragment.BaseFragment
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.core.platform.view.tablayout.LydiaTabPage
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ActivityPayRequestSummaryViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import com.jalbenex.core.R as CoreR

@AndroidEntryPoint
class PayRequestSummaryViewActivity: Hilt_PayRequestSummaryViewActivity() {

    /**
     * Inflated on first access, without synchronization, so it must only be read on the main
     * thread; setContentView in onCreate is normally the first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPayRequestSummaryViewBinding.inflate(layoutInflater) }

    @Inject
    lateinit var synchronizer: FeatureSynchronizer

    @Inject
    lateinit var paymentTracker: PaymentTracker

    // Gives focus to the selected page once the pager has laid it out
    private val customFocusPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Raising the offscreen limit keeps both pages alive, and posting defers the focus request
        // until the pager has laid out. The casts rely on setPages listing the pay page at index 0
        // and the request page at index 1.
        override fun onPageSelected(position: Int) {
            binding.payRequestPager.offscreenPageLimit = 2
            binding.payRequestPager.post {
                when (position) {
                    0 -> (binding.payRequestPager.fragments[0] as SummaryPayFragment).requestCustomFocus()
                    1 -> (binding.payRequestPager.fragments[1] as SummaryRequestFragment).requestCustomFocus()
                }
            }
        }
    }

    /**
     * Both flags default to true and are overwritten from intent extras in onCreate. The QR click
     * listeners read isSegmentedControlDisplayed later, to decide where to look for the current
     * fragment.
     */
    private var isSegmentedControlDisplayed: Boolean = true
    private var isQRCodeDisplayed: Boolean = true

    /**
     * Gives the given summary layout this activity's confirm button, so every summary fragment
     * drives the same button in the activity layout.
     */
    fun bindConfirmButton(summaryLayout: BasePayRequestSummaryLayout) {
        summaryLayout.confirmButton = binding.summaryConfirmButton
    }

    /**
     * The fees text is visible only when the intent carries request params; pay flows hide it.
     */
    fun updateRequestFeesVisibility() {
        if (intent.hasExtra("SUMMARY_REQUEST_PARAMS")) {
            binding.requestFeesText.show()
        } else {
            binding.requestFeesText.hide()
        }
    }

    /**
     * Builds both QR button holders on every call, but attaches each to the right-hand toolbar
     * container only if its key is not yet in rightToolbarActionIds, so a repeated call adds no
     * duplicate buttons.
     */
    fun initQRCodeToolbar() {
        binding.root.apply {
            val payQrCode = IconButtonViewHolder.create(
                context,
                findViewById<ViewGroup>(R.id.header_constraint_toolbar_actions_right)
            )
            payQrCode.bubble.setImageDrawable(context.getDrawableOrNull(R.drawable.ic_qr_code))
            payQrCode.bubble.clearColorFilter()
            payQrCode.icon.visibility = View.GONE
            if (!rightToolbarActionIds.containsKey("QR_CODE_PAY_TOOLBAR_ID")) {
                val layout = findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right)
                payQrCode.view.apply {
                    setOnClickListener {
                        // In pager mode the action targets the page currently shown; otherwise it
                        // targets the fragment in the container. The safe cast makes the click do
                        // nothing when that fragment is not a pay summary.
                        if (isSegmentedControlDisplayed) {
                            (binding.payRequestPager.currentFragment as? SummaryPayFragment)?.reset()
                        } else {
                            (binding.fragmentContainerView.getFragment<Fragment>() as? SummaryPayFragment)?.reset()
                        }
                        paymentTracker.trackTransferPayTabQRCodeGenerated()
                    }
                }
                // Index -1 appends the button after any actions already in the container.
                layout.addView(payQrCode.view, -1)
                rightToolbarActionIds["QR_CODE_PAY_TOOLBAR_ID"] = payQrCode
                layout.show()
                payQrCode.setVisible(true)
            }

            val scanQrCode = IconButtonViewHolder.create(
                context,
                findViewById<ViewGroup>(R.id.header_constraint_toolbar_actions_right)
            )
            scanQrCode.bubble.setImageDrawable(context.getDrawableOrNull(R.drawable.ic_request_qrcode))
            scanQrCode.bubble.clearColorFilter()
            scanQrCode.icon.visibility = View.GONE
            if (!rightToolbarActionIds.containsKey("QR_CODE_REQUEST_TOOLBAR_ID")) {
                val layout = findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right)


                scanQrCode.view.apply {
                    setOnClickListener {
                        if (isSegmentedControlDisplayed) {
                            (binding.payRequestPager.currentFragment as? SummaryRequestFragment)?.submit()
                        } else {
                            (binding.fragmentContainerView.getFragment<Fragment>() as? SummaryRequestFragment)?.submit()
                        }
                        paymentTracker.trackTransferCollectTabQRCodeGenerated()
                    }
                }
                layout.addView(scanQrCode.view, -1)
                rightToolbarActionIds["QR_CODE_REQUEST_TOOLBAR_ID"] = scanQrCode
                layout.show()
                scanQrCode.setVisible(true)
            }

            // With tabs, the visible button follows the selected page. Without tabs, the page
            // cannot change, so the button is chosen once from the request extra.
            if (isSegmentedControlDisplayed) {
                binding.payRequestPager.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        when (position) {
                            0 -> makePayQRCodeVisible(payQrCode, scanQrCode)
                            1 -> makeScanQRCodeVisible(payQrCode, scanQrCode)
                            else -> throw IllegalStateException(app.strings.O.a(4128) + position)
                        }
                    }
                })
            } else {
                if (intent.hasExtra("SUMMARY_REQUEST_PARAMS")) {
                    makeScanQRCodeVisible(payQrCode, scanQrCode)
                } else {
                    makePayQRCodeVisible(payQrCode, scanQrCode)
                }
            }

            // Width is known only after layout. Shifting the view left by its own width sets the
            // start point of the slide-in; for example, a 48 px button gets translationX -48f,
            // which the make…Visible animations then take back to 0.
            payQrCode.view.doOnNextLayout {
                // Collapse translation for animation
                payQrCode.view.translationX = -1 * payQrCode.view.width.toFloat()
            }

            scanQrCode.view.doOnNextLayout {
                // Collapse translation for animation
                scanQrCode.view.translationX = -1 * scanQrCode.view.width.toFloat()
                // The scan button also starts fully transparent, so only the pay button appears
                // until a request state is chosen.
                scanQrCode.view.alpha = 0f
            }
        }
    }

    /**
     * Animates both buttons to translationX 0 over 150 ms, fading pay in and scan out.
     * AnticipateInterpolator first pulls backwards before moving forward. The start translation is
     * read when the animation is built, so a call made before the first layout starts from 0.
     */
    private fun makePayQRCodeVisible(payQrCode: IconButtonViewHolder, scanQrCode: IconButtonViewHolder) {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(payQrCode.view, "translationX", payQrCode.view.translationX, 0f),
                ObjectAnimator.ofFloat(payQrCode.view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(scanQrCode.view, "translationX", scanQrCode.view.translationX, 0f),
                ObjectAnimator.ofFloat(scanQrCode.view, "alpha", 1f, 0f)
            )
            duration = 150
            interpolator = AnticipateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Dropping the listeners once the set finishes releases the captured holders;
                    // cancel reuses this path.
                    animation.removeAllListeners()
                }

                // When the animation is cancelled, the end state is applied directly. The hidden
                // button is made INVISIBLE, so it keeps its space but stops receiving touches.
                override fun onAnimationCancel(animation: Animator) {
                    scanQrCode.view.apply {
                        alpha = 0f
                        visibility = View.INVISIBLE
                    }
                    payQrCode.view.apply {
                        alpha = 1f
                        translationX = 0f
                        visibility = View.VISIBLE
                    }
                    onAnimationEnd(animation)
                }
            })
            start()
        }
    }

    /**
     * Mirror of makePayQRCodeVisible: the scan button fades in and the pay button fades out, with
     * the same duration, interpolator and cancel snapping.
     */
    private fun makeScanQRCodeVisible(payQrCode: IconButtonViewHolder, scanQrCode: IconButtonViewHolder) {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(payQrCode.view, "translationX", payQrCode.view.translationX, 0f),
                ObjectAnimator.ofFloat(payQrCode.view, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(scanQrCode.view, "translationX", scanQrCode.view.translationX, 0f),
                ObjectAnimator.ofFloat(scanQrCode.view, "alpha", 0f, 1f)
            )
            duration = 150
            interpolator = AnticipateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {
                    scanQrCode.view.apply {
                        alpha = 1f
                        translationX = 0f
                        visibility = View.VISIBLE
                    }
                    payQrCode.view.apply {
                        alpha = 0f
                        visibility = View.INVISIBLE
                    }
                    onAnimationEnd(animation)
                }
            })
            start()
        }
    }

    /**
     * Builds the fragment from the intent every time, but adds it only while the container is
     * empty. After the activity is recreated, the fragment manager has already restored the
     * earlier fragment, so the new instance is simply discarded.
     */
    fun initFragmentContainer() {
        val fragment: BaseFragment = if (intent.hasExtra("SUMMARY_REQUEST_PARAMS")) {
            SummaryRequestFragment.fromIntent(intent)
        } else {
            SummaryPayFragment.fromIntent(intent)
        }
        if (supportFragmentManager.findFragmentById(R.id.fragment_container_view) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container_view, fragment).commit()
        }
        binding.payRequestPager.hide()
        binding.fragmentContainerView.show()
    }

    /**
     * The page order here defines the positions 0 and 1 that the focus callback and the QR page
     * callback switch on. A request intent selects the request tab before the focus callback is
     * registered.
     */
    fun initPayRequestPager() {
        binding.payRequestPager.setPages(
            this,
            listOf(
                SummaryTabPages.PayPage(intent),
                SummaryTabPages.RequestPage(intent)
            )
        )
        if (intent.hasExtra("SUMMARY_REQUEST_PARAMS")) {
            binding.payRequestPager.selectPageOfClass(SummaryTabPages.RequestPage::class.java)
        }
        binding.payRequestPager.pager.registerOnPageChangeCallback(customFocusPageChangeCallback)
        binding.payRequestPager.show()
        binding.fragmentContainerView.hide()
    }

    /**
     * The flags must be read before the init calls, because initQRCodeToolbar branches on
     * isSegmentedControlDisplayed and, in pager mode, registers on the pager that
     * initPayRequestPager has just configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Asks the synchronizer to sync credit cards each time the activity is created, including
        // after recreation.
        synchronizer.requestSync(SyncFeature.CREDIT_CARDS)
        isSegmentedControlDisplayed = intent.getBooleanExtra("isSegmentedControlDisplayed", true)
        isQRCodeDisplayed = intent.getBooleanExtra("isQRCodeDisplayed", true)
        if (isSegmentedControlDisplayed) {
            initPayRequestPager()
        } else {
            initFragmentContainer()
        }
        if (isQRCodeDisplayed) {
            initQRCodeToolbar()
        }
        updateRequestFeesVisibility()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen loses the foreground, so it does not stay
        // open over the next screen.
        KeyboardUtil.hideKeyboard(this)
    }

    companion object {}

    /**
     * Each tab keeps the launching intent and a provider that builds a fresh summary fragment from
     * it on demand. The tab title comes from a core string resource. Because the pages are data
     * classes, two pages are equal when their intents are equal.
     */
    sealed class SummaryTabPages(
        override val tabTitle: StringOrRes,
        override val fragmentProvider: () -> Fragment
    ) : LydiaTabPage {

        data class PayPage(val intent: Intent) : SummaryTabPages(
            CoreR.string.summary_view_pay_tab_title.styledOrPlain(),
            { SummaryPayFragment.fromIntent(intent) }
        )

        data class RequestPage(val intent: Intent) : SummaryTabPages(
            CoreR.string.summary_view_request_tab_title.styledOrPlain(),
            { SummaryRequestFragment.fromIntent(intent) }
        )
    }
}
