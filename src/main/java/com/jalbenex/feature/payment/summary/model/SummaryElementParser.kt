/*
 * Turns a text template into rows of summary elements. Each non-empty line becomes one row, and
 * each space-separated word on it is either a "$key" reference or plain text. References are
 * resolved against elementsToMap. Consecutive plain words merge into a single Text element, which
 * is added to the row when a reference or the end of the line is reached.
 */
package com.jalbenex.feature.payment.summary.model

internal class SummaryElementParser {
    companion object {
        /**
         * Example: "Pay $amount\nto $recipient" gives [[Text("Pay"), amount], [recipient]]. "to"
         * is dropped because it is plain text on line index 1 and isInvestment is false.
         */
        fun parse(string: String, elementsToMap: List<SummaryElement>, isInvestment: Boolean = false): List<List<SummaryElement>> {
            // Blank lines are removed before indexing, so they create no row and do not count
            // toward the index-1 rule.
            val lines = string.split("\n")
                .filter { it.isNotEmpty() }
            val elements = lines.mapIndexed { index, line ->
                val split = line.split(" ")
                val row = mutableListOf<SummaryElement>()
                var text: SummaryElement.Text? = null
                split.forEach { element ->
                    if (element.contains("$")) {
                        // Pending text is added first so that words keep their order relative to
                        // the reference.
                        if (text != null) {
                            row.add(text!!)
                            text = null
                        }
                        // The matched instance itself is added, so one element used in several
                        // places appears as the same object in each row.
                        val mappedElement = elementsToMap.find { it.key == element.replace("$", "") }
                        if (mappedElement != null) {
                            row.add(mappedElement)
                        } else {
                            // error throws IllegalStateException, which aborts the whole parse.
                            error("There is an element in the string ($element) that you didn't specify in the elements to map")
                        }
                    } else {
                        text?.apply {
                            // Later words are joined with one space into the same Text object
                            // instead of creating a new one.
                            this.text = "${this.text} $element"
                        } ?: run {
                            // Unless isInvestment is set, plain text on the line at index 1 is skipped
                            if (isInvestment || index != 1) {
                                text = SummaryElement.Text(element)
                            }
                        }
                    }
                }
                // Adds any text still pending at the end of the line. A row can end up empty if it
                // held only skipped text.
                text?.let(row::add)
                row
            }
            return elements
        }
    }
}
