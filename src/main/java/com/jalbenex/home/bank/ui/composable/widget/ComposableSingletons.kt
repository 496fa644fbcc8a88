/*
 * Holds ready-made composable preview lambdas, grouped in nested objects by the widget they show.
 * Each lambda renders one account or message widget with sample data from the shared getters,
 * fixed flags, empty click handlers and an alpha provider that always returns 1f. The lambdas
 * share no state, need no call order, and read the sample data afresh on every composition.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.ui.composable.getBankAccount
import com.jalbenex.home.bank.ui.composable.getPendingAccount
import com.jalbenex.home.bank.ui.composable.getSharedMoneyPotAccount

/**
 * Each lambda is a val created once when its object initializes, so every caller reuses the same
 * instance.
 */
internal object ComposableSingletons {

  object AccountWidgetItemKt {

    /**
     * Pinned social pot at full opacity with refresh turned off; the alpha is passed as a lambda,
     * which here always yields 1f.
     */
    val preview1: @Composable () -> Unit = {
      Row(
        modifier = Modifier
      ) {

        showSocialPotAccountItem(
          modifier = Modifier.size(getItemSize()),
          isPinned = true,
          accountName = getSharedMoneyPotAccount().name,
          accountBalance = BalanceFormat(getSharedMoneyPotAccount().balance, false).split(),
          isRefreshEnable = false,
          alphaProvider = { 1f },
          onAccountClicked = { }
        )
      }
    }

    val preview2: @Composable () -> Unit = {
      Row(
        modifier = Modifier
      ) {

        // Unpinned external bank account in its normal, error-free state.
        showExternalBankAccountItem(
          modifier = Modifier.size(getItemSize()),
          bankAccount = getBankAccount(),
          accountBalance = BalanceFormat(getBankAccount().balance, false).split(),
          isPinned = false,
          hasError = false,
          alphaProvider = { 1f },
          onAccountClicked = { }
        )
      }
    }

    val preview3: @Composable () -> Unit = {
      Row(
        modifier = Modifier
      ) {

        // Padding comes after size, so the 10.dp inset shrinks the content inside the fixed item
        // size instead of enlarging the item.
        showPendingAccountItem(
          modifier = Modifier.size(getItemSize()).padding(10.dp),
          account = getPendingAccount(),
          hasError = false,
          alphaProvider = { 1f },
          onAccountClicked = { }
        )
      }
    }

    val preview4: @Composable () -> Unit = {

      Row {

        // Places a balance without a symbol beside one with a symbol, so both formats show in a
        // single row.
        AnimatedBalanceText(
          targetValue = getPendingAccount().balance,
          isPositive = true,
          showSymbol = false
        )

        AnimatedBalanceText(
          targetValue = getSharedMoneyPotAccount().balance,
          isPositive = true,
          showSymbol = true,
        )


      }



    }

    val preview5: @Composable () -> Unit = {

      AnimatedGradientBorder {
        // Uses a fixed 325 by 210 dp size instead of getItemSize, and sits inside the animated
        // gradient border.
        HighlightedSocialPotAccountItem(
          modifier = Modifier.size(325.dp, 210.dp),
          isPinned = true,
          accountName = getSharedMoneyPotAccount().name,
          accountBalance = BalanceFormat(getSharedMoneyPotAccount().balance, false).split(),
          backgroundLogoUrl = "https://images.example/image/upload/1.png",
          isRefreshEnable = false,
          onRefreshClicked = { },
          onAccountClicked = { }
        )
      }

    }

    val preview6: @Composable () -> Unit = {
      Row(
        modifier = Modifier
      ) {

        // Same pinned social pot as preview1, but with refresh on and the public and error flags
        // set explicitly to false.
        showSocialPotAccountItem(
          modifier = Modifier.size(getItemSize()),
          accountName = getSharedMoneyPotAccount().name,
          accountBalance = BalanceFormat(getSharedMoneyPotAccount().balance, false).split(),
          isPinned = true,
          isRefreshEnable = true,
          isPublic = false,
          hasError = false,
          alphaProvider = { 1f },
          onAccountClicked = { }
        )
      }
    }

    /**
     * Shows the error state: hasError is true while isLoading is false, with the public flag on
     * and its feature flag off.
     */
    val accountWidgetPreview: @Composable () -> Unit = {

      showSocialPotAccountItem(
        modifier = Modifier.size(getItemSize()),
        accountName = getSharedMoneyPotAccount().name,
        accountBalance = BalanceFormat(getSharedMoneyPotAccount().balance, false).split(),
        isPublic = true,
        isPinned = false,
        isPublicFFEnabled = false,
        isRefreshEnable = false,
        hasError = true,
        isLoading = false,
        alphaProvider = { 1f },
        onAccountClicked = { },
      )


    }

    /**
     * Same external account as preview2, but called without a Row wrapper.
     */
    val bankAccountPreview: @Composable () -> Unit = {

      showExternalBankAccountItem(
        modifier = Modifier.size(getItemSize()),
        bankAccount = getBankAccount(),
        accountBalance = BalanceFormat(getBankAccount().balance, false).split(),
        hasError = false,
        isPinned = false,

        alphaProvider = { 1f },
        onAccountClicked = { },
      )

    }

    /**
     * Pending account with refresh off; unlike preview3, the error flag is left at the callee's
     * default.
     */
    val pendingAccountPreview: @Composable () -> Unit = {
      showPendingAccountItem(
        modifier = Modifier.size(getItemSize()).padding(10.dp),
        account = getPendingAccount(),
        isRefreshEnable = false,
        alphaProvider = { 1f },
        onAccountClicked = { }
      )
    }
  }

  object AnimatedFloatingMessageWidgetKt {

    val floatingMessagePreview: @Composable () -> Unit = {

      Box(
        modifier = Modifier,
        contentAlignment = Alignment.Companion.TopStart,
      ) {
        // isVisible is true, so the message shows at once; circleSize sets a 20.dp circle.
        AnimatedFloatingMessageWidget(
          modifier = Modifier.padding(ElectrumTheme.spacers.m),
          message = "3 messages non lus",
          isVisible = true,
          circleSize = 20.dp,
          onClicked = { }
        )
      }


    }

  }

  object AnimatedGradientFooterKt {

    /**
     * Typed as an extension on AnimatedVisibilityScope, so it can only be invoked where such a
     * receiver is in scope, for example inside AnimatedVisibility content.
     */
    val gradientFooterPreview: @Composable AnimatedVisibilityScope.() -> Unit = { GradientFooter() }

  }
}
