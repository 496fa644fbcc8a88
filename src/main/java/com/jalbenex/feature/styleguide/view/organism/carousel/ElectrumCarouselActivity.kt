/*
 * Shows a pager of five ad cards, each removable through its close button. The activity's items
 * list drives the pager: it is handed to the adapter in onCreate, and each close click removes the
 * clicked item from it before handing it over again. EmptyContentCard supplies the fixed content
 * card that every ad item wraps.
 */
package com.jalbenex.feature.styleguide.view.organism.carousel

import android.os.Bundle
import com.jalbenex.core.R
import com.jalbenex.core.extension.setupSmartMarginPagerTransformer
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.core.platform.util.braze.models.BackgroundLevel
import com.jalbenex.core.platform.util.braze.models.BrazeCTAFormat
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumCarouselBinding
import app.strings.O
import org.joda.time.LocalDateTime
import java.util.UUID

class ElectrumCarouselActivity : BaseActivity() {

    private val bindingLazy: Lazy<ActivityElectrumCarouselBinding> =
        lazy(mode = LazyThreadSafetyMode.NONE) {
            ActivityElectrumCarouselBinding.inflate(layoutInflater)
        }
    private val binding: ActivityElectrumCarouselBinding by bindingLazy

    /**
     * Each card's title is one shared prefix string with its index 0 to 4 appended.
     */
    private val items = mutableListOf<ElectrumCarouselItemView>().apply {
        repeat(times = 5) { i ->
            this += ElectrumCarouselAdItemView(EmptyContentCard(O.a(19975) + i))
        }
    }
    private var adapter = ElectrumCarouselItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            viewPager.adapter = adapter
            viewPager.setupSmartMarginPagerTransformer(offsetDp = 8, pageMarginDp = 16)
        }
        adapter.setItems(items = items)
        adapter.setClickListener(
            entityAsItem = ElectrumCarouselItemAdapter.ElectrumCarouselAdItemViewCloseButton::class.java
        ) { item ->
            val itemIndex: Int = items.indexOf(item.item)
            val itemPosition = itemIndex == 0

            items.remove(item.item)

            // Unless the first page was removed, move back to the previous page
            if (!itemPosition) {
                // For example, closing the page at index 3 of five leaves four items and selects
                // index 2, the page before it.
                binding.viewPager.currentItem = itemIndex - 1
                adapter.setItems(items = items)
                // post delays the transform request until the current message has finished, so it
                // runs after the item change above.
                binding.viewPager.post { binding.viewPager.requestTransform() }
            } else {
                // Index 0 has no previous page, so only the shortened list is handed over.
                adapter.setItems(items = items)
            }
        }
    }

    /**
     * Fixed-value content card whose logging, read and dismiss calls do nothing; each instance
     * gets a fresh random UUID id and an expiresAt of its creation time.
     */
    class EmptyContentCard(title: String) : ContentCard {

        override val id = UUID.randomUUID().toString()
        override val title = StringOrRes.ofText(string = title)
        override val description = StringOrRes.of(stringId = R.string.discover_braze_empty_state_card_description)
        override var url: String? = null
        override var buttonText: StringOrRes? = null
        override val openUriInWebView = true
        override var imageUrl2: String? = null
        override val isExpired = true
        override var isRead: Boolean = false
        val isShown = true
        override val isClickable = true
        override val ctaFormat = BrazeCTAFormat.NONE
        override val backgroundLevel = BackgroundLevel.NONE
        override var priority: Int? = null
        override val expiresAt: LocalDateTime = LocalDateTime.now()
        override var isPinned: Boolean = false
        override fun isDismissible(): Boolean = false

        override fun logImpression() = Unit
        override fun logClick() = Unit
        override fun markAsRead() = Unit
        override fun dismiss() = Unit
    }
}
