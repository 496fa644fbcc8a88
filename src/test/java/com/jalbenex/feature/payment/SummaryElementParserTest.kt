/*
 * Feeds SummaryElementParser.parse a template and the elements it may name, then reads each row
 * back through describe. The same template is parsed with and without isInvestment to show that
 * the flag changes only whether the second line keeps its words. The second test expects
 * IllegalStateException when a $ token matches no element's key.
 */
package com.jalbenex.feature.payment

import com.jalbenex.feature.payment.summary.model.SummaryElement
import com.jalbenex.feature.payment.summary.model.SummaryElementParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The payment summary's sentence: each non-empty line is a row of words and the elements its "$" tokens name;
 * plain words of the second line are dropped unless the summary is an investment's; an unknown token is refused.
 */
class SummaryElementParserTest {

    /**
     * Default-built elements. The template is written from their keys, so the test holds whatever
     * those keys are.
     */
    private val amount = SummaryElement.Chooser.Amount()
    private val cashback = SummaryElement.Chooser.Cashback()

    /**
     * Text elements show as their text and all others as their key, so a single list compares
     * words and elements alike.
     */
    private fun describe(row: List<SummaryElement>) =
        row.map { if (it is SummaryElement.Text) it.text else it.key }

    @Test
    fun linesBecomeRowsOfWordsAndElements() {
        // The blank line between the two lines yields no row, which is why three lines give two
        // rows.
        val template = "Send \$${amount.key} now\n\nwith \$${cashback.key} back"
        val rows = SummaryElementParser.parse(template, listOf(amount, cashback))

        assertEquals(2, rows.size)
        assertEquals(listOf("Send", amount.key, "now"), describe(rows[0]))
        // assertSame checks that the row holds the very instance passed in, not an equal copy with
        // the same key.
        assertSame(amount, rows[0][1])
        // The second non-empty line keeps its element but not its words.
        assertEquals(listOf(cashback.key), describe(rows[1]))

        val investment = SummaryElementParser.parse(template, listOf(amount, cashback), isInvestment = true)
        assertEquals(listOf("with", cashback.key, "back"), describe(investment[1]))
    }

    @Test(expected = IllegalStateException::class)
    fun aTokenNamingNoElementIsRefused() {
        SummaryElementParser.parse("Send \$${amount.key} to \$nobody", listOf(amount))
    }
}
