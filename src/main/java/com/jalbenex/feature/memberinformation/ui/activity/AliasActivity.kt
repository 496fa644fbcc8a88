/*
 * Shows one alias passed in the intent and lets the user make it the favorite or delete it. The
 * screen closes itself once either server call succeeds. Email-specific texts replace the layout's
 * texts only for email aliases. Both actions go through injected use cases with success and error
 * callbacks, and nothing is returned to the starting screen.
 */
package com.jalbenex.feature.memberinformation.ui.activity

import android.os.Bundle
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.feature.memberinformation.domain.model.Alias
import com.jalbenex.feature.memberinformation.domain.usecase.DeleteAlias
import com.jalbenex.feature.memberinformation.domain.usecase.SetFavoriteAlias
import com.jalbenex.feature.memberinformation.impl.R
import com.jalbenex.monolith.databinding.ActivityAliasBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class AliasActivity : Hilt_AliasActivity() {

    @Inject
    lateinit var deleteAlias: DeleteAlias

    @Inject
    lateinit var setFavoriteAlias: SetFavoriteAlias

    private lateinit var alias: Alias

    /**
     * Created on first use in onCreate; NONE mode skips synchronization and relies on the binding
     * being used from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAliasBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // requireNotNull throws IllegalArgumentException, so the screen crashes at start if the
        // caller put no Alias under PARAM_ALIAS.
        alias = requireNotNull(intent.getParcelableExtra<Alias>("PARAM_ALIAS"))
        setToolbarTitle(alias.value)

        // Not focusable, so the value is shown but cannot be edited here.
        binding.aliasValue.input.isFocusable = false
        binding.aliasValue.input.setText(alias.value)
        binding.aliasFavoriteSwitch.isChecked = alias.isFavorite
        // Only switching on sends a request. Switching off does nothing, so the error path below
        // can reset the switch to off without sending another call.
        binding.aliasFavoriteSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setFavoriteAlias()
            }
        }

        if (alias.type == Alias.Type.EMAIL) {
            binding.aliasValue.title.setText(com.jalbenex.core.R.string.alias_email_title)
            binding.aliasIsFavTitle.setText(R.string.alias_email_fav)
            binding.infosFav.setText(R.string.alias_email_fav_infos)
            binding.aliasDeleteButton.setText(R.string.alias_email_delete)
        }

        binding.aliasDeleteButton.setOnClickListener {
            val dialogMessage =
                if (alias.type == Alias.Type.EMAIL) R.string.alias_confirm_delete_email else R.string.alias_confirm_delete_phone
            // The alias is removed only after the user confirms; cancelling leaves it as it is.
            NotificationsUtil.showConfirmDialog(
                this,
                getString(dialogMessage),
                object : NotificationsUtil.ConfirmDialogCallback {
                    override fun onConfirm() {
                        deleteAlias()
                    }

                    override fun cancel() {}
                })
        }
    }

    /**
     * On success the screen closes. On error the switch is turned back off, so the UI does not
     * show a favorite that the server did not accept.
     */
    private fun setFavoriteAlias() {
        setFavoriteAlias.executeWithCallbacks(alias, onSuccess = {
            finish()
        }, onError = {
            binding.aliasFavoriteSwitch.isChecked = false
        })
    }

    /**
     * No error callback is passed, so a failed deletion leaves the screen open with nothing
     * changed on it.
     */
    private fun deleteAlias() {
        deleteAlias.executeWithCallbacks(alias, onSuccess = {
            finish()
        })
    }

    companion object
}
