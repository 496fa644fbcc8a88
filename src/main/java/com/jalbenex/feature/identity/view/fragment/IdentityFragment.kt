/*
 * Renders the member's identity section: rows for name, phone, email, address, birth info,
 * picture, verification status and fiscal details. Each Success UI state from the view model
 * rebinds the rows and their click handlers, and the injected navigators open the matching
 * screens. A chosen or captured picture is shown at once from its local file and handed to the
 * view model for upload. A section can also be opened from outside in two ways: an intent extra,
 * which handles only picture upload and is read after the picture row is bound, and a sticky
 * EventBus event, received while the view exists.
 */
package com.jalbenex.feature.identity.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.importAndCropPicture
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.extension.takeAndCropPicture
import com.jalbenex.core.extension.unregisterIfRegistered
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.EndLineStyleText
import com.jalbenex.feature.identity.impl.R as identityR
import com.jalbenex.feature.identity.impl.databinding.FragmentIdentityBinding
import com.jalbenex.feature.identity.tracking.event.IdentitySectionEvent
import com.jalbenex.feature.identity.ui.IdentityNavigator
import com.jalbenex.feature.identity.view.model.IdentityModel
import com.jalbenex.feature.identity.view.model.VerifiedMemberModel
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator
import com.jalbenex.feature.memberinformationfiscal.ui.ProfileFiscalNavigator
import com.jalbenex.feature.profile.ProfileNavigator
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf

/**
 * With the Hilt-generated base class, the lateinit navigators are injected when the fragment
 * attaches, so the click handlers below can use them without null checks.
 */
@AndroidEntryPoint
class IdentityFragment : Hilt_IdentityFragment() {

    @Inject
    lateinit var profileFiscalNavigator: ProfileFiscalNavigator

    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var profileNavigator: ProfileNavigator

    @Inject
    lateinit var memberInformationNavigator: MemberInformationNavigator

    private val binding by fragmentViewBinding(FragmentIdentityBinding::bind)

    /**
     * viewModels() scopes the view model to this fragment, so it and its state outlive view
     * recreation.
     */
    private val viewModel: IdentityFragmentViewModel by viewModels()

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(identityR.layout.fragment_identity, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run more than once per instance, for example when the view is
        // recreated. The subscription is dropped in onDestroyView and taken again here, so the
        // events are only received while a view exists.
        registerIfNotRegistered()

        // Only Success is rendered. Any other state leaves the rows as they were last bound.
        observe(viewModel.uiStateLiveData) { state ->
            if (state is IdentityFragmentViewModel.UIState.Success) {
                // Every Success state rebinds both groups of rows and replaces their click
                // lambdas, so the handlers always use the latest models.
                bindVerifiedMember(state.verifiedMemberModel)
                bindIdentity(state.identityModel)
            }
        }

        // Events are handled once each. Only PictureDeleted has a reaction, a toast; any other
        // event is ignored here.
        observeEvents(viewModel.events) { event ->
            if (event == IdentityFragmentViewModel.UIEvent.PictureDeleted) {
                requireContext().showToastResIdDefaults(R.string.profile_picture_deleted)
            }
        }

        with(binding) {
            // The fiscal row does not depend on the state, so its click is set once per view
            // rather than on each Success.
            fiscalInteractiveLine.onRowClick = { profileFiscalNavigator.openFiscal(requireActivity()) }
        }
    }

    override fun onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so events are not
        // handled while no view exists.
        unregisterIfRegistered()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistration is called here too, in addition to onDestroyView.
        unregisterIfRegistered()
        super.onDestroy()
    }

    /**
     * Reads a one-time request from the host activity's intent. The safe cast turns a missing or
     * differently typed extra into null, and then nothing happens.
     */
    private fun handleIntentParam() {
        val params: IdentityNavigator.Params? =
            activity?.intent?.getSerializableExtra("PARAM_KEY_IDENTITY") as? IdentityNavigator.Params
        params?.also {
            // The extra is removed before it is acted on, so later Success states and view
            // recreation do not reopen the picture options.
            activity?.intent?.removeExtra("PARAM_KEY_IDENTITY")
            when (it) {
                // performClick runs the picture row's onRowClick set in setupPictureRow, which
                // opens the picture options.
                IdentityNavigator.Params.UPLOAD_PICTURE -> binding.pictureInteractiveLine.performClick()
            }
        }
    }

    private fun bindIdentity(identityModel: IdentityModel) {
        with(binding) {
            // Each row shows the model value when present, or falls back to a generic label when
            // it is null.
            nameInteractiveLine.name = identityModel.fullName ?: getString(R.string.profile_name)
            nameInteractiveLine.onRowClick = {
                memberInformationNavigator.navigateToNameInformation(requireContext())
            }
            phoneInteractiveLine.name = identityModel.mobileNumber ?: getString(R.string.profile_phone)
            phoneInteractiveLine.onRowClick = {
                memberInformationNavigator.navigateToFiscalInformation(requireContext())
            }
            emailInteractiveLine.name = identityModel.email ?: getString(R.string.profile_email)
            emailInteractiveLine.onRowClick = {
                memberInformationNavigator.navigateToMemberInformationHome(requireContext())
            }
            addressInteractiveLine.name = identityModel.fullAddress ?: getString(R.string.profile_postal_address)
            addressInteractiveLine.onRowClick = {
                memberInformationNavigator.navigateToPersonalInformation(requireContext())
            }
            // birthDayResId is used as a format string. Its single argument is birthDayToDisplay,
            // or the birth-info label when that is null.
            dopPobInteractiveLine.name =
                getString(
                    identityModel.birthDayResId,
                    identityModel.birthDayToDisplay ?: getString(R.string.profile_birth_info)
                )
            dopPobInteractiveLine.onRowClick = {
                memberInformationNavigator.navigateToContactInformation(requireContext())
            }
            setupPictureRow(identityModel)
        }
    }

    private fun setupPictureRow(identityModel: IdentityModel) {
        // When baseActivityIfAdded is null, the picture row keeps its previous binding and
        // handleIntentParam is not reached for this state.
        val activity = baseActivityIfAdded ?: return
        with(binding) {
            if (identityModel.hasPhoto) {
                // If hasPhoto is true but pictureUrl is null, the end style keeps whatever it had
                // before.
                identityModel.pictureUrl?.run {
                    binding.pictureInteractiveLine.endLineStyle = EndLineStyle.Url(this)
                }
            } else {
                binding.pictureInteractiveLine.endLineStyle =
                    EndLineStyle.Text(getString(R.string.identity_picture_action_text))
            }
            // The lambda captures this state's identityModel, so showDelete reflects the photo
            // status at bind time. Both add-picture options log the tracking event as soon as the
            // option is picked, before any file comes back. Only the Source value differs: library
            // or camera.
            pictureInteractiveLine.onRowClick = {
                profileNavigator.showProfilePictureOptions(
                    activity = activity,
                    null,
                    showDelete = identityModel.hasPhoto,
                    onImportPicture = {
                        (activity as? BaseActivity)?.importAndCropPicture() { file, _ ->
                            onPictureSelected(file.path)
                        }
                        TrackingManager.getInstance(requireActivity()).trackEvent(
                            "user_add_profile_picture",
                            bundleOf("origin" to "user-face", "Source" to "library")
                        )
                    },
                    onTakePicture = {
                        (activity as? BaseActivity)?.takeAndCropPicture(selfie = true) { file, _ ->
                            onPictureSelected(file.path)
                        }
                        TrackingManager.getInstance(activity).trackEvent(
                            "user_add_profile_picture",
                            bundleOf("origin" to "user-face", "Source" to "camera")
                        )
                    },
                    onDeletePicture = { viewModel.deletePicture() }
                )
            }
            // This must come after setOnRowClick, because performClick only opens the options once
            // the listener is set. It runs on every Success state, but the extra is removed once
            // handled, so the options open only once.
            handleIntentParam()
        }
    }

    /**
     * Each verification status sets the row's end style and decides which KYC entry point the row
     * opens.
     */
    private fun bindVerifiedMember(verifiedMemberModel: VerifiedMemberModel) {
        when (verifiedMemberModel) {
            is VerifiedMemberModel.Verified -> {
                binding.verifiedInteractiveLine.apply {
                    // Verified changes only the icon and the click, not the row's name.
                    endLineStyle = EndLineStyle.Icon(verifiedMemberModel.endLineDrawableResId)
                    onRowClick = {
                        kycNavigator.navigateToKyc(requireActivity())
                    }
                }
            }
            is VerifiedMemberModel.Pending -> {
                binding.verifiedInteractiveLine.apply {
                    name = getString(identityR.string.personal_info_row_kyc_pending_title)
                    endLineStyle = EndLineStyle
                        .Label(iconResId = verifiedMemberModel.endLineDrawableResId)
                    onRowClick = {
                        kycNavigator.navigateToKyc(requireActivity())
                    }
                }
            }
            else -> {
                // Any status that is neither Verified nor Pending shows a warning text. The click
                // starts KYC with a result, passing tracking params that name this screen and the
                // app as origin.
                binding.verifiedInteractiveLine.apply {
                    name = getString(identityR.string.identity_row_not_kyc)
                    endLineStyle = EndLineStyle.Text(
                        endLineStyleText = EndLineStyleText.Warning(
                            getString(
                                identityR.string.personal_info_not_verified_right_component_text
                            )
                        )
                    )
                    onRowClick = {
                        kycNavigator.navigateToKycWithResult(
                            requireContext(),
                            KycInitTrackingParams("identity_screen", "app")
                        )
                    }
                }
            }
        }
    }

    private fun onPictureSelected(picturePath: String) {
        // The local file is displayed right away, before the upload finishes. For example,
        // /data/x.jpg is shown from file:/data/x.jpg.
        binding.pictureInteractiveLine.endLineStyle = EndLineStyle.Url("file:$picturePath")
        viewModel.uploadPicture(picturePath)
    }

    /**
     * Because the subscription is sticky, the last posted IdentitySectionEvent is delivered on
     * registration, even if it was posted before this fragment registered. MAIN mode runs the
     * handler on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenIdentitySectionEvent(event: IdentitySectionEvent) {
        // The navigation is deferred through postOnMainDelayed, while the sticky removal below
        // runs at once.
        postOnMainDelayed {
            when (val section = event.section) {
                is IdentitySectionEvent.IdentitySection.Name -> memberInformationNavigator.navigateToNameInformation(requireContext())
                is IdentitySectionEvent.IdentitySection.FiscalInfos -> profileFiscalNavigator.openFiscal(
                    activity = requireActivity(),
                    showOnlyFiscalResidency = section.showOnlyFiscalResidency
                )
                is IdentitySectionEvent.IdentitySection.BirthdayInfos -> memberInformationNavigator.navigateToContactInformation(requireContext())
                is IdentitySectionEvent.IdentitySection.Addresses -> memberInformationNavigator.navigateToPersonalInformation(requireContext())
                is IdentitySectionEvent.IdentitySection.Emails -> memberInformationNavigator.navigateToMemberInformationHome(requireContext())
                is IdentitySectionEvent.IdentitySection.Phones -> memberInformationNavigator.navigateToFiscalInformation(requireContext())
                is IdentitySectionEvent.IdentitySection.UploadPicture -> binding.pictureInteractiveLine.performClick()
            }
        }
        // Removing the sticky event by class stops it from being delivered again when a recreated
        // view registers in onViewCreated.
        EventBus.getDefault().removeStickyEvent(IdentitySectionEvent::class.java)
    }
}
