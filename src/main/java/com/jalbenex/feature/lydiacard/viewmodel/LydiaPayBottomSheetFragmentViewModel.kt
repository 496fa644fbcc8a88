/*
 * Backs a pay bottom sheet. It holds the card, combines card details with the member's name for
 * display, and exposes a deletion result that is true only after `startCardDeletion` has finished
 * its delay and `markCheckCompleted` has run. `start3DSAutoCheckLoop` repeatedly resets the
 * `MEMBER_INFO` sync feature until it is stopped, the view model is cleared, or 25 attempts have
 * passed. `onCleared` turns the loop flag off and disposes the subscription.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lydiacard.network.usecase.ObserveOptionalLydiaCard
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class LydiaPayBottomSheetFragmentViewModel @Inject constructor(
    observeMember: ObserveMember,
    private val observeOptionalLydiaCard: ObserveOptionalLydiaCard,
    private val featureSynchronizer: FeatureSynchronizer,
    private val prefs: SharedPreferencesManager
) : BaseViewModel() {
    /**
     * Holds the running polling subscription so a restart or `onCleared` can dispose it.
     */
    private var disposable: Disposable? = null

    var lydiaCard = MutableLiveData<LydiaCardV2>()
        private set
    /**
     * Shared by `stopAutoCheck`, `onCleared` and the polling pipeline, which reads it off the main
     * thread.
     */
    private val autoCheckActive = AtomicBoolean(true)
    private val deletionInProgress = MutableLiveData(false)

    private val checkCompleted = MutableLiveData(false)

    /**
     * Both inputs start false, so the result stays false until both flags have been set to true.
     */
    val cardDeletionResult = combineTwo(deletionInProgress, checkCompleted) { deletion, check ->
        check!! && deletion!!
    }

    data class LCardBottomSheetPayInfo(
        val pan: String,
        val cvv: String,
        val expiration: String,
        val cardOwner: String,
    )

    val cardInfo = MutableLiveData<LCardInfo>()

    val cardInfoLive = cardInfo.asLiveData()

    val bottomSheetPayInfo = combineTwo(
        observeMember.executeLive(null).toSuccessValues(),
        cardInfo
    ) { member, cardInfo ->
        LCardBottomSheetPayInfo(
            pan = cardInfo.pan.replace("(.{4})", " "),
            cvv = cardInfo.cvv,
            expiration = cardInfo.expiration.replace("(.{2})", "/"),
            cardOwner = member.fullName
        )
    }

    override fun onCleared() {
        super.onCleared()
        autoCheckActive.set(false)
        disposable?.dispose()
    }

    /**
     * The pref count is 0, 1 or 2 on the first three calls, so those return true and call
     * `increase`. At a count of 3 or more it returns false and leaves the count alone.
     */
    fun shouldShowPayFlowTip(): Boolean {
        val count = prefs.getInt(PREF_LYDIA_PAY_FLOW_COUNT, 0)
        return if (count < 3) {
            prefs.increase(PREF_LYDIA_PAY_FLOW_COUNT)
            true
        } else {
            false
        }
    }

    /**
     * Does nothing if no card is set yet. Otherwise it observes by the current card's id, and an
     * empty `Optional` keeps the last card.
     */
    fun observeLydiaCard() {
        lydiaCard.value?.let { currentLydiaCard ->
            observeOptionalLydiaCard(ObserveOptionalLydiaCard.Params(currentLydiaCard.id)) {
                if (it.isPresent) lydiaCard.value = it.get()
            }
        }
    }

    fun markCheckCompleted() {
        checkCompleted.value = true
    }

    /**
     * `postValue` permits calls from a background thread; observers get the value later on the
     * main thread.
     */
    fun setCardInfo(lCardInfo: LCardInfo) {
        cardInfo.postValue(lCardInfo)
    }

    /**
     * Runs in `viewModelScope`, so clearing the view model within the one-second delay cancels the
     * flag change.
     */
    fun startCardDeletion() {
        viewModelScope.launch {
            delay(1000)
            deletionInProgress.value = true
        }
    }

    fun stopAutoCheck() {
        autoCheckActive.set(false)
    }

    fun start3DSAutoCheckLoop(initialDelaySeconds: Long = 5) {
        // Disposes any earlier loop first so only one loop runs at a time.
        disposable?.dispose()
        autoCheckActive.set(true)
        val attemptCount = AtomicInteger(0)

        val LOOP_INTERVAL_SECONDS = 5L

        // `getAndIncrement` yields 0 to 24 before the test fails at 25. With the defaults, ticks
        // fall at about 5, 10, … 125 seconds. The ticks are moved to the main thread before the
        // reset.
        disposable = Flowable
            .interval(initialDelaySeconds, LOOP_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .takeWhile { autoCheckActive.get() && attemptCount.getAndIncrement() < 25 }
            .filter { autoCheckActive.get() }
            .flatMap { Flowable.just(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                featureSynchronizer.resetFeature(SyncFeature.MEMBER_INFO)
            }
    }

    companion object {
        private const val PREF_LYDIA_PAY_FLOW_COUNT = "PREF_LYDIA_PAY_FLOW_COUNT"
    }
}
