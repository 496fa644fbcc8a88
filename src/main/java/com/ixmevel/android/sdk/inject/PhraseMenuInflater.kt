package com.ixmevel.android.sdk.inject

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import androidx.annotation.MenuRes

/**
 * Intercept [MenuInflater.inflate] to replace values from the menu XML.
 *
 * @param context Context used to read the menu XML.
 * @param baseInflater Menu inflater from the activity base context.
 */
class PhraseMenuInflater(context: Context, private val baseInflater: MenuInflater) :
  MenuInflater(context) {
  private val parser = PhraseMenuParser(context)
  override fun inflate(@MenuRes menuRes: Int, menu: Menu) {
    // The base inflater must create the items first; applyTitles can only retitle items already in
    // the menu.
    baseInflater.inflate(menuRes, menu)
    parser.applyTitles(menuRes, menu)
  }
}
