package com.jalbenex.core.util

import app.strings.O
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

/**
 *
 * Create a new BalanceFormat from a balance
 *
 * @param balance - the balance to format
 * @param displayCents - if true, balance >= 100 will show 300,00 else it will show 300
 * @param displayCentsIfZero - if true 0 will show 0,00...
 * @param displayCentsIfWholeNumber - if true 4 will show 4,00. false : it will show 4 (when displayCents is false)
 * @param roundIfNoDisplayCents - if true, amounts shown without cents are rounded half up, else truncated
 * @param currencyCode - the currency ISO string
 * @param currencyType - the type in which we show currency symbol
 *
 */
class BalanceFormat(
        private val balance: Float,
        private val displayCents: Boolean = true,
        private val displayCentsIfZero: Boolean = true,
        private val displayCentsIfWholeNumber: Boolean = true,
        private val roundIfNoDisplayCents: Boolean = false,
        private val currencyCode: String = CurrencyCode.EUR.currencyCode,
        private val currencyType: CurrencyType = CurrencyType.SYMBOL
    ) {

    /**
     * Both formats are created once and shared by every BalanceFormat. Each call sets the fields
     * it relies on before formatting.
     */
    companion object {
        private fun getNumberFormat() = numberCurrencyFormatLazy.value

        private fun getNumberCurrencyFormat() = numberFormatLazy.value

        private val numberFormatLazy = lazy { NumberFormat.getInstance() }

        private val numberCurrencyFormatLazy = lazy { NumberFormat.getCurrencyInstance() }
    }

    /**
     * An unknown code makes Currency.getInstance throw IllegalArgumentException, but only when a
     * symbol or separator is first needed.
     */
    private val currencyLazy: Lazy<Currency> = lazy { Currency.getInstance(currencyCode) }
    private fun getCurrency() = currencyLazy.value


    /**
     * Formats 1.2 with the default-locale currency format. "1,20 €" gives ","; any other separator
     * falls back to ".".
     */
    private fun getDecimalSeparator(): String { //use 1.2 as sample to determine valid separator
        getNumberFormat().currency = getCurrency()
        val numberWithDec = getNumberFormat().format(1.2)
        return if (!numberWithDec.contains(",")) "." else ","
    }


    /**
     * Uses the default locale's currency layout. "$1.00" does not start with "1", so the symbol
     * goes first; "1,00 €" does, so it goes after.
     */
    private fun isSymbolBeforeAmount(): Boolean {
        getNumberFormat().currency = getCurrency()
        val symbolBefore = getNumberFormat().format(1.0).startsWith("1")
        return !symbolBefore
    }

    fun formatBalance(): String { //ex: $3.50 or 3.50 $
        val symbol = getCurrencySymbol()
        val amount = formatAmount()

        return if (isSymbolBeforeAmount())
            symbol + amount
        else amount + " " + symbol
    }

    private fun formatAmount(): String {
        // Zero follows displayCentsIfZero. Below 100, cents are hidden only for whole numbers when
        // both displayCents and displayCentsIfWholeNumber are false, so 4.5 always shows cents.
        // Negative balances take this branch too.
        val displayCents = when {
            balance == 0f -> displayCentsIfZero
            balance < 100f -> !(balance % 1f == 0f && !this@BalanceFormat.displayCents && !displayCentsIfWholeNumber)

            else -> this@BalanceFormat.displayCents
        }
        val numberFormat: NumberFormat = getNumberCurrencyFormat()

        // Reset on every call because the format is shared and the no-cents branch may have left
        // it at DOWN.
        numberFormat.roundingMode = RoundingMode.HALF_UP
        if (displayCents) {
            numberFormat.minimumFractionDigits = 2
            numberFormat.maximumFractionDigits = 2
        } else {
            // Lowering the maximum to 0 also pulls the minimum down to 0, clearing the 2 set by a
            // cents call.
            numberFormat.maximumFractionDigits = 0
            if (!roundIfNoDisplayCents) {
                // Truncates: 300.7 shows "300" here and "301" with roundIfNoDisplayCents.
                numberFormat.roundingMode = RoundingMode.DOWN
            }
        }
        return numberFormat.format(balance)
    }

    private fun getCurrencySymbol(): String {
        return when (currencyType) {
            CurrencyType.ISO_4217 -> getCurrency().currencyCode
            CurrencyType.SYMBOL -> getCurrency().symbol
            // The symbol is shown only for a zero balance; otherwise the amount has no symbol.
            CurrencyType.NONE -> if (balance == 0f) getCurrency().symbol else ""
        }
    }

    sealed class SplittedBalance(val balance: String, val decimal: String) {
        object SplittedBalanceHidden : SplittedBalance("* * * *", O.a(396))
        class SplittedBalanceNormal(balance: String, decimal: String) :
                SplittedBalance(balance, decimal)
    }

    //splits the formatted balance at the decimal separator
    fun split(): SplittedBalance {
        val balance = formatBalance()
        val separator = getDecimalSeparator()
        // Works on the text that already carries the symbol. "12,50 €" splits into "12" and ",50
        // €", so decimals keep the separator and a trailing symbol.
        val amount = balance.split(separator)[0]
        // With no separator in the text, index 1 throws and decimals become "".
        val decimals = try {
            separator + balance.split(separator)[1]
        } catch (t: Throwable) {
            null
        } ?: ""
        return SplittedBalance.SplittedBalanceNormal(amount, decimals)
    }
}
