/*
 * Shows and edits a member's fiscal profile, either as the full form or, when
 * `Params.showOnlyFiscalResidency` is set, as the residency and tax-number forms only. Several
 * view-model LiveData streams drive the screen. `state` controls loading, closing and rebuilding
 * the forms. `fiscalDocsLive` fills the document list. The two are combined with `docStatesLive`
 * to show or hide the progress dialog. `docStatesLive` also opens downloaded files and shows the
 * upload-success popup. The last state of each kind is kept in a field, so each side effect fires
 * only on a change of state. `onValidated` turns the current form selections back into keys and
 * submits them.
 */
package com.jalbenex.feature.memberinformationfiscal.view

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.form.DropdownForm
import com.jalbenex.feature.memberinformationfiscal.domain.model.FiscalInfo
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.activity.viewModels
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.getMimeType
import com.jalbenex.core.extension.importFromCamera
import com.jalbenex.core.extension.openFile
import com.jalbenex.core.extension.pickFile
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.form.CountryForm
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.kyc.api.domain.model.FileAndType
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation
import com.jalbenex.feature.memberinformationfiscal.impl.R
import com.jalbenex.feature.memberinformationfiscal.impl.databinding.ViewFiscalDocumentListBinding
import com.jalbenex.feature.memberinformationfiscal.model.DownloadFiscalDocState
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDoc
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDocState
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDocStates
import com.jalbenex.feature.memberinformationfiscal.model.FiscalFormState
import com.jalbenex.feature.memberinformationfiscal.model.IncomeSource
import com.jalbenex.feature.memberinformationfiscal.model.NetMonthlyIncome
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.jalbenex.core.R as coreR
import com.jalbenex.monolith.R as mpR

/**
 * Each entity becomes an entry whose id is the entity itself and whose title is its `titleId`.
 */
internal fun <T : FiscalInfo> List<T>.toDropdownEntries(): List<DropdownForm.Entry<T>> {
	return map { entity -> DropdownForm.Entry(entity, StringOrRes.of(entity.titleId)) }
}

@AndroidEntryPoint
class ProfileFiscalActivity : Hilt_ProfileFiscalActivity() {

    private val viewModel: ProfileFiscalViewModel by viewModels()

    /**
     * These three fields hold the last handled value of each stream, so that re-emitting an equal
     * value does not repeat finishing, opening a file or showing a popup.
     */
    private var formState: FiscalFormState? = null
    private var downloadState: DownloadFiscalDocState? = null
    private var uploadDocState: FiscalDocState? = null

    /**
     * Kept so that a second upload success does not stack another popup while the first is still
     * visible.
     */
    private var docUploadedPopup: LydiaPopup? = null

    /**
     * These are assigned only by `bindFullEditingForm`, so in residency-only mode they stay null
     * and `onValidated` sends null for them.
     */
    private var netMonthlyIncomeForm: DropdownForm<NetMonthlyIncome>? = null
    private var netSourceOfIncomeForm: DropdownForm<IncomeSource>? = null
    private var professionalSituationForm: DropdownForm<Situation>? = null
    /**
     * The `lateinit` residency and tax-number forms are set only by `bindResidencyForms`.
     * `onValidated` reads them, so an Editing state must have been bound before the form is
     * validated.
     */
    private lateinit var residency: CountryForm
    private var nationalityForm: CountryForm? = null
    private lateinit var residencySecond: CountryForm
    private lateinit var taxIdentificationNumber: TaxIdNumberForm
    private lateinit var taxIdentificationNumberSecond: TaxIdNumberForm

    @Inject
    lateinit var docsAdapter: FiscalDocumentAdapter

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(mpR.id.header_constraint_layout_header).setText(coreR.string.profile_fiscal_title)

        viewModel.state.observe(this) { newState ->
            if (newState != formState) {
                when (newState) {
                    // Only `loading` is cleared here; the progress dialog during initial loading
                    // comes from `handleStates`.
                    FiscalFormState.InitLoading -> loading = false

                    is FiscalFormState.InitFailed -> {
                        loading = false
                        finish()
                    }

                    is FiscalFormState.Editing -> {
                        loading = false
                        // Every new Editing state rebuilds all forms from scratch (see
                        // `bindEditing`).
                        bindEditing(newState)
                    }

                    FiscalFormState.SaveLoading -> {
                        // `loading` is set only if it is not already on, so repeated SaveLoading
                        // handling does not reassign it.
                        if (!loading) {
                            loading = true
                        }
                    }

                    FiscalFormState.SaveSucceed -> finish()

                    else -> {}
                }

                // Recorded after handling, so the equality check above skips a repeat of the same
                // state.
                formState = newState
            }
        }

        viewModel.fiscalDocsLive.observe(this) {
            docsAdapter.updateDocs(it)
        }

        // `handleStates` needs both the form state and the document states, because either one can
        // require the progress dialog.
        viewModel.state
            .combineTwo(
                viewModel.docStatesLive,
            ) { fiscalFormState, docStates -> fiscalFormState to docStates }
            .observe(this) {
                handleStates(it.first, it.second)
            }

        viewModel.docStatesLive.observe(this) { docStates ->
            handleUploadDocState(docStates.uploadDocState)
            handleDownloadState(docStates.downloadDocState)
        }

        // An item tap downloads the document, the add row opens the import choice, and a delete
        // asks for confirmation before calling the view model.
        docsAdapter.listener = (
            object : FiscalDocumentAdapter.FiscalDocumentListener {
                override fun onItemClicked(item: FiscalDoc) {
                    viewModel.downloadFiscalDoc(item)
                }

                override fun onAddClicked() {
                    importDocument()
                }

                override fun onDeleteClicked(doc: FiscalDoc) {
                    showFiscalDocDeletePopup { viewModel.deleteFiscalDoc(doc) }
                }
            }
        )
    }

    private fun handleDownloadState(downLoadState: DownloadFiscalDocState?) {
        // A file opens only on the transition into Succeed. For example, Loading → Succeed(f)
        // opens f, but the same Succeed(f) emitted again is equal to the stored value and is
        // ignored.
        if (downloadState != downLoadState && downLoadState is DownloadFiscalDocState.Succeed) {
            downLoadState.file.openFile(this)
        }

        downloadState = downLoadState
    }

    private fun handleUploadDocState(state: FiscalDocState?) {
        // The success popup's add button calls `importDocument` again, so the user can chain
        // several uploads.
        if (uploadDocState != state && state == FiscalDocState.Succeed) {
            if (docUploadedPopup?.isShowing != true) {
                docUploadedPopup = showFiscalDocAddedPopup { importDocument() }
            }
        }

        uploadDocState = state
    }

    fun handleStates(
        fiscalFormState: FiscalFormState,
        docStates: FiscalDocStates,
    ) {
        // The progress dialog stays up while either source is loading and is dismissed only when
        // both are idle. For example, an Editing state with `docStates.isLoading` true keeps it
        // shown.
        val formStateLoading = fiscalFormState == FiscalFormState.InitLoading
        val docStateLoading = docStates.isLoading
        if (formStateLoading || docStateLoading) {
            // isProgressShowing keeps showLoading from running again while the indicator is already
            // up.
            if (!isProgressShowing) {
                showProgressDialog()
            }
        } else {
            dismissProgressDialog()
        }
    }

    // region Edit Form Binding
    private fun bindEditing(state: FiscalFormState.Editing) {
        // Clearing first keeps a re-emitted Editing state from appending a second copy of every
        // form.
        clearForms()

        // `params` is read from the Intent here, so a missing extra fails at the first Editing
        // state.
        if (!params.showOnlyFiscalResidency) {
            bindFullEditingForm(state)
        } else {
            bindResidencyForms(state)
        }
    }

    private fun bindFullEditingForm(state: FiscalFormState.Editing) {
        // Keys that `fromKey` does not recognise are dropped by `mapNotNull`. If no entry's key
        // equals the stored value, no entry is initially selected.
        val netMonthlyIncomeEntries = state
            .netMonthlyIncomeList
            .mapNotNull(NetMonthlyIncome::fromKey)
            .map {
                DropdownForm.Entry(
                    id = it,
                    title = StringOrRes.of(it.titleId),
                )
            }
        // The form is disabled, but its selected entry is still read and submitted in
        // `onValidated`.
        netMonthlyIncomeForm = DropdownForm(
            title = StringOrRes.of(NetMonthlyIncome.categoryTitleId),
            initialSelectedEntry = netMonthlyIncomeEntries
                .firstOrNull {
                    it.id.key == state.netMonthlyIncome
                },
            entries = netMonthlyIncomeEntries,
            enabled = false,
        ).also {
            addForm(it)
        }

        val netSourceOfIncomeEntries = state
            .netSourceOfIncomeList
            .mapNotNull(IncomeSource::fromKey)
            .map {
                DropdownForm.Entry(
                    id = it,
                    title = StringOrRes.of(it.titleId),
                )
            }
        netSourceOfIncomeForm = DropdownForm(
            title = StringOrRes.of(IncomeSource.categoryTitleId),
            initialSelectedEntry = netSourceOfIncomeEntries
                .firstOrNull { it.id.key == state.netSourceOfIncome },
            entries = netSourceOfIncomeEntries,
            enabled = false,
        ).also {
            addForm(it)
        }

        // The document list is added as a custom view between the income-source form and the
        // situation form in the sequence of `add` calls.
        ViewFiscalDocumentListBinding.inflate((this as Context).getLayoutInflater()).apply {
            addCustomView(root)
            recyclerView.adapter = docsAdapter
        }

        // Unlike the income lists, situations are already entities, so no key lookup or filtering
        // happens.
        val professionalSituationEntries = state
            .professionalSituationList
            .map {
                DropdownForm.Entry(
                    id = it,
                    title = StringOrRes.of(it.titleId),
                )
            }
        professionalSituationForm = DropdownForm(
            title = StringOrRes.of(coreR.string.profile_fiscal_situation_title),
            initialSelectedEntry = professionalSituationEntries
                .firstOrNull {
                    it.id.key == state.professionalSituation
                },
            entries = professionalSituationEntries,
            enabled = false,
        ).also {
            addForm(it)
        }

        nationalityForm = CountryForm(
            title = StringOrRes.of(R.string.profile_nationality_title),
            country = state.nationality,
            countryListFile = CountryListFile.NATIONALITY,
            fragmentContainerId = mpR.id.activity_form_container_id,
            fragmentManager = supportFragmentManager,
            enabled = (state.verifiedState != MemberVerifiedState.VERIFIED),
        ).also {
            addForm(it)
        }

        bindResidencyForms(state)
    }

    private fun bindResidencyForms(state: FiscalFormState.Editing) {
        // The residency form is created and stored before the tax-number form, because that form
        // takes it as `countryForm`.
        CountryForm(
            title = StringOrRes.of(coreR.string.profile_fiscal_residency_title),
            country = state.fiscalResidency,
            countryListFile = CountryListFile.FISCAL_RESIDENCY,
            fragmentContainerId = mpR.id.activity_form_container_id,
            fragmentManager = supportFragmentManager,
            linkOrDescriptionText = StringOrRes.of(R.string.profile_edit_form_fiscal_residency_subtitle),
            enabled = true,
        ).also {
            residency = it
            addForm(residency)
        }

        taxIdentificationNumber = TaxIdNumberForm(
            initialValue = state.taxIdentificationNumber.orEmpty(),
            nameRes = StringOrRes.of(coreR.string.profile_fiscal_tin_title),
            countryForm = residency,
        )
        addForm(taxIdentificationNumber)

        // The second residency is optional, and the reset text lets the user choose no country.
        CountryForm(
            title = StringOrRes.of(coreR.string.profile_fiscal_residency_second_title),
            country = state.fiscalResidencySecond,
            countryListFile = CountryListFile.FISCAL_RESIDENCY,
            fragmentContainerId = mpR.id.activity_form_container_id,
            resetCountryText = getString(coreR.string.profile_fiscal_residency_second_none),
            fragmentManager = supportFragmentManager,
            isMandatory = false,
            enabled = true,
        ).also {
            residencySecond = it
            addForm(residencySecond)
        }

        TaxIdNumberForm(
            initialValue = state.taxIdentificationNumberSecond.orEmpty(),
            nameRes = StringOrRes.of(coreR.string.profile_fiscal_tin_second_title),
            countryForm = residencySecond,
        ).also {
            addForm(it)
            taxIdentificationNumberSecond = it
        }
    }

    // endregion

    override fun onValidated() {
        // The keys are read through safe calls, so forms that were never created in residency-only
        // mode yield null instead of failing.
        viewModel.submitFiscalInfo(
            netMonthlyIncome = netMonthlyIncomeForm?.selectedEntry?.id?.key,
            netSourceOfIncome = netSourceOfIncomeForm?.selectedEntry?.id?.key,
            professionalSituation = professionalSituationForm?.selectedEntry?.id?.key,
            fiscalResidency = residency.country,
            fiscalResidencySecond = residencySecond.country,
            taxIdentificationNumber = taxIdentificationNumber.value,
            taxIdentificationNumberSecond = taxIdentificationNumberSecond.value,
            nationality = nationalityForm?.country,
        )
    }

    /**
     * The getter reads the Intent on every access. It uses the typed extra API on Android 13 and
     * later, and a cast on older versions. `requireNotNull` throws `IllegalArgumentException` if
     * "PARAMS" is missing or is not a `Params`.
     */
    private val params: Params
        get() = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            },
        )

    private fun importDocument() {
        // Shared by the file-picker path and the camera path. It pairs the file with the MIME type
        // resolved from its Uri and uploads it through the view model.
        val onFileReady = { file: File, uri: Uri ->
            val fileWithType = FileAndType(
                file = file,
                mimeType = uri.getMimeType(this),
            )
            viewModel.uploadVoucher(fileWithType)
        }
        val popup = LydiaPopup.create(this, null).apply {
            val importFileButton = styledOrPlain(
                R.string.profile_fiscal_docs_add_popup_import,
            ).resolve(context)

            button(importFileButton) {
                pickFile(onFileReady)
                // The popup is dismissed right after the picker is launched; the upload happens
                // later, through `onFileReady`.
                this.dismiss()
            }

            val importCameraButton = styledOrPlain(
                R.string.profile_fiscal_docs_add_popup_photo,
            ).resolve(context)

            button(importCameraButton) {
                importFromCamera(onFileReady)
                this.dismiss()
            }

            addButton(
                styledOrPlain(R.string.profile_fiscal_docs_add_popup_cancel),
            )
        }
        // Only show the popup while the activity is still alive
        if (getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    @Parcelize
    data class Params(
        val showOnlyFiscalResidency: Boolean = false,
    ) : Parcelable
}
