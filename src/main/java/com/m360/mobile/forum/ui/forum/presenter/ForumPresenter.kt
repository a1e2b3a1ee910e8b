/*
 * Drives a forum screen: it loads posts through GetForumInteractor, turns them into a ForumUiModel
 * state flow, and embeds a CreatePostPresenter whose composer state and publish events are folded
 * into that same state. One of two start overloads picks either a single post's thread
 * (reply-only) or a whole collection, then refreshData fetches the forum and starts the composer
 * with params either stored or derived from the first loaded post. The visible item list is owned
 * by ForumListManager, which pushes changes back through a callback; likes update that list before
 * the server call, and published posts and replies are added to it locally. Navigation, keyboard
 * and reply-sent signals go out on shared flows, and every coroutine runs in the injected UI
 * scope.
 */
package com.m360.mobile.forum.ui.forum.presenter

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.forum.analytics.ForumAnalytics
import com.m360.mobile.forum.analytics.LikeOrigin
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.forum.core.interactor.GetForumInteractor
import com.m360.mobile.forum.ui.createpost.model.CreatePostNavigation
import com.m360.mobile.forum.ui.createpost.model.CreatePostParams
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel
import com.m360.mobile.forum.ui.createpost.presenter.CreatePostPresenter
import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel
import com.m360.mobile.forum.ui.forum.model.ForumNavigation
import com.m360.mobile.forum.ui.forum.model.ForumUiModel
import com.m360.mobile.forum.ui.forum.model.KeyboardEvent
import com.m360.mobile.forum.ui.forum.model.ReplySentEvent
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Image
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Delegating CoroutineScope to uiScope makes every bare launch below a child of that scope, so
 * cancelling it stops the collectors and any pending interactor calls.
 */
class ForumPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: ForumUiModelMapper,
    private val createPostPresenter: CreatePostPresenter,
    private val getForumInteractor: GetForumInteractor,
    private val getAccountUserInteractor: GetAccountUserInteractor,
    private val updateAchievement: UpdateAchievementInteractor,
    internal val likeInteractor: LikeInteractor,
    internal val unlikeInteractor: UnlikeInteractor,
    private val loadMediaInteractor: LoadMediaInteractor,
    private val analytics: ForumAnalytics,
) : CoroutineScope by uiScope {
    /**
     * The callback only patches a Content state; while Loading or an error is shown, item changes
     * are dropped. onRefreshForumSuccess therefore installs Content first and only then calls
     * setPosts.
     */
    internal val listManager: ForumListManager = ForumListManager().apply {
        setOnForumItemsChange { items ->
            _uiModel.update { (it as? ForumUiModel.Content)?.copy(items = items) ?: it }
        }
    }

    /**
     * Reassigned by each refresh; onCreatePostGroupSelected joins the latest one, so that method
     * may only be called after a start overload has run.
     */
    private lateinit var initJob: Job
    /**
     * Set only by the start overloads; a ByPost value marks thread mode for onRefreshForumSuccess.
     */
    private lateinit var forumRequest: GetForumInteractor.Request

    /**
     * Starts as Loading, is replaced wholesale on each successful load or on any failure, and is
     * otherwise patched field by field through update.
     */
    internal val _uiModel: MutableStateFlow<ForumUiModel> = MutableStateFlow(ForumUiModel.Loading)
    val uiModel: StateFlow<ForumUiModel> = _uiModel
    /**
     * These flows use the default MutableSharedFlow settings, with no replay and no buffer: an
     * event emitted while nobody collects is lost, and emit suspends until current collectors take
     * it, so each emit below runs in its own launch.
     */
    private val _navigation = MutableSharedFlow<ForumNavigation>()
    val navigation: SharedFlow<ForumNavigation> = _navigation
    private val _replySentEvent = MutableSharedFlow<ReplySentEvent>()
    val replySentEvent: SharedFlow<ReplySentEvent> = _replySentEvent
    private val _keyboardEvent = MutableSharedFlow<KeyboardEvent>()
    val keyboardEvent: SharedFlow<KeyboardEvent> = _keyboardEvent

    /**
     * Only the collection overload of start sets this; in thread mode it stays null and the
     * composer params come from the first loaded post.
     */
    private var createPostParams: CreatePostParams? = null
    /**
     * Every assignment, even of the same value, rewrites the composer part of Content and clears
     * the composer's message and attachment.
     */
    private var postToReplyId: Id<Post>? = null
        private set(value) {
            field = value
            _uiModel.update {
                if (it is ForumUiModel.Content) {
                    uiModelMapper.copyWithCreatePostUpdated(it, value, isReplyOnly)
                } else it
            }
            clearCreatePostBar()
        }
    /**
     * True only after start(postId); onPostRequested and onReplyPublished then leave postToReplyId
     * pinned to that post.
     */
    private var isReplyOnly = false
    private var isRedirectionAllowed = true

    /**
     * Both collectors start at construction, before start; composer updates arriving before the
     * first Content are ignored.
     */
    init {
        collectCreatePostUiModel()
        collectCreatePostNavigation()
    }

    /**
     * isReplyOnly is set before postToReplyId because the setter passes isReplyOnly to the mapper;
     * swapping them would map the composer with the previous mode.
     */
    fun start(postId: Id<Post>, isRedirectionAllowed: Boolean) {
        isReplyOnly = true
        this.isRedirectionAllowed = isRedirectionAllowed
        postToReplyId = postId
        forumRequest = GetForumInteractor.Request.ByPost(postId)
        refreshData()
    }

    /**
     * postToReplyId is not reset here, so a reply target chosen earlier survives a switch to
     * collection mode.
     */
    fun start(
        postCollectionId: String,
        postCollectionType: PostCollectionType,
        isRedirectionAllowed: Boolean,
        courseId: String?,
        programId: String?,
        pathSessionId: String?,
    ) {
        isReplyOnly = false
        this.isRedirectionAllowed = isRedirectionAllowed
        forumRequest = GetForumInteractor.Request.ByTarget(
            postCollectionType, postCollectionId, pathSessionId
        )
        // Stored so that every refresh restarts the composer with the same target, course, program
        // and path session.
        createPostParams = CreatePostParams(
            collectionType = postCollectionType,
            targetId = postCollectionId,
            courseId = courseId,
            programId = programId,
            pathSessionId = pathSessionId,
        )
        refreshData()
    }

    private fun collectCreatePostUiModel(): Job = launch {
        createPostPresenter.uiModel.collect { createPostUiModel ->
            _uiModel.update { (it as? ForumUiModel.Content)?.copy(createPost = createPostUiModel) ?: it }
        }
    }

    /**
     * Only reply and post publications matter here; every other composer navigation is ignored.
     */
    private fun collectCreatePostNavigation(): Job = launch {
        createPostPresenter.navigation.collect { navigation ->
            when (navigation) {
                is CreatePostNavigation.ReplyPublished -> onReplyPublished(navigation)
                is CreatePostNavigation.PostPublished -> onPostPublished(navigation)
                else -> Unit
            }
        }
    }

    fun onRefreshForum() {
        refreshData()
    }

    /**
     * If there are no stored params and the response has no posts, the composer is not started at
     * all for that load.
     */
    private fun refreshData() {
        refreshForum { forumResponse ->
            val params = createPostParams ?: createPostsParamsFromPost(forumResponse)
            ?: return@refreshForum
            createPostPresenter.start(params)
        }
    }

    /**
     * Only the collection type and target id are copied; course, program and path session take the
     * CreatePostParams defaults.
     */
    private fun createPostsParamsFromPost(it: GetForumInteractor.Response.Success): CreatePostParams? =
        it.posts.firstOrNull()?.let { post ->
            CreatePostParams(
                collectionType = post.target.collectionType,
                targetId = post.target.id.raw,
            )
        }

    /**
     * Content already on screen stays visible with isLoading set; any other state falls back to
     * Loading. A failure replaces the whole state with an error, even if content was shown.
     */
    private fun refreshForum(onSuccess: (GetForumInteractor.Response.Success) -> Unit = {}) {
        _uiModel.update {
            (it as? ForumUiModel.Content)
                ?.copy(isLoading = true)
                ?: ForumUiModel.Loading
        }
        // The previous job is not cancelled, so two quick refreshes both run and whichever
        // finishes last decides the state.
        initJob = launch {
            when (val response = getForumInteractor.getForum(forumRequest)) {
                is GetForumInteractor.Response.Success -> {
                    // onSuccess runs after this, so the composer is started only once the new
                    // Content is in place.
                    onRefreshForumSuccess(response)
                    onSuccess(response)
                }

                is GetForumInteractor.Response.Failure -> {
                    _uiModel.value = uiModelMapper.mapError(response.error)
                }
            }
        }
    }

    private fun onRefreshForumSuccess(response: GetForumInteractor.Response.Success) {
        val postId = (forumRequest as? GetForumInteractor.Request.ByPost)?.postId
        // In thread mode the composer may not change the best group itself, though a best group
        // from the response is still applied.
        response.bestGroup?.let(createPostPresenter::onGroupChanged)
        createPostPresenter.canUpdateBestGroup = postId == null
        // Replacing the model drops isLoading and any pending reported-post message from the
        // earlier Content.
        _uiModel.value = uiModelMapper.getEmptyContent(
            currentPostToReplyId = postToReplyId,
            isReplyOnly = isReplyOnly,
            createPostUiModel = createPostPresenter.uiModel.value,
        )
        listManager.setPosts(uiModelMapper.mapPosts(response.posts, response.authors))
        // Thread mode expands the replies of the requested post; collection mode expands the most
        // up-voted posts.
        if (postId != null) listManager.openRepliesOfPost(postId)
        else listManager.openMostUpVotedPosts()
        launch { _keyboardEvent.emit(KeyboardEvent.Close) }
    }

    /**
     * In thread mode this is ignored, so the composer keeps replying to the pinned post.
     */
    fun onPostRequested() {
        if (!isReplyOnly) postToReplyId = null
    }

    /**
     * The setter already clears the composer bar; this second clear runs after the keyboard event
     * has been queued.
     */
    fun onReplyRequested(postId: Id<Post>) {
        postToReplyId = postId
        launch { _keyboardEvent.emit(KeyboardEvent.Open) }
        clearCreatePostBar()
    }

    /**
     * Analytics fire synchronously; inside the coroutine the list changes first, then the server
     * call, then the reactions achievement update.
     */
    fun onPostLike(postId: Id<Post>) {
        analytics.onLike(LikeOrigin.FORUM)
        launch {
            listManager.likePost(postId)
            likeInteractor.likePost(postId)
            updateAchievements()
        }
    }

    /**
     * Unlikes record no analytics and update no achievement.
     */
    fun onPostUnlike(postId: Id<Post>) {
        launch {
            listManager.unlikePost(postId)
            unlikeInteractor.unlikePost(postId)
        }
    }

    fun onReplyLike(replyId: Id<Reply>) {
        analytics.onLike(LikeOrigin.FORUM)
        launch {
            listManager.likeReply(replyId)
            likeInteractor.likeReply(replyId)
            updateAchievements()
        }
    }

    fun onReplyUnlike(replyId: Id<Reply>) {
        launch {
            listManager.unlikeReply(replyId)
            unlikeInteractor.unlikeReply(replyId)
        }
    }

    internal suspend fun updateAchievements(): UpdateAchievementInteractor.Response {
        return updateAchievement.execute(
            UpdateAchievementInteractor.Request(Achievement.Type.REACTIONS_GIVEN)
        )
    }

    /**
     * A set reply target publishes a reply to that post; otherwise a new post is published.
     */
    fun onPublish() {
        launch { _keyboardEvent.emit(KeyboardEvent.Close) }
        postToReplyId?.let(createPostPresenter::onPublishReply) ?: createPostPresenter.onPublishPost()
    }

    /**
     * The reply is added once the account user loads in its own coroutine; the reply count sent
     * back is read after it. The returned Job is the achievement update, so callers can await it.
     */
    internal fun onReplyPublished(navigation: CreatePostNavigation.ReplyPublished): Job {
        // In collection mode the composer falls back to posting; the setter also clears the bar.
        if (!isReplyOnly) postToReplyId = null
        getAccountUser {
            val reply = uiModelMapper.createReply(
                author = it,
                createdReplyId = navigation.replyId,
                repliedPostId = navigation.repliedPostId,
                content = navigation.content,
                mentions = navigation.mentions,
                mediaId = navigation.attachmentId,
            )
            listManager.addReply(navigation.repliedPostId, reply)
            val postReplyCount = listManager.getPostReplyCount(navigation.repliedPostId)
            launch { _replySentEvent.emit(ReplySentEvent(navigation.repliedPostId, postReplyCount)) }
        }
        // Runs at once, without waiting for the account user to load.
        clearCreatePostBar()
        return launch {
            updateAchievement.execute(
                UpdateAchievementInteractor.Request(Achievement.Type.REPLIES_GIVEN)
            )
        }
    }

    /**
     * The new post is added once the account user loads; postToReplyId is untouched and no
     * achievement is updated.
     */
    internal fun onPostPublished(navigation: CreatePostNavigation.PostPublished) {
        getAccountUser {
            listManager.addPost(
                uiModelMapper.createPost(
                    author = it,
                    createdPostId = navigation.postId,
                    content = navigation.content,
                    mentions = navigation.mentions,
                    mediaId = navigation.attachmentId,
                )
            )
        }
        clearCreatePostBar()
    }

    /**
     * Resets the composer to an empty message with no mentions and drops any attachment.
     */
    private fun clearCreatePostBar() {
        createPostPresenter.onMessageChanged(CreatePostUiModel.Message("", listOf()))
        createPostPresenter.onRemoveAttachment()
    }

    /**
     * A failed lookup replaces the whole screen with an error, so a failure after publishing also
     * hides the loaded list.
     */
    private fun getAccountUser(onSuccess: (AccountUser) -> Unit) {
        launch {
            when (val response = getAccountUserInteractor.execute()) {
                is GetAccountUserInteractor.Response.Success -> {
                    onSuccess(response.user)
                }

                is GetAccountUserInteractor.Response.Failure -> {
                    _uiModel.value = uiModelMapper.mapError(response.error)
                }
            }
        }
    }

    /**
     * These three calls only change the list manager; the screen updates through its change
     * callback.
     */
    fun onOpenRepliesOfPost(postId: Id<Post>) {
        listManager.openRepliesOfPost(postId)
    }

    fun onOpenNext(collapsedNextReplies: ForumItemUiModel.CollapsedNextReplies) {
        listManager.openNext(collapsedNextReplies)
    }

    fun onOpenPrevious(collapsedPreviousReplies: ForumItemUiModel.CollapsedPreviousReplies) {
        listManager.openPrevious(collapsedPreviousReplies)
    }

    /**
     * Joining the current load ensures the chosen group is applied after onRefreshForumSuccess has
     * pushed the response's best group, so the user's choice is not overwritten.
     */
    fun onCreatePostGroupSelected(selectedGroupId: Id<Group>) {
        launch {
            initJob.join()
            createPostPresenter.onGroupChanged(selectedGroupId)
        }
    }

    /**
     * Posts and replies share the same reported message, which is shown only while Content is
     * displayed.
     */
    fun onPostReported(postId: Id<Post>) {
        analytics.onPostReported(postId)
        _uiModel.update {
            (it as? ForumUiModel.Content)?.copy(postReportedMessage = uiModelMapper.getPostReportedMessage())
                ?: it
        }
    }

    fun onReplyReported(replyId: Id<Reply>) {
        analytics.onReplyReported(replyId)
        _uiModel.update {
            (it as? ForumUiModel.Content)?.copy(postReportedMessage = uiModelMapper.getPostReportedMessage())
                ?: it
        }
    }

    /**
     * Clears the message so it is shown once.
     */
    fun onPostReportedMessageDisplayed() {
        _uiModel.update { (it as? ForumUiModel.Content)?.copy(postReportedMessage = null) ?: it }
    }

    /**
     * All three routing methods are gated by the flag from the latest start call; when it is false
     * the tap does nothing.
     */
    fun onUserSelected(userId: String) {
        if (isRedirectionAllowed) {
            launch { _navigation.emit(ForumNavigation.RouteToUser(userId.toId())) }
        }
    }

    fun onLikingUsersSelected(likingUserIds: List<Id<User>>) {
        if (isRedirectionAllowed) {
            launch {
                _navigation.emit(
                    ForumNavigation.RouteToUserList(
                        uiModelMapper.getLikingUserListTitle(),
                        uiModelMapper.getLikingUserListSubtitle(likingUserIds.size),
                        likingUserIds
                    )
                )
            }
        }
    }

    fun onGroupSelected(groupId: String) {
        if (isRedirectionAllowed) {
            launch { _navigation.emit(ForumNavigation.RouteToGroup(groupId.toId())) }
        }
    }

    /**
     * Returns silently when not in Content, with no items, or when the post has no attachment; the
     * post must be in the current items, since first throws otherwise.
     */
    fun onMediaNeededForPost(postId: Id<Post>) {
        val state = _uiModel.value as? ForumUiModel.Content ?: return
        val items = state.items ?: return
        val attachmentId = items
            .filterIsInstance<ForumItemUiModel.Post>()
            .first { it.id == postId }
            .attachmentId ?: return
        updateMediaImage<ForumItemUiModel.Post>(
            itemId = postId,
            mediaId = attachmentId,
            updateAttachmentImage = { previousItem, media ->
                previousItem.copy(attachmentImage = media)
            }
        )
    }

    fun onMediaNeededForReply(replyId: Id<Reply>) {
        val state = _uiModel.value as? ForumUiModel.Content ?: return
        val items = state.items ?: return
        val attachmentId = items
            .filterIsInstance<ForumItemUiModel.Reply>()
            .first { it.id == replyId }
            .attachmentId ?: return
        updateMediaImage<ForumItemUiModel.Reply>(
            itemId = replyId,
            mediaId = attachmentId,
            updateAttachmentImage = { previousItem, media ->
                previousItem.copy(attachmentImage = media)
            }
        )
    }

    /**
     * The reified type lets the item check happen at runtime. The update runs after the media
     * load, on the latest state, so items changed during the load are kept, and an item that has
     * since disappeared is left unchanged.
     */
    private inline fun <reified Item : ForumItemUiModel> updateMediaImage(
        itemId: Id<*>,
        mediaId: Id<Media>,
        crossinline updateAttachmentImage: (Item, Image) -> Item,
    ) = launch {
        val media = loadMedia(mediaId) ?: return@launch
        _uiModel.update { model ->
            (model as? ForumUiModel.Content)
                ?.copy(
                    items = model.items.map { item ->
                        if (item !is Item || item.id != itemId) return@map item
                        updateAttachmentImage(item, uiModelMapper.getAttachmentImage(media))
                    })
                ?: model
        }
    }

    /**
     * A failed load emits no navigation.
     */
    fun onOpenMedia(mediaId: Id<Media>) {
        launch {
            loadMedia(mediaId)?.let { media ->
                _navigation.emit(ForumNavigation.RouteToMedia(media))
            }
        }
    }

    private suspend fun loadMedia(mediaId: Id<Media>): Media? {
        // The request carries a one-day duration and a null third argument; any response other
        // than Success yields null.
        val request = LoadMediaInteractor.Request(mediaId, 1.toDuration(DurationUnit.DAYS), null)
        return (loadMediaInteractor.load(request) as? LoadMediaInteractor.Response.Success)?.media
    }

    /**
     * From here on, composer actions are forwarded unchanged; their effects reach the screen
     * through the collector started in init.
     */
    fun onChangeGroup() {
        createPostPresenter.onChangeGroup()
    }

    fun onMessageChanged(message: CreatePostUiModel.Message) {
        createPostPresenter.onMessageChanged(message)
    }

    fun onPossibleMentionStarted(word: String) {
        createPostPresenter.onPossibleMentionStarted(word)
    }

    fun onMentionSuggestionHidden() {
        createPostPresenter.onMentionSuggestionHidden()
    }

    fun onMentionSuggestionSelected(suggestion: CreatePostUiModel.MentionSuggestion) {
        createPostPresenter.onMentionSuggestionSelected(suggestion)
    }

    fun onAttachmentPicked(filePath: String, fileName: String) {
        createPostPresenter.onAttachmentPicked(filePath, fileName)
    }

    fun onRemoveAttachment() {
        createPostPresenter.onRemoveAttachment()
    }

    fun onRetryAttachmentUpload() {
        createPostPresenter.onRetryAttachmentUpload()
    }

    fun onAttachmentPermissionDenied() {
        createPostPresenter.onAttachmentPermissionDenied()
    }

    /**
     * Asks the composer to refresh its own state without reloading the forum.
     */
    fun refreshCreatePost() {
        createPostPresenter.refresh()
    }

    fun onBulkMessageConfirmed() {
        createPostPresenter.onBulkMessageConfirmed()
    }

    fun onBulkMessageCancelled() {
        createPostPresenter.onBulkMessageCancelled()
    }
}
