package com.jalbenex.feature.memberinformation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.memberinformation.domain.model.Alias
import com.jalbenex.feature.memberinformation.ui.activity.AddAliasActivity
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Adding an email alias, opened as the aliases list opens it: the toolbar names the form, the phone form is hidden. */
@RunWith(RobolectricTestRunner::class)
class AddAliasTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theEmailFormOpensUnderItsTitle() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddAliasActivity::class.java)
            .putExtra("PARAM_TYPE", Alias.Type.EMAIL)
        val activity = Robolectric.buildActivity(AddAliasActivity::class.java, intent).setup().get()

        val title = activity.toolbar!!.findViewById<TextView>(R.ViewIds.toolbar_title)
        assertEquals(
            activity.getString(com.jalbenex.feature.memberinformation.impl.R.string.alias_add_email_title),
            title.text.toString()
        )
        assertEquals(View.GONE, activity.findViewById<View>(R.ViewIds.add_phone).visibility)
    }
}
