/*
 * Shows the signed-in user's profile as an editable Compose form whose state lives in a presenter
 * obtained through Koin. The activity collects three presenter flows (form state, permission
 * banner text, upload progress) as Compose State and passes them with an EditProfileActions bundle
 * to EditProfileScreen. Field edits, saving, retry and quitting go straight to presenter methods,
 * while the two picture buttons go through the Dagger-injected AttachmentPicker, whose result is
 * routed back to the presenter tagged as banner or portrait. Back presses go to the presenter too,
 * and the activity finishes only when the presenter's navigation flow emits. EditProfileScreen
 * stacks the loading, error or content layer, then the permission banner, then the upload popup,
 * so later layers draw over earlier ones.
 */
package com.m360.android.profile.edit.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordActivity
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.profile.ui.edit.EditProfilePresenter
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.AnimatedBanner
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.EditText
import com.m360.android.design.compose.ExtendedBanner
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.popup.PopupButton
import com.m360.android.design.compose.popup.PopupOverlay
import com.m360.android.design.compose.popup.Popup
import com.m360.android.design.compose.popup.UploadPopup
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.image.rememberMediaContentPainter
import com.m360.android.profile.R
import com.m360.android.user.ui.image.UserPortraitView
import com.m360.mobile.profile.ui.edit.model.EditProfileActions
import com.m360.mobile.profile.ui.edit.model.EditProfileUiModel
import com.m360.mobile.profile.ui.edit.model.UploadUiModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The logged-in user's profile form. The presenter keeps the form; this screen picks the pictures
 * (a photo taken with the camera) and opens the change-password and settings screens.
 */
class EditProfileActivity : DaggerAppCompatActivity(), KoinComponent {

    /**
     * Injected by Dagger during super.onCreate of DaggerAppCompatActivity, so it is set before any
     * action built in onCreate can run; accessing it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var attachmentPicker: AttachmentPicker

    /**
     * presenterInViewModel receives three lambdas: one builds the presenter from Koin with the
     * given scope as its parameter, one calls start() on it, and one collects its navigation flow
     * and calls finish() for each emission.
     */
    private val presenter: EditProfilePresenter by presenterInViewModel(
        createPresenter = { scope -> get<EditProfilePresenter> { parametersOf(scope) } },
        startPresenter = { start() },
        bind = { navigation.collect { finish() } },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the default back handling, which
        // would finish the activity, does not run; the presenter decides whether to leave or to
        // show the quit confirmation through content.isQuitValidationVisible.
        onBackPressedDispatcher.addCallback(this) { presenter.onBack() }
        // Each flow is read through collectAsState and passed as a State object rather than a
        // value, so the reads happen inside EditProfileScreen and its children.
        setContent {
            M360Theme {
                EditProfileScreen(
                    uiModel = presenter.uiModel.collectAsState(),
                    permissionBannerMessage = presenter.permissionBannerMessage.collectAsState(),
                    uploadUiModel = presenter.uploadUiModel.collectAsState(),
                    actions = actions(),
                )
            }
        }
    }

    /**
     * Maps each UI callback either to a presenter method reference or to work only the activity
     * can do: launching the camera through the picker, opening the password screen, or opening
     * system settings.
     */
    private fun actions() = EditProfileActions(
        onRetry = presenter::onRetry,
        onBack = presenter::onBack,
        onChangeBanner = { attachmentPicker.takePhoto(pictureHandler(isBanner = true)) },
        onChangePortrait = { attachmentPicker.takePhoto(pictureHandler(isBanner = false)) },
        onFirstNameChange = presenter::onFirstNameChange,
        onLastNameChange = presenter::onLastNameChange,
        onBiographyChange = presenter::onBiographyChange,
        onOrganizationChange = presenter::onOrganizationChange,
        onJobChange = presenter::onJobChange,
        onPhoneChange = presenter::onPhoneChange,
        onLinkedinChange = presenter::onLinkedinChange,
        onTwitterChange = presenter::onTwitterChange,
        onChangePassword = { startActivity(ChangePasswordActivity.newIntent(this)) },
        onSave = presenter::onSave,
        onErrorDisplayed = presenter::onErrorDisplayed,
        onConfirmQuit = presenter::onConfirmQuit,
        onCancelQuit = presenter::onCancelQuit,
        onPermissionBannerAction = {
            presenter.onPermissionBannerClose()
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        },
        onPermissionBannerClose = presenter::onPermissionBannerClose,
        onUploadCancel = presenter::onUploadCancel,
    )

    /**
     * The returned lambda captures isBanner, so a single handler type serves both buttons: a
     * denial goes to onPicturePermissionDenied and a picked file passes its path, its name and the
     * flag to onPicturePicked.
     */
    private fun pictureHandler(isBanner: Boolean): (AttachmentPicker.Result) -> Unit = { result ->
        when (result) {
            is AttachmentPicker.Result.Denied -> presenter.onPicturePermissionDenied()
            is AttachmentPicker.Result.Picked ->
                presenter.onPicturePicked(result.attachmentFile.filePath, result.attachmentFile.fileName, isBanner)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is handed to the attachment picker after the framework call,
        // inside lifecycleScope, so the call runs as a coroutine that is cancelled if the activity
        // is destroyed first.
        lifecycleScope.launch { attachmentPicker.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {
        /**
         * Explicit intent with no extras; the screen needs no arguments because the presenter
         * loads the profile itself.
         */
        fun newIntent(context: Context): Intent = Intent(context, EditProfileActivity::class.java)
    }
}

/**
 * Root layout: imePadding shrinks the Box so it stays above the soft keyboard, and children are
 * drawn in order, so the permission banner and upload popup sit over whichever state layer is
 * showing.
 */
@Composable
internal fun EditProfileScreen(
    uiModel: State<EditProfileUiModel>,
    permissionBannerMessage: State<String?>,
    uploadUiModel: State<UploadUiModel?>,
    actions: EditProfileActions,
) {
    Box(
        modifier = Modifier.imePadding()
    ) {
        uiModel.value.also {
            // Exactly one of the three form states is drawn; Loading centres a spinner, Error
            // fills the screen with a placeholder whose retry calls the presenter, and Content
            // shows the form.
            when (it) {
                EditProfileUiModel.Loading -> {
                    LoadingView(modifier = Modifier.align(Alignment.Center))
                }

                is EditProfileUiModel.Error -> {
                    ErrorPlaceholderView(
                        error = it.errorUiModel,
                        onRetry = actions.onRetry,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                is EditProfileUiModel.Content -> {
                    EditProfileContent(content = it, actions = actions)
                }
            }
        }

        // Drawn in every form state, including Loading and Error, since the banner's visibility
        // depends only on its own message.
        PermissionBanner(
            message = permissionBannerMessage,
            onAction = actions.onPermissionBannerAction,
            onClose = actions.onPermissionBannerClose,
        )

        // The popup exists only while the upload model is non-null; when the presenter clears it,
        // the popup leaves composition.
        uploadUiModel.value?.let {
            UploadPopup(model = it, onUploadCancel = actions.onUploadCancel)
        }
    }
}

@Composable
private fun EditProfileContent(
    content: EditProfileUiModel.Content,
    actions: EditProfileActions,
) {
    // Children of this Box overlay each other, so the save banner, error banner, quit popup and
    // saving overlay all float over the scrolling column rather than taking room in it.
    Box {
        // Each editable field gets its own requester. Email and username do not take one
        // because they are read-only.
        // The bottom padding gives the column extra scroll room, so its last rows can be moved up
        // from under the bottom-aligned save and error banners.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 72.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            EditProfileHeader(
                content = content,
                onChangeBanner = actions.onChangeBanner,
                onChangePortrait = actions.onChangePortrait,
                onBack = actions.onBack,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Each remember call is tied to its position in this composition, so every field keeps
            // the same requester across recompositions instead of getting a new one each frame.
            FirstNameField(
                firstName = content.firstName,
                onFirstNameChange = actions.onFirstNameChange,
                bringIntoViewRequester = remember { BringIntoViewRequester() },
            )
            LastNameField(
                lastName = content.lastName,
                onLastNameChange = actions.onLastNameChange,
                bringIntoViewRequester = remember { BringIntoViewRequester() },
            )
            BiographyField(
                biography = content.biography,
                onBiographyChange = actions.onBiographyChange,
                bringIntoViewRequester = remember { BringIntoViewRequester() },
            )
            OrganizationField(
                organization = content.organization,
                onOrganizationChange = actions.onOrganizationChange,
                bringIntoViewRequester = remember { BringIntoViewRequester() },
            )
            JobField(
                job = content.job,
                onJobChange = actions.onJobChange,
                bringIntoViewRequester = remember { BringIntoViewRequester() },
            )
            PhoneField(
                phone = content.phone,
                onPhoneChange = actions.onPhoneChange,
                bringIntoViewRequester = remember { BringIntoViewRequester() },
            )
            LinkedinField(
                linkedin = content.linkedIn,
                onLinkedinChange = actions.onLinkedinChange,
                bringIntoViewRequester = remember { BringIntoViewRequester() },
            )
            TwitterField(
                twitter = content.twitter,
                onTwitterChange = actions.onTwitterChange,
                bringIntoViewRequester = remember { BringIntoViewRequester() },
            )
            // A null email or username hides that row entirely rather than showing an empty field.
            content.email?.let { EmailField(it) }
            content.username?.let { UsernameField(it) }
            if (content.isChangePasswordVisible) {
                ChangePasswordButton(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 16.dp),
                    onChangePassword = actions.onChangePassword
                )
            }
        }
        // Both banners are aligned to the bottom centre and occupy the same spot; the error banner
        // comes later, so it draws over the save banner when both are visible.
        SaveBanner(
            modifier = Modifier.align(Alignment.BottomCenter),
            model = content.savingModel,
            onSave = actions.onSave,
        )
        ErrorBanner(
            modifier = Modifier.align(Alignment.BottomCenter),
            errorMessages = content.errorMessages,
            onErrorDisplayed = actions.onErrorDisplayed,
        )
        // Shown while the presenter flags an unsaved-changes quit; its buttons call back into the
        // presenter, which clears the flag or finishes through navigation.
        if (content.isQuitValidationVisible) {
            QuitValidationPopup(
                onConfirmQuit = actions.onConfirmQuit,
                onCancelQuit = actions.onCancelQuit,
            )
        }
        // Drawn last, so while saving the translucent overlay and spinner cover the form and both
        // banners.
        if (content.savingModel.isSaving) {
            SavingLoadingView()
        }
    }
}

@Composable
private fun EditProfileHeader(
    content: EditProfileUiModel.Content,
    onChangeBanner: () -> Unit,
    onChangePortrait: () -> Unit,
    onBack: () -> Unit,
) {
    // The header Box takes the banner's full height, and the portrait is aligned to its bottom.
    // Example: at 360dp width the 4:3 ratio gives 270dp, the 16dp bottom padding leaves a 254dp
    // image, so the 90dp portrait spans 180–270dp, overlapping the image by 74dp and hanging 16dp
    // below it.
    Box(modifier = Modifier.fillMaxWidth()) {
        UserBanner(
            content = content,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.3333334f)
                .padding(bottom = 16.dp),
            onChangeBanner = onChangeBanner,
        )
        UserPortrait(
            content = content,
            modifier = Modifier.align(Alignment.BottomCenter),
            onChangePortrait = onChangePortrait
        )
        // Added last so it draws over both the banner and the portrait.
        BackButton(
            modifier = Modifier.align(Alignment.TopStart),
            onBack = onBack
        )
    }
}

@Composable
private fun UserBanner(
    content: EditProfileUiModel.Content,
    modifier: Modifier,
    onChangeBanner: () -> Unit,
) {
    Box(modifier = modifier) {
        // Crop scales the picture to cover the whole 4:3 area, cutting off whatever overflows,
        // rather than letting it letterbox.
        Image(
            painter = rememberMediaContentPainter(content.banner.mediaContent),
            contentDescription = "User banner",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // A 60% dark layer over the picture keeps the white edit icon readable on light images.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(colorResource(R.color.darkNight).copy(alpha = .6f))
        )
        // The 8dp padding sits inside the 40dp size, so the icon, which fills the button, is 24dp
        // across.
        IconButton(
            modifier = Modifier
                .size(40.dp)
                .padding(8.dp)
                .align(Alignment.Center),
            onClick = onChangeBanner
        ) {
            Icon(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = "Change picture",
                tint = Color.White
            )
        }
    }
}

@Composable
private fun UserPortrait(
    content: EditProfileUiModel.Content,
    modifier: Modifier,
    onChangePortrait: () -> Unit
) {
    // The portrait is drawn at a fixed 90dp square, and all three layers match that size.
    Box(
        modifier = modifier.size(90.dp)
    ) {
        UserPortraitView(
            portrait = content.profilePic,
            contentDescription = "User banner",
            modifier = Modifier.matchParentSize()
        )
        // CircleShape clips the dark tint to a circle, so it covers only the round portrait and
        // leaves the corners of the square box untouched.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    color = colorResource(R.color.darkNight).copy(alpha = .6f),
                    CircleShape,
                )
        )
        IconButton(
            onClick = onChangePortrait,
            modifier = Modifier
                .size(40.dp)
                .padding(8.dp)
                .align(Alignment.Center)
        ) {
            Icon(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = "Change picture",
                tint = Color.White,
            )
        }
    }
}

@Composable
private fun BackButton(
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // statusBarsPadding comes before size, so the inset is added outside the 48dp button, pushing
    // it below the status bar instead of shrinking it.
    IconButton(
        modifier = modifier
            .statusBarsPadding()
            .size(48.dp),
        onClick = onBack,
    ) {
        Icon(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.ic_chevron_left_white_24),
            contentDescription = "Back",
            tint = Color.White
        )
    }
}

@Composable
private fun FirstNameField(
    firstName: String,
    onFirstNameChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Stateless field: it shows firstName from the presenter's content and reports each change, so
    // the visible text changes only once the presenter emits updated content. Words
    // capitalization, no autocorrect and the Next action suit a personal name.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .bringToViewOnFocus(bringIntoViewRequester = bringIntoViewRequester),
        text = firstName,
        label = stringResource(R.string.prompt_first_name),
        singleLine = true,
        onValueChange = onFirstNameChange,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
    )
}

@Composable
private fun LastNameField(
    lastName: String,
    onLastNameChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Uses the same keyboard setup as the first-name field; Next moves focus onward to the
    // biography.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .bringToViewOnFocus(bringIntoViewRequester = bringIntoViewRequester),
        text = lastName,
        label = stringResource(R.string.prompt_last_name),
        singleLine = true,
        onValueChange = onLastNameChange,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
    )
}

@Composable
private fun BiographyField(
    biography: String,
    onBiographyChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Not single line and given no keyboard options, so it takes the EditText defaults; the 96dp
    // minimum height leaves room for several lines of text from the start.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .heightIn(min = 96.dp)
            .bringToViewOnFocus(bringIntoViewRequester = bringIntoViewRequester),
        text = biography,
        label = stringResource(R.string.prompt_biography),
        onValueChange = onBiographyChange,
    )
}

@Composable
private fun OrganizationField(
    organization: String,
    onOrganizationChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Uses the same keyboard setup as the name fields, with word capitalization and no
    // autocorrect.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .bringToViewOnFocus(bringIntoViewRequester = bringIntoViewRequester),
        text = organization,
        label = stringResource(R.string.prompt_organization),
        singleLine = true,
        onValueChange = onOrganizationChange,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
    )
}

@Composable
private fun JobField(
    job: String,
    onJobChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Unlike the name fields, this one capitalises only sentences and keeps autocorrect on, since
    // a job title is free text.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .bringToViewOnFocus(bringIntoViewRequester = bringIntoViewRequester),
        text = job,
        label = stringResource(R.string.prompt_role),
        singleLine = true,
        onValueChange = onJobChange,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            autoCorrect = true,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
    )
}

@Composable
private fun PhoneField(
    phone: String,
    onPhoneChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // The phone keyboard type brings up a dial-pad style input, and capitalization and autocorrect
    // are off because neither applies to numbers.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .bringToViewOnFocus(bringIntoViewRequester = bringIntoViewRequester),
        text = phone,
        label = stringResource(R.string.prompt_phone),
        singleLine = true,
        onValueChange = onPhoneChange,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
    )
}

@Composable
private fun LinkedinField(
    linkedin: String,
    onLinkedinChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // The Uri keyboard type offers URL-friendly keys; no capitalization or autocorrect, so typed
    // handles and links are kept as entered.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .bringToViewOnFocus(bringIntoViewRequester = bringIntoViewRequester),
        text = linkedin,
        label = stringResource(R.string.prompt_linkedin),
        singleLine = true,
        onValueChange = onLinkedinChange,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Uri,
            imeAction = ImeAction.Next
        ),
    )
}

@Composable
private fun TwitterField(
    twitter: String,
    onTwitterChange: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Uses the same URL-oriented keyboard setup as the LinkedIn field.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .bringToViewOnFocus(bringIntoViewRequester = bringIntoViewRequester),
        text = twitter,
        label = stringResource(R.string.prompt_twitter),
        singleLine = true,
        onValueChange = onTwitterChange,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Uri,
            imeAction = ImeAction.Next
        ),
    )
}

@Composable
private fun EmailField(email: String) {
    // isEditable = false with no change callback and no focus handling; the value is shown for
    // reference only.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        text = email,
        label = stringResource(R.string.prompt_email),
        isEditable = false,
        singleLine = true,
    )
}

@Composable
private fun UsernameField(username: String) {
    // Read-only, like the email field.
    EditText(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        text = username,
        label = stringResource(R.string.username),
        isEditable = false,
        singleLine = true,
    )
}

@Composable
private fun ChangePasswordButton(
    modifier: Modifier,
    onChangePassword: () -> Unit,
) {
    // Uses the secondary style; the caller aligns it to the end edge and sets its visibility.
    M360Button(
        modifier = modifier,
        onClick = onChangePassword,
        text = stringResource(R.string.change_password),
        style = M360ButtonStyle.Secondary,
    )
}

@Composable
private fun SaveBanner(
    modifier: Modifier,
    model: EditProfileUiModel.Content.SavingUiModel,
    onSave: () -> Unit
) {
    // Slides in and out as isSaveVisible changes, rather than appearing abruptly.
    AnimatedVisibility(
        visible = model.isSaveVisible,
        modifier = modifier
    ) {
        // The message text comes ready-made from the presenter, and the validate action triggers
        // the save.
        Banner(
            messageText = model.modificationCountMessage,
            actionText = stringResource(R.string.validate),
            onAction = onSave,
            style = BannerStyle.default(),
        )
    }
}

@Composable
private fun ErrorBanner(
    modifier: Modifier,
    errorMessages: List<String>,
    onErrorDisplayed: (String) -> Unit,
) {
    // Only the last entry of the list is shown; earlier entries stay queued until the presenter
    // removes the shown one after onErrorDisplayed.
    val lastMessage = errorMessages.lastOrNull()
    AnimatedVisibility(
        visible = lastMessage != null,
        modifier = modifier
    ) {
        Banner(
            messageText = errorMessages.lastOrNull().orEmpty(),
            style = BannerStyle.error(),
        )
    }
    lastMessage?.let {
        // The key is the list, so this effect restarts whenever a message is reported or added,
        // also when the one left is the same text. After 3 seconds it reports the message it
        // captured at launch. If the list empties earlier, this branch leaves composition and the
        // effect is cancelled without reporting.
        LaunchedEffect(errorMessages) {
            delay(3.seconds)
            onErrorDisplayed(it)
        }
    }
}

@Composable
private fun SavingLoadingView() {
    // Covers the whole screen with the app background at 60% opacity and centres a spinner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(M360Theme.colors.backgroundApp.copy(alpha = 0.6f))
    ) {
        LoadingView(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
private fun QuitValidationPopup(
    onConfirmQuit: () -> Unit,
    onCancelQuit: () -> Unit,
) {
    // A dismiss request, such as tapping outside the popup, is treated the same as pressing
    // cancel, and the form stays open.
    PopupOverlay(
        onDismissRequest = onCancelQuit,
        popup = { modifier ->
            Popup(
                title = stringResource(R.string.unsaved_change_title),
                modifier = modifier,
                header = {
                    Icon(
                        painter = painterResource(R.drawable.ic_alert),
                        contentDescription = "alert"
                    )
                },
                body = {},
                buttonList = listOf(
                    PopupButton(
                        text = stringResource(R.string.cancel),
                        style = M360ButtonStyle.Tertiary,
                        onClick = onCancelQuit,
                    ),
                    PopupButton(
                        text = stringResource(R.string.action_delete),
                        style = M360ButtonStyle.Secondary,
                        onClick = onConfirmQuit,
                    )
                )
            )
        }
    )
}

@Composable
private fun UploadPopup(
    model: UploadUiModel,
    onUploadCancel: () -> Unit,
) {
    // While the server is processing, the popup switches to the processing title.
    val title = when {
        model.isProcessing -> stringResource(R.string.upload_title_processing)
        else -> stringResource(R.string.upload_title_uploading)
    }
    // No progress value is passed while processing. Otherwise a percentage is scaled to a
    // fraction, for example 45 → 0.45f, and a null percentage stays null.
    val progress = when {
        model.isProcessing -> null
        else -> model.progress?.let { it / 100f }
    }
    // The inner UploadPopup call resolves to the imported design-system composable through its
    // named arguments (text, progressState, buttonText), not to this function. Keep those
    // parameter names distinct from this function's.
    PopupOverlay(
        popup = { modifier ->
            UploadPopup(
                text = title,
                progressState = progress,
                buttonText = stringResource(R.string.cancel),
                onButtonClick = onUploadCancel,
                modifier = modifier
            )
        }
    )
}

@Composable
private fun PermissionBanner(
    message: State<String?>,
    onAction: () -> Unit,
    onClose: () -> Unit,
) {
    // message.value is read inside this composable, so a change to the banner text recomposes only
    // the banner. The banner is shown for any non-null text, including an empty string.
    AnimatedBanner(isVisible = message.value != null) {
        // The action here closes the banner and opens the app's system settings, as wired in the
        // activity's actions().
        ExtendedBanner(
            titleText = stringResource(R.string.picture_permission_denied_title),
            messageText = message.value,
            actionText = stringResource(R.string.picture_permission_denied_action),
            onAction = onAction,
            onClose = onClose,
            style = BannerStyle.informal(),
        )
    }
}

/**
 * Scrolls the modified element into view when it gains focus.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("ModifierComposed")
private fun Modifier.bringToViewOnFocus(
    coroutineScope: CoroutineScope? = null,
    bringIntoViewRequester: BringIntoViewRequester? = null
) = composed {
    // Every caller in this file passes a requester but no scope, so each field gets its own scope
    // remembered in this composed block and cancelled when the field leaves composition.
    val localCoroutineScope = coroutineScope ?: rememberCoroutineScope()
    // The fallback requester is remembered inside composed, so a modifier created without one
    // still keeps a stable requester for its element.
    val playBringIntoViewRequester =
        bringIntoViewRequester ?: remember { BringIntoViewRequester() }
    // The requester must be attached to this element for bringIntoView to know what to scroll to;
    // the focus listener is added after it on the same chain.
    this.bringIntoViewRequester(playBringIntoViewRequester).onFocusEvent(onFocusEvent = { focusState: FocusState ->
        if (focusState.isFocused) {
            // bringIntoView is a suspend call, so it is launched rather than called directly from
            // the non-suspending focus callback.
            localCoroutineScope.launch {
                playBringIntoViewRequester.bringIntoView()
            }
        }
    })
}
