/*
 * Shows one recurring-transaction program, read from a parcelable launch extra, as a list of its
 * recurring transactions or as an empty state. The program field is the shared state: onCreate
 * fills it from the params, and the broadcast receiver replaces it after a reload. Adding a
 * recipient opens a picker. On a RESULT_OK return the activity registers loadReceiver, asks
 * DataManager to reload programs and marks the program changed. The options menu renames, pauses
 * or resumes, or deletes the program and then closes.
 */
package com.jalbenex.feature.recurringtransaction

import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.recurringtransaction.adapter.ProgramAndRTAdapter
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import com.jalbenex.feature.recurringtransaction.params.RecurringTransactionsActivityParams
import com.jalbenex.monolith.databinding.ActivityRecurringTransactionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecurringTransactionsActivity : Hilt_RecurringTransactionsActivity() {

    /**
     * Inflated without locking on first access, which happens on the main thread in onCreate's
     * setContentView.
     */
    private val binding: ActivityRecurringTransactionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRecurringTransactionsBinding.inflate(layoutInflater)
    }
    /**
     * Null when the launching intent lacks the extra.
     */
    private val params: RecurringTransactionsActivityParams.Params? by lazy {
        intent.getParcelableExtra(app.strings.O.a(10339))
    }
    private lateinit var program: Program
    private lateinit var programAndRTAdapter: ProgramAndRTAdapter
    /**
     * Set after a recipient pick returns OK; onBackPressed then finishes with cancel instead of a
     * plain finish.
     */
    private var programChanged = false
    private val loadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any action other than these two falls through to the empty branch.
            when(intent.action) {
                "LOAD_PROGRAM_OK" -> {
                    // Re-reads the program by its current id from DataManager, replacing the
                    // in-memory copy before redrawing.
                    program = DataManager.getInstance(this@RecurringTransactionsActivity).getProgramById(this@RecurringTransactionsActivity.program.id)
                    updateProgramViews()
                }
                "LOAD_PROGRAM_KO" -> this@RecurringTransactionsActivity.handleErrorIntent(intent)
                else -> {}
            }
        }
    }

    /**
     * Uses request code 0, but onActivityResult ignores the request code and reacts only to
     * RESULT_OK.
     */
    fun onAddRecipientClick(view: View?) {
        val intent = Intent(this, RecipientsPickerActivity::class.java)
        intent.putExtra("PARAM_TRANSACTION_TYPE", TransactionType.RT)
        intent.putExtra("programID", program.id)
        startActivityForResult(intent, 0)
    }

    /**
     * Wired to the delete popup's first button; it deletes the program by id through DataManager
     * and closes the screen.
     */
    fun onDeleteClick(view: View?) {
        DataManager.getInstance(this).deleteProgram(program.id)
        finish()
    }

    /**
     * Clicks open the reminder screen only for RecurringTransaction items; other item types are
     * ignored.
     */
    private fun initRecycler() {
        binding.root.recycler.layoutManager = LinearLayoutManager(this)
        programAndRTAdapter = ProgramAndRTAdapter()
        binding.root.recycler.adapter = programAndRTAdapter
        programAndRTAdapter.onItemClickListener = RecyclerSimpleAdapter.OnItemClickListener { _, item ->
            if (item is RecurringTransaction) {
                navigator.historyNavigator.navigateToRecurringTransactionReminder(
                    this,
                    program.id,
                    item
                )
            }
        }
    }

    /**
     * The popup is configured entirely through resource ids passed as intent extras. Only the
     * first (OK) button gets a listener here, attached after show().
     */
    private fun showDeleteDialog() {
        val popUpIntent = Intent()
        popUpIntent.putExtra("ICON_DRAWABLE_REF", R.drawable.popup_icon_alert)
        popUpIntent.putExtra("TITLE_STRING_REF", R.string.recurring_transaction_program_delete_popup_title)
        popUpIntent.putExtra("TEXT_STRING_REF", R.string.recurring_transaction_program_delete_popup_description)
        popUpIntent.putExtra("FIRST_BUTTON_STRING_REF", R.string.ok)
        popUpIntent.putExtra("CLOSE_BUTTON_STRING_REF", R.string.cancel)
        val popUp = CustomPopUp(this, R.style.Lydia_Popup_V10, popUpIntent)
        popUp.show()
        popUp.firstButton.setOnClickListener { view -> onDeleteClick(view) }
    }

    /**
     * A non-empty list shows the recycler and hands the transactions to the adapter. An empty one
     * formats the description with the program name and shows the empty state.
     */
    private fun updateProgramViews() {
        if (program.recurringTransactions.size > 0) {
            binding.root.recycler.visibility = View.VISIBLE
            binding.emptyState.visibility = View.GONE
            programAndRTAdapter.setItems(program.recurringTransactions)
        } else {
            binding.emptyDescription.text = this.resources.getString(
                R.string.recurring_transaction_action_empty_description,
                program.name
            )
            binding.root.recycler.visibility = View.GONE
            binding.emptyState.visibility = View.VISIBLE
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The receiver is registered before loadPrograms, so the completion broadcast cannot
        // arrive before anyone is listening.
        if (resultCode == RESULT_OK) {
            val filter = IntentFilter("LOAD_PROGRAM_OK").apply {
                addAction("LOAD_PROGRAM_KO")
            }
            registerBroadcastReceiver(loadReceiver, filter)
            DataManager.getInstance(this).loadPrograms()
            programChanged = true
        }
    }

    /**
     * Leaves through finishWithCancel if a pick succeeded during this session, otherwise with a
     * plain finish.
     */
    override fun onBackPressed() {
        if(programChanged){
            finishWithCancel()
        }else{
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // requireNotNull throws IllegalArgumentException if params or its program is null.
        program = requireNotNull(params?.program)
        setToolbarTitle(program.name)
        // Must come before updateProgramViews, which uses the lateinit adapter.
        initRecycler()
        updateProgramViews()
        binding.fab.setOnClickListener { onAddRecipientClick(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_program_actions, menu)
        // Item index 1 is the pause/resume entry: status "active" gets the pause title, and any
        // other status gets resume.
        if (program.status == "active") menu.getItem(1).setTitle(
            R.string.recurring_transaction_program_pause) else menu.getItem(
            1
        ).setTitle(R.string.recurring_transaction_program_resume)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // loadReceiver is registered only after an OK pick, so without one unregisterReceiver
        // throws IllegalArgumentException, which is swallowed here.
        try {
            unregisterReceiver(loadReceiver)
        } catch (ISE: IllegalArgumentException) {
            // do nothing
        } catch (NPE: NullPointerException) {
            // do nothing
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.rename -> {
                val programCreateActivityIntent = Intent(this, ProgramCreateActivity::class.java)
                programCreateActivityIntent.putExtra("programName", program.name)
                programCreateActivityIntent.putExtra("programID", program.id)
                startActivity(programCreateActivityIntent)
                finish()
            }
            com.jalbenex.monolith.R.id.resume_pause -> {
                // Toggles the status: "active" saves "inactive" and any other value saves
                // "active", keeping the same name and id. The screen then closes.
                if (program.status == "active") DataManager.getInstance(this)
                    .saveProgram(program.name, "inactive", program.id) else DataManager.getInstance(
                    this
                ).saveProgram(program.name, "active", program.id)
                finish()
            }
            com.jalbenex.monolith.R.id.delete -> showDeleteDialog()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
