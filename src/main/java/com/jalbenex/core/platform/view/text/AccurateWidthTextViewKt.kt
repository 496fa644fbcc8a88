@file:JvmName("AccurateWidthTextViewKt")

package com.jalbenex.core.platform.view.text

import android.text.Layout
import app.strings.O

/**
 * Returns the explicit alignment of [Layout]
 */
fun alignmentOf(layout: Layout) = resolveAlignment(layout)

/**
 * Resolves the effective alignment of a (multiline) text layout.
 *
 * For each line, the alignment gets determined by the combination of the paragraph direction and
 * alignment.
 *
 * If each line's alignment is the same, the alignment is returned. If the lines' alignment differs
 * it will return MIXED.
 *
 * @param layout The layout for which the alignment should be resolved.
 * @return The resolved [ExplicitLayoutAlignment].
 */
fun resolveAlignment(layout: Layout): ExplicitLayoutAlignment {
  // An empty layout counts as left-aligned.
  if (layout.lineCount == 0) {
    return ExplicitLayoutAlignment.LEFT
  }

  // distinct() collapses equal line alignments, so one remaining value means every line agrees.
  val alignmentCombination = (0 until layout.lineCount).mapNotNull { line ->
    lineAlignment(layout, line)
  }.distinct()

  return if (alignmentCombination.size > 1) {
    ExplicitLayoutAlignment.MIXED
  } else {
    // An empty list falls back to LEFT.
    alignmentCombination.firstOrNull() ?: ExplicitLayoutAlignment.LEFT
  }
}

/**
 * Determines the effective alignment for a single line based on paragraph direction and alignment.
 *
 * @param layout The layout containing the line.
 * @param line The index of the line for which the alignment should be determined.
 * @return An [ExplicitLayoutAlignment] representing the alignment for the specified line,
 * or null if the line index is out of bounds.
 */
fun lineAlignment(layout: Layout, line: Int): ExplicitLayoutAlignment? {
  // Out-of-range lines give null, which resolveAlignment drops through mapNotNull.
  if (line < 0 || line >= layout.lineCount) return null

  val isLtr = layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
  val paragraphAlignment = layout.getParagraphAlignment(line)

  return when {
    paragraphAlignment.name == O.a(167) -> ExplicitLayoutAlignment.RIGHT
    // Compared by name because ALIGN_LEFT is not part of the public Layout.Alignment API.
    paragraphAlignment.name == "ALIGN_LEFT" -> ExplicitLayoutAlignment.LEFT
    paragraphAlignment == Layout.Alignment.ALIGN_CENTER -> ExplicitLayoutAlignment.CENTER
    isLtr && paragraphAlignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.LEFT
    isLtr && paragraphAlignment == Layout.Alignment.ALIGN_OPPOSITE -> ExplicitLayoutAlignment.RIGHT
    // Right-to-left ALIGN_NORMAL is right-aligned; right-to-left ALIGN_OPPOSITE falls through to
    // LEFT.
    paragraphAlignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.RIGHT
    else -> ExplicitLayoutAlignment.LEFT
  }
}
