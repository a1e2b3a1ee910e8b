/*
 * Loads the account and user through loadLoggedInUser, keeps the user as savedUser and shows it as
 * Content; savedUser is the baseline that every change count is taken against. Field callbacks go
 * through edit, which recomputes the save banner, and other changes go through update. Both do
 * nothing unless Content shows, so a load must succeed first. onSave builds the user from
 * savedUser, and a successful save replaces savedUser, which brings the count back to zero.
 * Picture uploads run in uploadJob and report through uploadUiModel.
 */
package com.m360.mobile.profile.ui.edit

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.media.core.interactor.UploadInteractor
import com.m360.mobile.profile.ui.loadLoggedInUser
import com.m360.mobile.profile.ui.edit.model.EditProfileUiModel
import com.m360.mobile.profile.ui.edit.model.EditProfileUiModel.Content
import com.m360.mobile.profile.ui.edit.model.UploadUiModel
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Either
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The logged-in user's profile form. Fields are counted as changed against the profile last
 * saved; the count shows in the save banner, and leaving with changes asks first. A new portrait or
 * banner is uploaded as a media, then set on the user.
 */
class EditProfilePresenter(
    private val scope: CoroutineScope,
    private val getAccountUser: GetAccountUserInteractor,
    private val userRepository: UserRepository,
    private val userImageFactory: UserImageFactory,
    private val uploader: UploadInteractor,
    private val localeRepository: LocaleRepository,
    private val errorMapper: ErrorUiModelMapper,
) {

    private val _uiModel = MutableStateFlow<EditProfileUiModel>(EditProfileUiModel.Loading)
    val uiModel: StateFlow<EditProfileUiModel> = _uiModel

    /**
     * Null hides the permission banner.
     */
    private val _permissionBannerMessage = MutableStateFlow<String?>(null)
    val permissionBannerMessage: StateFlow<String?> = _permissionBannerMessage

    /**
     * Null while no picture is being sent.
     */
    private val _uploadUiModel = MutableStateFlow<UploadUiModel?>(null)
    val uploadUiModel: StateFlow<UploadUiModel?> = _uploadUiModel

    /**
     * One slot of buffer lets tryEmit hand an event to a busy collector without suspending; with
     * no collector, the event is lost.
     */
    private val _navigation = MutableSharedFlow<QuitEditProfile>(extraBufferCapacity = 1)
    val navigation: SharedFlow<QuitEditProfile> = _navigation

    /**
     * Set by each successful load and save. Content exists only after a load has set it, so the
     * Content-only paths never read it uninitialised.
     */
    private lateinit var savedUser: User
    private var uploadJob: Job? = null

    fun start() = load()

    fun onRetry() = load()

    /**
     * Each change is counted against savedUser at once, so typing a value back to its saved form
     * removes it from the count.
     */
    fun onFirstNameChange(value: String) = edit { copy(firstName = value) }

    fun onLastNameChange(value: String) = edit { copy(lastName = value) }

    fun onBiographyChange(value: String) = edit { copy(biography = value) }

    fun onOrganizationChange(value: String) = edit { copy(organization = value) }

    fun onJobChange(value: String) = edit { copy(job = value) }

    fun onPhoneChange(value: String) = edit { copy(phone = value) }

    fun onLinkedinChange(value: String) = edit { copy(linkedIn = value) }

    fun onTwitterChange(value: String) = edit { copy(twitter = value) }

    /**
     * Leaves at once when nothing is left unsaved; otherwise asks first.
     */
    fun onBack() {
        // Outside Content, on Loading or Error, the screen is left at once.
        val content = _uiModel.value as? Content
        if (content == null || content.modificationCount() == 0) _navigation.tryEmit(QuitEditProfile)
        else _uiModel.value = content.copy(isQuitValidationVisible = true)
    }

    fun onConfirmQuit() {
        _navigation.tryEmit(QuitEditProfile)
    }

    fun onCancelQuit() = update { copy(isQuitValidationVisible = false) }

    fun onSave() {
        // Does nothing unless the form shows. The edited values are taken now, so typing during
        // the save is not sent.
        val content = _uiModel.value as? Content ?: return
        update { copy(savingModel = savingModel.copy(isSaving = true)) }
        scope.launch {
            // A field left as it was keeps its saved value, null included, so only changes are sent.
            fun field(edited: String, saved: String?) = if (edited == saved.orEmpty()) saved else edited
            // Every other user property is copied from savedUser unchanged. Example: a phone saved
            // as null and still empty stays null, while a job saved as Tester and then cleared is
            // sent as an empty string.
            val edited = with(savedUser) {
                copy(
                    firstName = field(content.firstName, firstName),
                    lastName = field(content.lastName, lastName),
                    biography = field(content.biography, biography),
                    organisationName = field(content.organization, organisationName),
                    job = field(content.job, job),
                    phone = field(content.phone, phone),
                    linkedInLink = field(content.linkedIn, linkedInLink),
                    twitterLink = field(content.twitter, twitterLink),
                )
            }
            // On success the saved user becomes the baseline before the form is refreshed, so
            // withFields counts against it and the banner shows nothing left to save; these two
            // lines must stay in this order.
            when (val result = userRepository.updateUser(edited)) {
                is Either.First -> {
                    savedUser = result.value
                    update { withFields(result.value) }
                }
                is Either.Second -> update {
                    // The form keeps the edits so the user can save again, and the error text is
                    // queued for display.
                    copy(savingModel = savingModel.copy(isSaving = false), errorMessages = errorMessages + result.value.message())
                }
            }
        }
    }

    /**
     * List minus removes only the first equal message, so a repeated error stays queued once per
     * occurrence.
     */
    fun onErrorDisplayed(message: String) = update { copy(errorMessages = errorMessages - message) }

    /**
     * Sends the picture, then sets it on the user. A new picture replaces one still being sent.
     */
    fun onPicturePicked(filePath: String, fileName: String, isBanner: Boolean) {
        uploadJob?.cancel()
        _uploadUiModel.value = UploadUiModel(isProcessing = false, progress = 0)
        uploadJob = scope.launch {
            val request = UploadInteractor.Request(filePath, fileName, localeRepository.currentLanguage)
            // Progress reaches the dialog as it comes; at 100 the dialog switches to processing.
            // Example: 42 shows 42 % and not processing, and 100 shows processing.
            val upload = uploader.upload(request) { progress ->
                _uploadUiModel.value = UploadUiModel(isProcessing = progress >= 100, progress = progress)
            }
            // An upload failure becomes Either.Second, so an upload failure and a setting failure
            // end in the same error message.
            val result = when (upload) {
                is UploadInteractor.Response.Success -> {
                    _uploadUiModel.value = UploadUiModel(isProcessing = true, progress = null)
                    userRepository.updatePicture(upload.mediaId, isBanner)
                }
                is UploadInteractor.Response.Failure -> Either.Second(upload.error)
            }
            _uploadUiModel.value = null
            when (result) {
                is Either.First -> update {
                    // On success only the changed image is rebuilt from the factory for
                    // savedUser's id; the form fields and their count are left as they are.
                    if (isBanner) copy(banner = userImageFactory.getFreshBanner(savedUser.id))
                    else copy(profilePic = userImageFactory.getFreshPortrait(savedUser.id))
                }
                is Either.Second -> update { copy(errorMessages = errorMessages + Strings["attachment_upload_error"]) }
            }
        }
    }

    fun onUploadCancel() {
        uploadJob?.cancel()
        _uploadUiModel.value = null
    }

    fun onPicturePermissionDenied() {
        _permissionBannerMessage.value = Strings["picture_permission_denied_message"]
    }

    fun onPermissionBannerClose() {
        _permissionBannerMessage.value = null
    }

    /**
     * Each call starts its own coroutine; a successful load sets savedUser before the Content that
     * reads it.
     */
    private fun load() {
        _uiModel.value = EditProfileUiModel.Loading
        scope.launch {
            _uiModel.value = when (val result = loadLoggedInUser(getAccountUser, userRepository)) {
                is Either.First -> {
                    val (accountUser, user) = result.value
                    savedUser = user
                    content(accountUser, user)
                }
                is Either.Second -> EditProfileUiModel.Error(errorMapper.mapError(result.value))
            }
        }
    }

    /**
     * Every text field starts empty and is then filled by withFields, which also builds the save
     * banner. The email is hidden when the account has no email, and change password is offered
     * only to accounts not from SSO.
     */
    private fun content(accountUser: AccountUser, user: User) = Content(
        banner = userImageFactory.getFreshBanner(user.id),
        profilePic = userImageFactory.getFreshPortrait(user.id),
        firstName = "",
        lastName = "",
        biography = "",
        organization = "",
        job = "",
        phone = "",
        linkedIn = "",
        twitter = "",
        email = accountUser.mail.takeUnless { accountUser.noEmail },
        username = accountUser.username,
        isChangePasswordVisible = !accountUser.isFromSso,
        isQuitValidationVisible = false,
        savingModel = Content.SavingUiModel(isSaveVisible = false, isSaving = false, modificationCountMessage = ""),
        errorMessages = emptyList(),
    ).withFields(user)

    /**
     * The form shows the user as saved, with nothing left to save.
     */
    private fun Content.withFields(user: User) = copy(
        firstName = user.firstName.orEmpty(),
        lastName = user.lastName.orEmpty(),
        biography = user.biography.orEmpty(),
        organization = user.organisationName.orEmpty(),
        job = user.job.orEmpty(),
        phone = user.phone.orEmpty(),
        linkedIn = user.linkedInLink.orEmpty(),
        twitter = user.twitterLink.orEmpty(),
    ).withSavingModel()

    /**
     * Counts fields whose text differs from the saved value, with absent saved values read as
     * empty. Example: a saved firstName of null with the field "" counts 0, and with "Ann" counts
     * 1.
     */
    private fun Content.modificationCount(): Int = listOf(
        firstName to savedUser.firstName,
        lastName to savedUser.lastName,
        biography to savedUser.biography,
        organization to savedUser.organisationName,
        job to savedUser.job,
        phone to savedUser.phone,
        linkedIn to savedUser.linkedInLink,
        twitter to savedUser.twitterLink,
    ).count { (edited, saved) -> edited != saved.orEmpty() }

    /**
     * isSaving is always reset here, which ends the saving state after a successful save. With no
     * change, the message is empty and the save button is hidden.
     */
    private fun Content.withSavingModel(): Content {
        val count = modificationCount()
        return copy(
            savingModel = Content.SavingUiModel(
                isSaveVisible = count > 0,
                isSaving = false,
                modificationCountMessage = if (count > 0) Strings["edit_profile_modification_count", count] else "",
            )
        )
    }

    private fun edit(change: Content.() -> Content) = update { change().withSavingModel() }

    /**
     * Applies the change only while Content shows; on Loading or Error it is dropped.
     */
    private fun update(change: Content.() -> Content) {
        (_uiModel.value as? Content)?.let { _uiModel.value = it.change() }
    }

    private fun Throwable.message(): String = errorMapper.mapError(toM360Error()).errorDescription
}
