/*
 * Shows the member's aliases of one type (email or phone) and lets the user add, open, copy,
 * activate or delete them. onCreate works out the type, either from an extra or by loading every
 * alias and matching one by id, then builds the list; onResume reloads the list once the type is
 * known. Taps are routed by the alias's state: an activated alias opens its detail screen or a
 * dialog, while a non-activated one is stored in selectedAlias and given an action popup whose
 * buttons read that field. Adding goes through an auth check (request 10), then the add screen
 * (request 20), then a confirmation popup. The three injected use cases are disposed in onDestroy.
 */
package com.jalbenex.feature.memberinformation.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.setupDefaults
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.platform.util.ClipboardUtil
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.memberinformation.domain.model.Alias
import com.jalbenex.feature.memberinformation.domain.usecase.DeleteAlias
import com.jalbenex.feature.memberinformation.domain.usecase.GetAliasShortcode
import com.jalbenex.feature.memberinformation.domain.usecase.GetAliases
import com.jalbenex.feature.memberinformation.impl.R
import com.jalbenex.feature.memberinformation.ui.adapter.AliasAdapter
import com.jalbenex.monolith.databinding.ActivityAliasesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.startActivity

@Suppress("INACCESSIBLE_TYPE", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "PrivatePropertyName")
@AndroidEntryPoint
class AliasesActivity : Hilt_AliasesActivity() {

    private val binding: ActivityAliasesBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityAliasesBinding.inflate(layoutInflater) }

    @Inject
    lateinit var getAliases: GetAliases

    @Inject
    lateinit var deleteAlias: DeleteAlias

    @Inject
    lateinit var getAliasShortcode: GetAliasShortcode

    private var selectedAlias: Alias? = null
    private lateinit var type: Alias.Type
    private lateinit var aliasAdapter: AliasAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        clearTitle()

        // When PARAM_TYPE is present, the header can be set right away. Otherwise the type is only
        // known after an asynchronous load.
        if(intent.hasExtra("PARAM_TYPE")) {
            // getSerializableExtra(String, Class) requires API 33
            val typeExtra: Alias.Type? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This overload returns null if the extra is not an Alias.Type, the same as the
                // safe cast on older versions.
                intent.getSerializableExtra("PARAM_TYPE", Alias.Type::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("PARAM_TYPE") as? Alias.Type
            }
            // A missing or wrongly typed extra falls back to EMAIL. For example, a String under
            // PARAM_TYPE gives null here, so the screen shows emails.
            type = typeExtra ?: Alias.Type.EMAIL
            updateHeader()
        }
        else {
            // The type is unknown: it is resolved once the aliases are loaded
            val id = intent.getStringExtra("PARAM_UNKNOWN_TYPE_ALIAS_ID")
            // Called without params, so every alias is loaded. The list is filtered locally once
            // the matching alias reveals the type. A null or unknown id matches nothing, which
            // gives EMAIL.
            getAliases.executeOnSuccess(
                onSuccess = { aliases ->
                    val alias = aliases.firstOrNull { it.id == id }

                    // Update with the real type
                    type = alias?.type ?: Alias.Type.EMAIL
                    updateHeader()

                    // populate current type
                    populateAliases(aliases.filter { it.type == type })
                },
                onError = {
                    finish()
                }
            )
        }

        setupRecycler()

        binding.fab.setOnClickListener { checkAuthThenAdd() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases each use case with the screen, so no use case outlives the activity.
        getAliasShortcode.dispose()
        deleteAlias.dispose()
        getAliases.dispose()
    }

    override fun onResume() { // Reloads the aliases once the type is known
        super.onResume()
        // On the unknown-type path, type is only assigned inside the load callback. Reading an
        // uninitialized lateinit would throw, so the reload is skipped until then.
        if(::type.isInitialized) loadAliases()
    }

    /*
        Startup
     */

    private fun updateHeader() {
        // Any type other than EMAIL gets the phone title and footer.
        if(type == Alias.Type.EMAIL) {
            binding.contentRoot.setHeaderTitle(com.jalbenex.core.R.string.profile_email)
            binding.contentRoot.setHeaderDescription(R.string.alias_emails_footer)
        }
        else {
            binding.contentRoot.setHeaderTitle(com.jalbenex.core.R.string.profile_phone)
            binding.contentRoot.setHeaderDescription(R.string.alias_phone_numbers_footer)
        }
    }

    @Suppress("LocalVariableName")
    private fun setupRecycler() {
        aliasAdapter = AliasAdapter()
        binding.aliasesRecycler.layoutManager = LinearLayoutManager(this)
        binding.aliasesRecycler.adapter = aliasAdapter

        binding.aliasesRecycler.setupDefaults()

        // Listeners are keyed by item class. The trailing add row starts the same auth-then-add
        // flow as the floating button.
        aliasAdapter.clickListeners[AliasAdapter.AddButton::class.java] = object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
            override fun onItemClick(entity: Any) {
                checkAuthThenAdd()
            }
        }

        aliasAdapter.clickListeners[Alias::class.java] = object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
            override fun onItemClick(entity: Any) {
                val alias = entity as Alias
                // There are three outcomes. An activated favourite shows a type-specific info
                // dialog. An activated non-favourite opens its detail screen. A non-activated
                // alias gets the action popup.
                if (alias.isActivated) {
                    if (alias.isFavorite) {
                        if (alias.type == Alias.Type.EMAIL) {
                            // The dialog has a single close button of its own.
                            this@AliasesActivity.showDialogWithAction(
                                message = getString(R.string.alias_pop_up_open_fav_email),
                            )
                        } else {
                            this@AliasesActivity.showDialogWithAction(
                                message = getString(R.string.alias_pop_up_open_fav_phone),
                            )
                        }
                    } else {
                        val intent = Intent(this@AliasesActivity, AliasActivity::class.java)
                        intent.putExtra("PARAM_ALIAS", alias)
                        startActivity(intent)
                    }
                } else {
                    // This must be set before showActionPopUp, because the popup and its buttons
                    // read selectedAlias with !!.
                    selectedAlias = alias

                    showActionPopUp()
                }
            }
        }

        aliasAdapter.longClickListeners[Alias::class.java] = object : RecyclerMultipleAdapter.OnLongItemClickListener<Any> {
            override fun onLongItemClick(entity: Any, holder: RecyclerView.ViewHolder): Boolean {
                val alias = entity as Alias
                // Copies the alias's raw value under the label "alias" and shows the alias_copied
                // message.
                ClipboardUtil.copyToClipboard(
                    context = this@AliasesActivity,
                    label = "alias",
                    text = alias.value,
                    messageRes = R.string.alias_copied
                )

                // Returns true, reporting the long click as handled.
                return true
            }
        }
    }

    /*
        Alias adapter related
     */

    private fun loadAliases() {
        // If empty, let's prepare a shimmer animation
        if(aliasAdapter.itemCount == 0) {
            // Two shimmer placeholders are shown only when the list is empty. On a reload,
            // existing rows stay visible until setItems replaces them.
            aliasAdapter.setItems(mutableListOf<Any>().apply {
                repeat(2) {
                    add(AliasAdapter.Shimmer())
                }
            })
        }

        // The type is passed to the use case and the result is shown unfiltered, unlike the
        // all-aliases load in onCreate. Any load error closes the screen.
        getAliases.executeOnSuccess(
            params = type,
            onSuccess = { aliases ->
                populateAliases(aliases)
            },
            onError = {
                finish()
            }
        )
    }

    private fun populateAliases(aliases: List<Alias>) {
        // The aliases are copied into an ArrayList<Any> so that the add row, which is not an
        // Alias, can be appended. The add row is always last: three aliases give four items.
        val items = ArrayList<Any>(aliases)
        items.add(AliasAdapter.AddButton(type.addButtonStringId))
        aliasAdapter.setItems(items)
    }

    /*
        Add flow
     */

    private fun checkAuthThenAdd() {
        // Request code 10 is matched in onActivityResult. A success there starts the add screen.
        startActivityForResult(navigator.checkAuthNavigator.intentToCheckAuth(this, false), 10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK continues the chain: 10 leads to the add screen with the current type,
        // and 20 leads to the added popup. Cancelled results do nothing.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            val intent = Intent(this, AddAliasActivity::class.java)
            intent.putExtra("PARAM_TYPE", type)
            startActivityForResult(intent, 20)
        }
        else if (requestCode == 20 && resultCode == RESULT_OK) {
            // After a successful add, the new alias is expected in data under PARAM_ALIAS. A null
            // data or a missing extra throws here.
            showAliasAddedPopUp(requireNotNull(data!!.getParcelableExtra<Alias>("PARAM_ALIAS")))
        }
    }

    /*
        Alias actions
     */

    private fun removeAlias(alias: Alias) {
        // On success the list is reloaded so the deleted row disappears. No error callback is
        // passed.
        deleteAlias.executeWithCallbacks(
            params = alias,
            onSuccess = {
                loadAliases()
            }
        )
    }

    private fun fetchShortcode(alias: Alias) {
        getAliasShortcode.executeWithCallbacks(
            params = alias,
            onSuccess = {
                when(alias.type) {
                    Alias.Type.EMAIL -> {
                        showAliasAddedPopUp(alias)
                    }
                    else -> {
                        startActivity<AliasShortCodeActivity>(app.strings.O.a(3021) to selectedAlias!!)
                    }
                }
            }
        )
    }

    /*
        PopUp
     */

    private fun showActionPopUp() {

        // This Intent is never launched. It only carries resource ids as extras that CustomPopUp
        // reads for its icon, texts and button labels.
        val intent = Intent().apply {
            putExtra(
                "ICON_DRAWABLE_REF",
                com.jalbenex.core.R.drawable.popup_icon_clock
            )
            // The title, text, blue button and second (delete) button depend on the type. Every
            // non-EMAIL type uses the phone strings.
            when(selectedAlias!!.type) {
                Alias.Type.EMAIL -> {
                    putExtra(
                        "TITLE_STRING_REF",
                        R.string.alias_pop_up_email_title
                    )
                    putExtra(
                        "TEXT_STRING_REF",
                        R.string.alias_pop_up_email_text
                    )
                    putExtra(
                        "BLUE_BUTTON_STRING_REF",
                        R.string.alias_pop_up_email_blue_button
                    )
                    putExtra(
                        "SECOND_BUTTON_STRING_REF",
                        R.string.alias_pop_up_delete_email
                    )
                }
                else -> {
                    putExtra(
                        "TITLE_STRING_REF",
                        R.string.alias_pop_up_phone_number_title
                    )
                    putExtra(
                        "TEXT_STRING_REF",
                        R.string.alias_pop_up_phone_number_text
                    )
                    putExtra(
                        "BLUE_BUTTON_STRING_REF",
                        R.string.alias_pop_up_phone_number_blue_button
                    )
                    putExtra(
                        "SECOND_BUTTON_STRING_REF",
                        com.jalbenex.core.R.string.alias_phone_number_delete
                    )
                }
            }
            // The first button label is the same for both types and comes from the "email added"
            // string set.
            putExtra(
                "FIRST_BUTTON_STRING_REF",
                com.jalbenex.core.R.string.alias_pop_up_email_added_first_button
            )
        }

        val popUp = CustomPopUp(
            this,
            com.jalbenex.core.R.style.Lydia_Popup_V10,
            intent
        )
        popUp.show()

        /**
         * When the user click on the first blue button, fetch the shortcode
         */
        popUp.blueButton.setOnClickListener {
            popUp.closeWithAnimation()
            fetchShortcode(selectedAlias!!)
        }

        /**
         * When the user click on the first button, open the ShortCode screen
         */
        popUp.firstButton.setOnClickListener {
            popUp.closeWithAnimation()
            startActivity<AliasShortCodeActivity>("PARAM_ALIAS" to selectedAlias!!)
        }

        /**
         * When the user click on the second button, show delete confirmation popup
         */
        popUp.secondButton.setOnClickListener { view: View ->
            popUp.closeWithAnimation()
        // The alias is read here only to pick the email or phone wording of the confirmation
        // message.
        val alias=selectedAlias!!
            NotificationsUtil.showConfirmDialog(
                ctx = this,
                message = when(alias.type) {
                    Alias.Type.EMAIL -> getString(R.string.alias_confirm_delete_email)
                    else -> getString(R.string.alias_confirm_delete_phone)
                },
                cb = object : NotificationsUtil.ConfirmDialogCallback {
                    // Deletion happens only on confirm. Cancelling leaves the alias and the list
                    // untouched.
                    override fun onConfirm() {
                        removeAlias(selectedAlias!!)
                    }

                    override fun cancel() {
                        // Nothing to do
                    }
                }
            )
        }
    }

    private fun showAliasAddedPopUp(alias: Alias) {
        // This popup always uses the "email added" texts. It is reached from the add flow for any
        // type and after an email alias's shortcode is fetched.
        val intent = Intent().apply {
            putExtra(
                "ICON_DRAWABLE_REF",
                com.jalbenex.core.R.drawable.popup_icon_clock
            )
            putExtra(
                "TITLE_STRING_REF",
                R.string.alias_pop_up_email_added_title
            )
            putExtra(
                "TEXT_STRING_REF",
                R.string.alias_pop_up_email_added_text
            )
            putExtra(
                "BLUE_BUTTON_STRING_REF",
                R.string.alias_pop_up_email_added_blue_button
            )
            putExtra(
                "FIRST_BUTTON_STRING_REF",
                com.jalbenex.core.R.string.alias_pop_up_email_added_first_button
            )
        }

        val popUp = CustomPopUp(
            this,
            com.jalbenex.core.R.style.Lydia_Popup_V10,
            intent
        )
        popUp.show()

        /**
         * When the user click on the first blue button, open the mail app
         */
        popUp.blueButton.setOnClickListener {
            popUp.closeWithAnimation()

            @Suppress("DEPRECATION")
            val intent = Intent(Intent.ACTION_MAIN).apply {
                // ACTION_MAIN with CATEGORY_APP_EMAIL asks the system for an email app's main
                // screen rather than a compose screen.
                addCategory(Intent.CATEGORY_APP_EMAIL)
            }
            startActivity(intent)
        }

        /**
         * When the user click on the first button, show the shortcode for that mail
         */
        popUp.firstButton.setOnClickListener {
            popUp.closeWithAnimation()

            // This uses the alias passed to this popup, not selectedAlias, so it also works from
            // the add flow, where selectedAlias may be null.
            startActivity<AliasShortCodeActivity>("PARAM_ALIAS" to alias)
        }
    }

    companion object
}
