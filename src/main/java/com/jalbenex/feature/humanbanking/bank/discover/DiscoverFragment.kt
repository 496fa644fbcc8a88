/*
 * Shows the discover feed in a vertical list and routes item clicks. On view creation it builds
 * the adapter, attaches it to the recycler, records a discover-tab tracking event, then subscribes
 * to the view model's feed. Each feed the view model emits is pushed into the adapter. Blog posts
 * get their own click listener, registered by item class, which opens the post link in a web view.
 */
package com.jalbenex.feature.humanbanking.bank.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.databinding.FragmentDiscoverBinding
import com.jalbenex.feature.humanbanking.bank.di.discover.HumanBankingDiscoverViewModelBinder
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingBlogPost
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.password.ui.PasswordNavigator
import com.jalbenex.feature.profile.ProfileNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {

    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject internal lateinit var profileNavigator: ProfileNavigator
    @Inject internal lateinit var passwordNavigator: PasswordNavigator
    @Inject internal lateinit var physicalLydiaCardNavigator: PhysicalLydiaCardNavigator
    @Inject internal lateinit var tracker: HumanBankingBankInternalTracker

    private val binding: FragmentDiscoverBinding by fragmentViewBinding(FragmentDiscoverBinding::bind)
    /**
     * Assigned only in initRecycler; onDiscoverFeed reads it, so initRecycler has to run before
     * the feed is observed.
     */
    private lateinit var discoverAdapter: DiscoverFeedAdapter
    private val viewModel: HumanBankingDiscoverViewModelBinder by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_discover, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observe below, because a LiveData value already held can
        // reach onDiscoverFeed as soon as the observer becomes active.
        initRecycler()
        tracker.trackDiscoverTabClicked()
        observe(viewModel.discoverFeed(), ::onDiscoverFeed)
    }

    private fun initRecycler() {
        discoverAdapter = DiscoverFeedAdapter(
            {
                navigator.discoverNavigator().openDiscoverItem(requireActivity(), it)
            },
            {
            }
        )
        // The recycler is reached through binding.root, the layout inflated from fragment_discover
        // in onCreateView.
        binding.root.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.root.recycler.adapter = discoverAdapter
        // clickListeners is keyed by item class, so only entries of type HumanBankingBlogPost
        // dispatch to the listener added here.
        with(discoverAdapter.clickListeners) {
            put(HumanBankingBlogPost::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    // The cast relies on the map key tying this listener to HumanBankingBlogPost
                    // entries.
                    val post = entity as HumanBankingBlogPost
                    // activity is null once the fragment is detached, and then nothing opens;
                    // otherwise a suffix from the string table is appended to the post link.
                    activity?.openWebView(post.link + O.a(20129))
                }
            })
        }
    }

    /**
     * Runs for each feed value the LiveData emits and hands the whole feed to the adapter.
     */
    private fun onDiscoverFeed(feed: HumanBankingDiscoverViewModelImpl.DiscoverFeed) {
        discoverAdapter.updateFeed(feed)
    }
}
