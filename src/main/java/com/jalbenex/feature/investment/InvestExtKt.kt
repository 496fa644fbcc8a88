/*
 * Keeps one process-wide investment time range in a top-level LiveData, wires tab-based segmented
 * controls to it and turns lifecycle and range changes into sync calls, next to formatting helpers
 * for euro amounts and percentages. A control set up by setUpTimeRange stores the picked range
 * after a delay, then asks the given InvestSyncViewModel to sync and calls the callback.
 * registerInvestSync follows the same range through the view model, plus the owner's lifecycle, to
 * decide when to sync and with which reason.
 */
package com.jalbenex.feature.investment

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.formatPercent
import com.jalbenex.core.extension.formatTrimmed
import com.jalbenex.core.extension.getOrNull
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.onTabSelected
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.signPrefix
import com.jalbenex.database.features.investment.entity.InvestAccountDO
import com.jalbenex.designsystem.electrum.organism.segmentedcontrol.ElectrumSegmentedControl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestTimeRangeLayoutBinding
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import app.strings.O
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

val defaultTimeRange = InvestmentTimeRange.FIVE_YEAR

/**
 * Only the tab listener in setUpTimeRange writes this holder, so every reader sees the range last
 * picked on any control.
 */
private val timeRangeData = MutableLiveData(defaultTimeRange)

val selectedTimeRange: InvestmentTimeRange
  get() = timeRangeData.value ?: defaultTimeRange

val timeRangeLiveData: LiveData<InvestmentTimeRange>
  get() = timeRangeData.asLiveData()

fun InvestmentRegistrationState.registrationCtaStringRes(): Int? {
  return when (this) {
    InvestmentRegistrationState.NOT_STARTED -> R.string.invest_discover_mode_start_registration_cta
    InvestmentRegistrationState.PENDING -> R.string.invest_discover_mode_resume_registration_cta
    InvestmentRegistrationState.PENDING_WITH_KYC_PENDING -> R.string.invest_discover_mode_resume_registration_cta
    // Registered users get no call to action, so callers must handle null; both pending states
    // share the resume text.
    InvestmentRegistrationState.REGISTERED -> null
  }
}

private fun coerceFractionDigits(fractionDigitsCount: Int): Int {
  // Anything under 2 becomes 2: 0 or 1 digits give 2, 3 stays 3.
  return if (fractionDigitsCount < 2) 2 else fractionDigitsCount
}

private fun formatCurrency(amount: Float, currency: String, locale: Locale) =
  NumberFormat.getCurrencyInstance(locale).apply {
    this.currency = Currency.getInstance(currency)
    // Counts the digits after the separator in the trimmed text, splitting on dot or comma to
    // cover either locale; "12.345" gives 3, "12" gives 0 and then 2.
    val fractionDigitsCount = amount.formatTrimmed(10, 2).split(".", ",").getOrNull(1)?.length ?: 0
    // Min and max are equal, so the output shows exactly that many digits.
    minimumFractionDigits = coerceFractionDigits(fractionDigitsCount)
    maximumFractionDigits = coerceFractionDigits(fractionDigitsCount)
  }.format(amount)

fun Float?.formatEuroAmount(withSign: Boolean = false): String = when {
  this == null -> O.a(16688)
  // A negative amount always takes the signed branch, even with withSign false; signPrefix writes
  // the sign and the number is formatted from its absolute value.
  !withSign && !(this < 0) -> formatCurrency(this, "EUR", Locale.getDefault())
  else -> {
    "${this.signPrefix()} ${
      formatCurrency(Math.abs(this), "EUR", Locale.getDefault())
    }"
  }
}

fun Float?.formatPercent(withSign: Boolean = true): String {
  return if (this == null) {
    "-,-- %"
  } else {
    buildString {
      if (withSign) {
        append("${this@formatPercent.signPrefix()} ")
      }
      // The sign is already written, so only the absolute value is formatted and no second minus
      // appears.
      append(Math.abs(this@formatPercent).formatPercent(2))
    }
  }
}

/**
 * First 50, last 60 gives 20; with a first of 0, float division gives an infinite result, or NaN
 * when last is also 0.
 */
fun percentChange(first: Float, last: Float) = (last - first) / first * 100

@SuppressLint("ClickableViewAccessibility")
fun InvestTimeRangeLayoutBinding.setUpTimeRange(
  investSyncViewModel: InvestSyncViewModel? = null,
  viewGroupForPadding: ViewGroup? = null,
  onTimeRangeChanged: ((InvestmentTimeRange) -> Unit)? = null
) {
  // Forwards every touch on the container to the control and consumes it, so the whole container
  // acts as the tab strip.
  container.setOnTouchListener { _, event ->
    segmentedControl.dispatchTouchEvent(event)
    true
  }
  segmentedControl.setUpTimeRange(investSyncViewModel, viewGroupForPadding, onTimeRangeChanged)
}

@SuppressLint("ClickableViewAccessibility")
fun ElectrumSegmentedControl.setUpTimeRange(
  syncViewModel: InvestSyncViewModel? = null,
  viewGroupForPadding: ViewGroup? = null,
  onTimeRangeChanged: ((InvestmentTimeRange) -> Unit)? = null
) {
  // Each tab carries its range as tag; selecting and reading later match tabs by this tag, not by
  // position.
  InvestmentTimeRange.values().forEach { timeRange ->
    tabLayout.addTab(
      tabLayout.newTab()
        .apply {
          setTag(timeRange)
          setText(timeRange.groupName)
        }
    )
  }
  // Applies the shared range before the listener is attached.
  selectTimeRangeTab(selectedTimeRange)
  tabLayout.onTabSelected({ tab ->
    if (selectedTimeRange == readSelectedTimeRange()) return@onTabSelected
    // After 300 ms the range is stored first, then sync runs with PERIOD_CHANGED, then the
    // callback gets the same tag.
    postOnMainDelayed(300L) {
      timeRangeData.setValue(tab.tag as InvestmentTimeRange)
      syncViewModel?.sync(SyncReason.PERIOD_CHANGED)
      onTimeRangeChanged?.invoke(tab.tag as InvestmentTimeRange)
    }
  })
  // Only the bottom padding is replaced, by 96 dp; the other sides keep their values.
  viewGroupForPadding?.let { viewGroup ->
    val padding = context.dpToPixelsInt(96)
    viewGroup.setPadding(
      viewGroup.paddingLeft,
      viewGroup.paddingTop,
      viewGroup.paddingRight,
      padding
    )
  }
}

fun ElectrumSegmentedControl.selectTimeRangeTab(investmentTimeRange: InvestmentTimeRange) {
  val tabCount = tabLayout.tabCount
  // If no tag matches, the selection stays as it was.
  for (x in 0 until tabCount) {
    if (tabLayout.getTabAt(x)?.tag == investmentTimeRange) {
      tabLayout.selectTab(tabLayout.getTabAt(x))
    }
  }
}

fun ElectrumSegmentedControl.readSelectedTimeRange(): InvestmentTimeRange? {
  // With no tab selected the position is -1, getTabAt returns null and so does this.
  return tabLayout.getTabAt(tabLayout.selectedTabPosition)?.tag as? InvestmentTimeRange
}

fun InvestTimeRangeLayoutBinding.selectCurrentTimeRange() {
  segmentedControl.selectTimeRangeTab(selectedTimeRange)
}

fun LifecycleOwner.registerInvestSync(
  syncViewModel: InvestSyncViewModel,
  observeTimeRange: Boolean = true,
  syncOnResume: Boolean = true,
  onSync: (SyncReason) -> Unit = { syncViewModel.sync(it) }
) {
  // Starts at the view model's current range, so a first observed value equal to it does not sync.
  var lastTimeRange: InvestmentTimeRange? = syncViewModel.currentTimeRange
  lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Skips the first resume when the create callback already synced
        var resumeSeen = !syncOnResume
  
        override fun onCreate(owner: LifecycleOwner) {
          if (syncOnResume) {
            onSync(SyncReason.SCREEN_RESUMED)
          }
        }
  
        override fun onResume(owner: LifecycleOwner) {
          // Resume syncs only while the recorded range still matches the current one.
          if (lastTimeRange == syncViewModel.currentTimeRange && resumeSeen) {
            onSync(SyncReason.SCREEN_RESUMED)
          }
          resumeSeen = true
        }
      })
  if (observeTimeRange) {
    observe(syncViewModel.timeRangeLiveData) {
      // Changes sync only while resumed, but the value is recorded in any state, so a change
      // recorded before resume leads to a SCREEN_RESUMED sync on that resume.
      if (lastTimeRange != it && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        onSync(SyncReason.PERIOD_CHANGED)
      }
      lastTimeRange = it
    }
  }
}

fun InvestAccount.toInvestAccountDO(): InvestAccountDO {
  return InvestAccountDO(
    id = id,
    name = name,
    balance = profit,
    order = order,
    isPendingForRegistration = isFunded,
    registeredAt = closedAt,
    isUpToDate = isClosed,
    isAppropriatenessQuizRequired = isPending,
    lastUpdatedDate = openedAt,
    performance = totalValue
  )
}
