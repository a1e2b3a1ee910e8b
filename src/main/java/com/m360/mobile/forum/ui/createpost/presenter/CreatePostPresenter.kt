/*
 * Runs the screen for writing a forum post or a reply. It loads the user's groups, then tracks the
 * message, mentions, target group, pin choice and one attachment, and publishes through
 * interactors. start must run first: its initJob fills groups, userId and selectedGroupId and
 * moves uiModel from Loading to Content or to an error model. Later handlers edit Content only
 * through updateContentUiModel. Mention and group changes ask UpdateMentionGroupInteractor which
 * mentions are disabled and whether to switch group, and an attachment upload in progress keeps
 * publishing disabled. Published results go out on navigation, while confirmations and errors stay
 * in the UI model.
 */
package com.m360.mobile.forum.ui.createpost.presenter

import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.forum.config.ForumConfig
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.SuggestionContext
import com.m360.mobile.forum.core.interactor.LoadCreatePostInteractor
import com.m360.mobile.forum.core.interactor.LoadMentionSuggestionsInteractor
import com.m360.mobile.forum.core.interactor.LoadMentionSuggestionsInteractor.Response.Success
import com.m360.mobile.forum.core.interactor.PublishPostInteractor
import com.m360.mobile.forum.core.interactor.PublishReplyInteractor
import com.m360.mobile.forum.core.interactor.UpdateMentionGroupInteractor
import com.m360.mobile.forum.ui.createpost.model.Attachment
import com.m360.mobile.forum.ui.createpost.model.CreatePostNavigation
import com.m360.mobile.forum.ui.createpost.model.CreatePostParams
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel.Content
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.UploadInteractor
import com.m360.mobile.pin.core.model.canUserManagePinnedPost
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.log.report
import com.m360.mobile.util.toId
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.m360.mobile.util.map

/**
 * Every coroutine this class starts is launched in uiScope, so cancelling that scope stops
 * loading, suggestion lookups, uploads and publishing together.
 */
class CreatePostPresenter(
    private val uiScope: CoroutineScope,
    internal val uiModelMapper: CreatePostUiModelMapper,
    private val messageToHtmlFormatter: CreatePostMessageToHtmlFormatter,
    private val createPostLoader: LoadCreatePostInteractor,
    private val mentionSuggestionsLoader: LoadMentionSuggestionsInteractor,
    private val mentionGroupUpdater: UpdateMentionGroupInteractor,
    private val uploader: UploadInteractor,
    private val courseRepository: CourseRepository,
    private val localeRepository: LocaleRepository,
    private val postPublisher: PublishPostInteractor,
    private val replyPublisher: PublishReplyInteractor,
    private val configRepository: ConfigRepository,
) {
    /**
     * Starts as Loading. The class writes to the mutable backing field, while outside callers only
     * see a read-only StateFlow.
     */
    val uiModel: StateFlow<CreatePostUiModel> field = MutableStateFlow<CreatePostUiModel>(CreatePostUiModel.Loading)
    /**
     * Created with no replay, so a navigation event emitted while nothing collects is not kept for
     * a later collector.
     */
    val navigation: SharedFlow<CreatePostNavigation> field = MutableSharedFlow<CreatePostNavigation>()

    // init data

    private lateinit var params: CreatePostParams
    /**
     * Set by start and replaced on each refresh. Group changes and attachment picks join it so
     * that they run only after groups and selectedGroupId exist.
     */
    private lateinit var initJob: Job
    /**
     * Holds the single running upload. A new upload or a removal cancels it first, so progress
     * from an older file cannot land on a newer one.
     */
    private var uploadJob: Job? = null

    /**
     * userId is set by init and used to check pin rights in the selected group.
     */
    private lateinit var userId: Id<User>
    private lateinit var groups: List<Group>
    /**
     * selectedGroupId is set once from the best group and not reset by refresh. It later changes
     * only through a user choice or a better group from the mention interactor.
     */
    private lateinit var selectedGroupId: Id<Group>
    /**
     * Mirrors only the plain message text, and serves only to decide whether publishing is
     * enabled.
     */
    private var content: String = ""
    /**
     * The id stays null while the file uploads and becomes the media id after a successful upload.
     * Publish requests send that id.
     */
    private var attachment: Attachment? = null
    /**
     * Cleared by getPinAuthorization whenever the current group does not allow pinning.
     */
    private var isPinned: Boolean = false
    /**
     * Comes from the last successful mention group update. It marks existing mentions as disabled
     * and is passed to the suggestion mapper.
     */
    private var disabledMentionIds: List<String> = emptyList()
    /**
     * Turned off once a better group has been applied, so later mention selections no longer let
     * the interactor move the post to another group.
     */
    var canUpdateBestGroup = true

    /**
     * Uses the explicit target when params has one. Otherwise it uses the selected group, which
     * requires init to have set selectedGroupId.
     */
    private val targetId: String
        get() = params.targetId ?: selectedGroupId.raw

    /**
     * Falls back to an empty Content while the model is Loading or an error, so reads return
     * default values instead of failing.
     */
    private val contentUiModel: Content get() = uiModel.value as? Content ?: Content()

    /**
     * Turns the UI mentions, including their disabled flag, into core Mention entities for the
     * publish and reply requests.
     */
    private val mentions get() = contentUiModel.message.mentions.map { Mention(it.id, it.isGroup, it.isDisabled) }

    /**
     * Stores params for every later request, then loads the screen data. A Failure replaces the
     * whole model with an error state, which later Content updates leave untouched.
     */
    fun start(params: CreatePostParams) {
        this.params = params
        initJob = uiScope.launch {
            val request = LoadCreatePostInteractor.Request(
                params.collectionType,
                params.targetId,
                params.courseId,
                params.programId,
                params.pathSessionId,
            )
            when (val response = createPostLoader.load(request)) {
                is LoadCreatePostInteractor.Response.Success -> init(request, response)
                is LoadCreatePostInteractor.Response.Failure -> uiModel.value = uiModelMapper.mapError(response.error)
            }
        }
    }

    /**
     * Reloads with the same params. Because selectedGroupId is already set, the user's current
     * group is kept rather than the server's best group, and the attachment field survives.
     */
    fun refresh() = start(params)

    /**
     * Rebuilds the Content from scratch with an empty message, keeping the current attachment.
     * Publishing is enabled from the presenter's fields, not from the UI.
     */
    private fun init(
        request: LoadCreatePostInteractor.Request,
        response: LoadCreatePostInteractor.Response.Success,
    ) {
        groups = response.groups
        userId = response.userId
        val bestGroup = initSelectedGroup(response.bestGroup)
        // No best group on the first load, or a stored selection missing from the new group list,
        // is reported and shown as an error instead of Content.
        if (bestGroup == null) {
            val error = IllegalStateException("No groups returned : $request -> $response")
            report(error)
            uiModel.value = uiModelMapper.mapError(error.toM360Error())
            return
        }
        uiModel.value = Content(
            userImage = uiModelMapper.getUserImage(response.userId),
            message = CreatePostUiModel.Message.empty,
            groupName = bestGroup.name,
            attachment = attachment?.run(uiModelMapper::getAttachment),
            isPublishEnabled = isPublishEnabled(),
            isPinEnabled = getPinAuthorization(bestGroup),
        )
        // Only an attachment that has no media id yet is uploaded again, for example a pick whose
        // upload failed or had not finished before a refresh.
        attachment?.takeIf { it.id == null }?.run(::uploadAttachment)
    }

    /**
     * On the first call, adopts bestGroup's id, returning null when there is none. Every call then
     * looks the id up in groups, so a selected id absent from a refreshed list also gives null.
     */
    private fun initSelectedGroup(bestGroup: Group?): Group? {
        if (!::selectedGroupId.isInitialized) {
            val bestGroupId = bestGroup?.id ?: return null
            selectedGroupId = bestGroupId
        }
        return groups.find { it.id == selectedGroupId }
    }

    /**
     * Reads the attachment field through isPublishEnabled, so callers must update that field
     * before calling.
     */
    private fun setNewAttachment(attachment: AttachmentUiModel?) =
        updateContentUiModel { copy(attachment = attachment, isPublishEnabled = isPublishEnabled()) }

    /**
     * With empty text and an uploading attachment this gives false. The same attachment after
     * upload gives true, and "hi" with no attachment also gives true.
     */
    private fun isPublishEnabled(): Boolean {
        val isUploading = attachment != null && attachment?.id == null
        val isMessageNotEmpty = content.isNotEmpty() || attachment != null
        return !isUploading && isMessageNotEmpty
    }

    /**
     * Also clears isLoading, and recomputes whether publishing is enabled from the new text.
     */
    fun onMessageChanged(message: CreatePostUiModel.Message) {
        content = message.text
        updateContentUiModel { copy(message = message, isLoading = false, isPublishEnabled = isPublishEnabled()) }
    }

    /**
     * Each call launches its own lookup without cancelling earlier ones, so responses are applied
     * in completion order. A non-Success response leaves the current suggestions shown.
     */
    fun onPossibleMentionStarted(word: String) {
        uiScope.launch {
            val context = SuggestionContext(targetId, params.collectionType, params.courseId, params.programId)
            val request = LoadMentionSuggestionsInteractor.Request(word, context)
            val response = mentionSuggestionsLoader.load(request)
            if (response is Success) showSuggestions(response)
        }
    }

    private fun showSuggestions(response: Success) {
        val suggestions = uiModelMapper.getSuggestions(response.companyId, response.suggestions, disabledMentionIds)
        updateContentUiModel { copy(promptMessageHidden = false, mentionSuggestions = suggestions) }
    }

    /**
     * Inserts the chosen mention and closes the list. It then re-checks mention rights and allows
     * a group switch, but only while canUpdateBestGroup is still true.
     */
    fun onMentionSuggestionSelected(suggestion: CreatePostUiModel.MentionSuggestion) {
        updateContentUiModel {
            copy(
                promptMessageHidden = false,
                message = message.withMention(suggestion),
                mentionSuggestions = null,
            )
        }
        fetchBetterGroupIfNeededAndUpdateMentionEnabling(shouldUpdateBetterGroup = true)
    }

    fun onMentionSuggestionHidden() {
        updateContentUiModel { copy(promptMessageHidden = true, mentionSuggestions = null) }
    }

    /**
     * No prompt is shown before init fills groups, or when there is at most one group to choose
     * from.
     */
    fun onChangeGroup() {
        if (!::groups.isInitialized) return
        if (groups.size <= 1) return
        updateContentUiModel {
            copy(groupSelectionPrompt = CreatePostUiModel.GroupSelectionPrompt(groups, selectedGroupId))
        }
    }

    fun onGroupChanged(groupId: Id<Group>) {
        // The same group keeps its pinning. For another, pinning stays disabled until the new
        // group's authorization is computed below.
        val isSameGroup = ::selectedGroupId.isInitialized && selectedGroupId == groupId
        updateContentUiModel {
            copy(promptMessageHidden = false, groupSelectionPrompt = null, isPinEnabled = isPinEnabled && isSameGroup)
        }
        if (isSameGroup) return
        // The prompt closes at once, but the new group applies only after init finishes. If init
        // was cancelled, the choice is dropped.
        uiScope.launch {
            if (!::initJob.isInitialized) return@launch
            initJob.join()
            if (initJob.isCancelled) return@launch
            selectedGroupId = groupId
            val group = groups.find { it.id == selectedGroupId }
            val groupName = group?.name ?: ""
            updateContentUiModel { copy(groupName = groupName, isPinEnabled = getPinAuthorization(group)) }
            // Passes false so that a group the user picked by hand is not replaced by the
            // interactor's better group.
            fetchBetterGroupIfNeededAndUpdateMentionEnabling(shouldUpdateBetterGroup = false)
        }
    }

    fun onGroupChangeCancelled() {
        updateContentUiModel { copy(promptMessageHidden = false, groupSelectionPrompt = null) }
    }

    /**
     * Only stored here. It is sent with the publish request unless a later pin check resets it.
     */
    fun onPinChoice(isPinned: Boolean) {
        this.isPinned = isPinned
    }

    /**
     * Return if user can pin a post:
     * - FF is enabled
     * - User can manage pinned posts in the group
     */
    private fun getPinAuthorization(group: Group?): Boolean {
        // Example: with the flag off, or no group, the result is false whatever the user's rights
        // are.
        val isPinnedPostEnabledFF = configRepository.getConfigValue(ForumConfig.isPinnedPostEnabled)
        val isAuthorized = if (isPinnedPostEnabledFF) group?.run { canUserManagePinnedPost(userId) } ?: false
        else false
        // Resetting the choice stops a pin made in a group that allowed it from being sent with a
        // group that does not.
        if (!isAuthorized) isPinned = false
        return isAuthorized
    }

    /**
     * A non-Success response is ignored, keeping the previous disabled ids and group.
     */
    private fun fetchBetterGroupIfNeededAndUpdateMentionEnabling(shouldUpdateBetterGroup: Boolean) {
        uiScope.launch {
            val request = getUpdateMentionGroupRequest(shouldUpdateBetterGroup && canUpdateBestGroup)
            val response = mentionGroupUpdater.update(request)
            if (response is UpdateMentionGroupInteractor.Response.Success) {
                disabledMentionIds = response.disabledMentionIds
                response.betterGroupId?.let(::updateBetterGroup)
                updateMentionEnabling()
            }
        }
    }

    /**
     * Splits mentions into user ids and group ids, each kept in message order, for the selected
     * group and path session.
     */
    private fun getUpdateMentionGroupRequest(shouldUpdateBetterGroup: Boolean): UpdateMentionGroupInteractor.Request {
        val mentions = contentUiModel.message.mentions
        val userIds = mutableListOf<CreatePostUiModel.Mention>()
        val groupIds = mutableListOf<CreatePostUiModel.Mention>()
        mentions.forEach {
            if (it.isGroup) groupIds.add(it)
            else userIds.add(it)
        }
        return UpdateMentionGroupInteractor.Request(
            selectedGroupId = selectedGroupId,
            canUpdateBestGroup = shouldUpdateBetterGroup,
            userIds = userIds.map(CreatePostUiModel.Mention::id),
            groupIds = groupIds.map(CreatePostUiModel.Mention::id),
            sessionId = params.pathSessionId,
        )
    }

    /**
     * An id not found in groups is ignored. Otherwise the group is selected, its name is shown,
     * and further automatic switches are blocked.
     */
    private fun updateBetterGroup(betterGroupId: Id<Group>) {
        val betterGroup = groups.find { it.id == betterGroupId } ?: return
        canUpdateBestGroup = false
        selectedGroupId = betterGroup.id
        updateContentUiModel { copy(groupName = betterGroup.name) }
    }

    /**
     * Example: mentions a and b with disabled ids [b] mark only b as disabled and set
     * isPublishWithMentionDisabledEnabled to true.
     */
    private fun updateMentionEnabling() {
        val updatedMentions = contentUiModel.message.mentions.map {
            it.copy(isDisabled = it.id in disabledMentionIds)
        }
        val isMentionDisabled = updatedMentions.any { it.isDisabled }
        updateContentUiModel {
            copy(
                message = contentUiModel.message.copy(mentions = updatedMentions),
                isPublishWithMentionDisabledEnabled = isMentionDisabled,
            )
        }
    }

    fun onAttachmentPermissionDenied() {
        updateContentUiModel {
            copy(error = uiModelMapper.permissionError)
        }
    }

    /**
     * Waits for init so the upload can read params and no upload starts before the Content exists.
     * The new file replaces any previous attachment.
     */
    fun onAttachmentPicked(filePath: String, fileName: String) {
        uiScope.launch {
            initJob.join() // wait for init before uploading
            Attachment(null, filePath, fileName).also {
                attachment = it
                uploadAttachment(it)
            }
        }
    }

    /**
     * Shows progress 0 and, since the id is still null, disables publishing until the upload
     * finishes.
     */
    private fun uploadAttachment(attachment: Attachment) {
        uploadJob?.cancel()
        setNewAttachment(uiModelMapper.getAttachment(attachment).copy(uploadProgress = 0))
        uploadJob = uiScope.launch {
            val request = UploadInteractor.Request(attachment.filePath, attachment.fileName, getMediaLanguage())
            // Progress updates arrive through onAttachmentUploading while the upload suspends.
            val response = uploader.upload(request, ::onAttachmentUploading)
            if (response is UploadInteractor.Response.Success) onAttachmentUploaded(response.mediaId)
            else onAttachmentUploadFailed()
        }
    }

    /**
     * Uses the course's current language when params has a course and the lookup returns one.
     * Otherwise it falls back to the app's current language.
     */
    private suspend fun getMediaLanguage(): String {
        val courseId = params.courseId ?: return localeRepository.currentLanguage
        return courseRepository.getCourse(courseId.toId(), Duration.ZERO).getOrNull()?.currentLanguage
            ?: localeRepository.currentLanguage
    }

    /**
     * Inside the lambda, attachment resolves to the Content's attachment UI model and not the
     * presenter's field, because the lambda receiver is the nearer scope.
     */
    private fun onAttachmentUploading(progress: Int) =
        updateContentUiModel { copy(attachment = attachment?.copy(uploadProgress = progress)) }

    /**
     * The field gets its id before the UI is refreshed, so isPublishEnabled sees that the upload
     * has finished.
     */
    private fun onAttachmentUploaded(mediaId: Id<Media>) {
        attachment = attachment?.copy(id = mediaId)
        setNewAttachment(contentUiModel.attachment?.copy(uploadProgress = 100, id = mediaId.raw))
    }

    /**
     * The field keeps a null id, so publishing stays disabled until a retry succeeds or the
     * attachment is removed.
     */
    private fun onAttachmentUploadFailed() =
        setNewAttachment(contentUiModel.attachment?.copy(uploadProgress = null, uploadError = uiModelMapper.uploadError))

    fun onRemoveAttachment() {
        uploadJob?.cancel()
        attachment = null
        setNewAttachment(null)
    }

    /**
     * Uploads the same file again. It does nothing when no attachment is set.
     */
    fun onRetryAttachmentUpload() = attachment?.run(::uploadAttachment) ?: Unit

    fun onPublishPost() {
        publishPost(skipConfirmation = false)
    }

    /**
     * Clears both prompts and shows loading while publishing. The request's HTML message and
     * mentions are what the navigation event carries.
     */
    private fun publishPost(skipConfirmation: Boolean): Job = uiScope.launch {
        updateContentUiModel { copy(bulkMessagePrompt = null, pinReplacementPrompt = null, isLoading = true) }
        val request = createPublishPostRequest(skipConfirmation)
        val response = postPublisher.publish(request)
        updateContentUiModel { copy(isLoading = false) }
        if (response is PublishPostInteractor.Response.Success) {
            val navigation = CreatePostNavigation.PostPublished(
                postId = response.postId,
                content = request.message,
                mentions = request.mentions,
                attachmentId = attachment?.id,
                groupName = contentUiModel.groupName ?: "",
                isPinned = isPinned,
            )
            // The qualifier is needed because the local navigation value shadows the property of
            // the same name.
            this@CreatePostPresenter.navigation.emit(navigation)
        } else if (response is PublishPostInteractor.Response.NeedsConfirmation) {
            // A NeedsConfirmation response is turned into UI state by
            // produceErrorMessageFromConfirmation, and nothing is published yet.
            updateContentUiModel { produceErrorMessageFromConfirmation(this@CreatePostPresenter, response) }
        } else if (response is PublishPostInteractor.Response.Failure) {
            updateContentUiModel { produceErrorMessageFromError(this@CreatePostPresenter, response) }
        }
    }

    /**
     * Republishes with confirmation skipped only once no pin replacement prompt is still open, so
     * both prompts must be answered before a retry.
     */
    fun onBulkMessageConfirmed() {
        updateContentUiModel { copy(bulkMessagePrompt = null) }
        if (contentUiModel.pinReplacementPrompt == null) publishPost(skipConfirmation = true)
    }

    fun onBulkMessageCancelled() {
        updateContentUiModel { copy(bulkMessagePrompt = null) }
    }

    /**
     * Mirrors onBulkMessageConfirmed: the retry waits until the bulk message prompt has been
     * answered too.
     */
    fun onPinReplacementConfirmed() {
        updateContentUiModel { copy(pinReplacementPrompt = null) }
        if (contentUiModel.bulkMessagePrompt == null) publishPost(skipConfirmation = true)
    }

    fun onPinReplacementCancelled() {
        updateContentUiModel { copy(pinReplacementPrompt = null) }
    }

    /**
     * Converts the current message to HTML and sends the selected group, pin choice and uploaded
     * media id, if there is one.
     */
    private fun createPublishPostRequest(skipConfirmation: Boolean): PublishPostInteractor.Request {
        return PublishPostInteractor.Request(
            type = params.collectionType,
            targetId = targetId,
            courseId = params.courseId,
            programId = params.programId,
            sessionId = params.pathSessionId,
            groupId = selectedGroupId,
            message = messageToHtmlFormatter.convertToHtml(contentUiModel.message),
            mediaId = attachment?.id,
            mentions = mentions,
            isPinned = isPinned,
            skipConfirmation = skipConfirmation,
        )
    }

    /**
     * Replies have no confirmation step. Success emits ReplyPublished, and Failure is shown
     * through produceErrorMessageFromError.
     */
    fun onPublishReply(repliedPostId: Id<Post>) {
        uiScope.launch {
            updateContentUiModel { copy(isLoading = true) }
            val request = createPublishReplyRequest(repliedPostId)
            val response = replyPublisher.publish(request)
            updateContentUiModel { copy(isLoading = false) }
            if (response is PublishReplyInteractor.Response.Success) {
                val navigation = CreatePostNavigation.ReplyPublished(
                    repliedPostId = repliedPostId,
                    replyId = response.replyId,
                    content = request.message,
                    mentions = request.mentions,
                    attachmentId = attachment?.id,
                )
                this@CreatePostPresenter.navigation.emit(navigation)
            } else if (response is PublishReplyInteractor.Response.Failure) {
                updateContentUiModel { produceErrorMessageFromError(this@CreatePostPresenter, response) }
            }
        }
    }

    private fun createPublishReplyRequest(repliedPostId: Id<Post>): PublishReplyInteractor.Request {
        return PublishReplyInteractor.Request(
            type = params.collectionType,
            postId = repliedPostId,
            message = messageToHtmlFormatter.convertToHtml(contentUiModel.message),
            mediaId = attachment?.id,
            mentions = mentions,
        )
    }

    /**
     * Applies the change atomically. Loading and error models are returned unchanged, so edits
     * made before init or after a failed load are dropped.
     */
    private fun updateContentUiModel(update: Content.() -> Content) {
        uiModel.update {
            if (it is Content) it.update() else it
        }
    }
}
