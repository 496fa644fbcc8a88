/*
 * Feeds the wallet's last-trades section with three streams: recent trades, special operations and
 * a dividends summary. Trades load on demand through loadTrades into a Result holder, and only
 * successful values are exposed. Special operations are fetched once, at construction. The
 * dividends screen follows the observed investment account, and each emission of that account
 * decides what the mediator posts. DEFAULT_LIMIT sets both fetch sizes and the threshold for the
 * dividends call to action.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.getOrNull
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentSpecialOperationWrapper
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends
import com.jalbenex.feature.investment.usecase.GetSpecialOperationHistory
import com.jalbenex.feature.investment.usecase.GetTradeHistory
import com.jalbenex.feature.investment.usecase.ObserveInvestAccount
import com.jalbenex.feature.investment.usecase.dividends.GetYearlyDividends
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.NativeHelper
import javax.inject.Inject

@HiltViewModel
internal class WalletLastTradesViewModel @Inject constructor(
  private val getTradeHistory: GetTradeHistory,
  private val getYearlyDividends: GetYearlyDividends,
  getSpecialOperationHistory: GetSpecialOperationHistory,
  observeInvestAccount: ObserveInvestAccount,
) : ViewModel() {
  companion object {
    /**
     * Used as the page size for trades and special operations, and as the count of current-year
     * dividend actions that must be exceeded to show the call to action.
     */
    private const val DEFAULT_LIMIT = 5
  }
  
  private val investAccount = observeInvestAccount.executeLive(Unit).toSuccessValues()
  
  private val mutableTrades = MutableLiveData<Result<List<InvestmentTrade>>>()
  /**
   * Only successful results pass through, so a failed loadTrades call leaves observers with the
   * previous list.
   */
  val trades = mutableTrades.toSuccessValues()
  
  private val mutableSpecialOperations = MutableLiveData<InvestmentSpecialOperationWrapper>()
  val specialOperations = mutableSpecialOperations.asLiveData()
  
  private val dividendsMediator = MediatorLiveData<Result<DividendsSectionScreen>>()
  val dividendsScreen = dividendsMediator.asLiveData()
  
  init {
    // Runs once per ViewModel instance. On error the section still receives an empty wrapper, so
    // observers are not left without a value.
    getSpecialOperationHistory(GetSpecialOperationHistory.Params(DEFAULT_LIMIT, ""), onValue = {
      mutableSpecialOperations.setValue(it)
    }, onError = {
      mutableSpecialOperations.setValue(InvestmentSpecialOperationWrapper(emptyList(), null))
    })
    dividendsMediator.addSource(investAccount) { optionalAccount ->
      val account = optionalAccount.orNull() ?: return@addSource
      when {
        account.isFunded -> dividendsMediator.postValue(
          Result.Error(Exception(account.id.toString() + NativeHelper.a(19798)))
        )
        !account.isFunded -> reloadDividends()
      }
    }
  }
  
  /**
   * A null type sends a null asset type. Each call requests page 0 again and writes the result
   * into mutableTrades.
   */
  fun loadTrades(type: InvestmentAsset.Type?) {
    getTradeHistory.runUseCase(
      GetTradeHistory.Params(
        page = 0, pageSize = DEFAULT_LIMIT, assetType = type?.rawValue
      ), mutableTrades
    )
  }
  
  /**
   * Results are published with postValue, which accepts calls from any thread. Errors are
   * re-wrapped, keeping only the message.
   */
  private fun reloadDividends() {
    getYearlyDividends(
      GetYearlyDividends.Param(null),
      onValue = { list ->
        dividendsMediator.postValue(
          Result.Success(
            DividendsSectionScreen(
              currentYearDividends = list.getOrNull(0) ?: InvestmentYearlyDividends.EMPTY,
              isCTAShow = list.getOrNull(0)?.let {
                // The call to action shows when the first year has more than 5 actions, or when
                // any later year has at least one. For example, 3 actions in the first year and
                // none afterwards gives false. An empty list gives EMPTY and false.
                it.actions.size > DEFAULT_LIMIT
              } == true || list.drop(1).any { it.actions.isNotEmpty() }
            )
          )
        )
      },
      onError = {
        dividendsMediator.postValue(Result.Error(Exception(it.message)))
      },
      coroutineScope = viewModelScope
    )
  }
}
