/*
 * Shows the impact information screen as a vertical list whose items come from the view model, and
 * turns each kind of item click into a tracking call plus a web view or a share sheet. onCreate
 * sets the inflated layout as content, attaches a layout manager and the adapter, subscribes the
 * adapter to listItems, and then registers one click handler per clicked-item class.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.shareTextDefaults
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaGreenInformationViewModel
import com.jalbenex.monolith.databinding.LydiaGreenInformationActivityLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LydiaGreenImpactActivity : Hilt_LydiaGreenImpactActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read from the main
     * thread. It is first read in onCreate, after layoutInflater is usable.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LydiaGreenInformationActivityLayoutBinding.inflate(layoutInflater) }
    /**
     * Built when the activity is constructed but empty until the view model's list arrives through
     * observe in onCreate.
     */
    private val adapter = LydiaGreenInformationAdapter()
    private val viewModel: LydiaGreenInformationViewModel by viewModels()

    @Inject
    lateinit var offerTracker: LydiaOfferTracker

    private fun setupRecycler() {
        // Without a layout manager the RecyclerView lays out no children, so this is set together
        // with the adapter before items can arrive.
        binding.root.recycler.layoutManager = LinearLayoutManager(this)
        binding.root.recycler.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupRecycler()
        // Every emission of listItems is handed to the adapter's setItems, so the list follows the
        // view model for the life of the observation.
        observe(viewModel.listItems, adapter::setItems)
        adapter.setClickListener(LydiaGreenInformationAdapter.FurtherOptionItem::class.java) {
            when (it) {
                LydiaGreenInformationAdapter.FurtherOptionItem.SubscribeNewsletter -> {
                    offerTracker.trackLgNlSubClicked()
                    openWebView(
                        getString(R.string.go_further_subscribe_lydia_green_newsletter_url_option),
                        null,
                        true
                    )
                }
                LydiaGreenInformationAdapter.FurtherOptionItem.ShareLydiaGreenFriends -> {
                    offerTracker.trackLgShareClicked()
                    // This is the only option that shares text instead of opening a web view.
                    this.shareTextDefaults(
                        this.getString(R.string.share_lydia_green_friends_option)
                    )
                }
                LydiaGreenInformationAdapter.FurtherOptionItem.BecomeAssociateNef -> {
                    offerTracker.trackLgLaNefMemberClicked()
                    openWebView(
                        getString(R.string.go_further_become_associate_url_option),
                        null,
                        true
                    )
                }
                LydiaGreenInformationAdapter.FurtherOptionItem.GetLydiaSalary -> {
                    offerTracker.trackLgWageClicked()
                    openWebView(
                        getString(R.string.get_lydia_salary_url),
                        null,
                        true
                    )
                }
            }
        }

        // Image and button clicks both log trackLgAllProjectsClicked, while text clicks below log
        // nothing.
        adapter.setClickListener(LydiaGreenInformationAdapter.ItemLydiaGreenClick.ItemImageLydiaGreenClick::class.java) {
            offerTracker.trackLgAllProjectsClicked()
            openWebView(
                getString(it.urlId),
                null,
                true
            )
        }
        adapter.setClickListener(LydiaGreenInformationAdapter.ItemLydiaGreenClick.ItemTextLydiaGreenClick ::class.java) {
            openWebView(
                getString(it.urlId),
                null,
                true
            )
        }
        adapter.setClickListener(LydiaGreenInformationAdapter.ItemLydiaGreenClick.ItemButtonLydiaGreenClick::class.java) {
            // The web view title comes from the item's string resource when titleWebview is set,
            // and otherwise from a fixed string. Unlike the other handlers, no third argument is
            // passed, so openWebView's default applies.
            val titleWebView = it.titleWebview?.let {
                getString(it)
            } ?: app.strings.O.a(13886)
            offerTracker.trackLgAllProjectsClicked()
            openWebView(
                getString(it.urlId),
                titleWebView
            )
        }

        // A partners click opens the la_nef_website_url page.
        adapter.setClickListener(LydiaGreenInformationAdapter.LydiaGreenPartnersClick::class.java){
            offerTracker.trackLgScreenOpened()
            openWebView(getString(R.string.la_nef_website_url), null, true)
        }
    }
}
