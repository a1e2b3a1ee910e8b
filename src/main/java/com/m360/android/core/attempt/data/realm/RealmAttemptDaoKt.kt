/*
 * Stores course attempts in the default Realm and reads them back, converting between the Attempt
 * model and RealmAttempt rows. Each DAO method hands a block to read, which opens a Realm
 * instance, closes it when the block returns, and wraps the value or any Exception in Success or
 * Failure; write runs the block inside a transaction. Writes go through toRealm for the attempt,
 * its answers and its time logs, and reads go through the matching toModel functions. Reads are
 * mapped to models inside the block, while the instance is still open. Updates on a missing
 * attempt come back as a Failure.
 */
package com.m360.android.core.attempt.data.realm

import com.m360.android.core.attempt.data.mapper.toEntity
import com.m360.android.core.attempt.data.mapper.toRealm
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement
import com.m360.android.core.attempt.data.realm.entity.answer.CollectedAnswersType
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAreaCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmGapCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmLinkerMcOrderCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmOpenCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmTFCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.answer.RealmVideoPitchScreencastCollectedAnswer
import com.m360.android.core.attempt.data.realm.entity.buildAttemptContext
import com.m360.android.core.attempt.data.realm.entity.mapAttemptOptions
import com.m360.android.core.utils.realm.RealmEnumMapper
import com.m360.android.core.utils.realm.RealmString
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Id
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import io.realm.kotlin.where
import kotlin.time.Duration
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import io.realm.RealmList
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.DateTime
import java.util.Date

/**
 * Attempts kept in the default Realm, read and written through the mappers below. Stored attempts
 * are local, so freshness is not checked.
 */
class RealmAttemptDao : AttemptDao {

    /**
     * The stored SCORM attempt must be read before insertOrUpdate in the same transaction, because
     * toRealm puts whatever is passed here into the new row, and passing null would store null.
     */
    override suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable> = write { realm ->
        // The SCORM data is not part of the model: the stored one is kept.
        val scormAttempt = realm.findAttempt(attempt.id.raw)?.scormAttempt
        realm.insertOrUpdate(attempt.toRealm(scormAttempt))
    }

    /**
     * Returns Success(null), not a Failure, when no row has this id.
     */
    override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt?, Throwable> =
        read { realm -> realm.findAttempt(attemptId.raw)?.toModel() }

    /**
     * Both filters must match, so an attempt by the user in another course is left out; no match
     * gives an empty list.
     */
    override suspend fun getAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable> =
        read { realm ->
            realm.where<RealmAttempt>()
                .equalTo("author", userId.raw)
                .equalTo("course", courseId.raw)
                .findAll()
                .map { it.toModel() }
        }

    /**
     * programId is compared with programSession, which toRealm fills only for Program contexts, so
     * attempts with any other context never match here.
     */
    override suspend fun getAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable> =
        read { realm ->
            realm.where<RealmAttempt>()
                .equalTo("author", userId.raw)
                .equalTo("programSession", programId)
                .findAll()
                .map { it.toModel() }
        }

    /**
     * requireAttempt throws when the id is unknown, and read turns that into a Failure.
     */
    override suspend fun updateLangAttempt(attemptId: Id<Attempt>, language: String): Either<Unit, Throwable> =
        write { realm -> realm.requireAttempt(attemptId.raw).language = language }

    /**
     * Only the last played element and the progress change; the rest of the row stays as stored.
     */
    override suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> =
        write { realm ->
            realm.requireAttempt(attemptId.raw).apply {
                lastPlayedElement = update.lastPlayedCourseElementId.raw
                progress = update.progress
            }
        }

    /**
     * Deletes attempts whose id starts with the offline prefix, that belong to this course and are
     * not finished; toList copies the matches into a plain list before any row is deleted.
     */
    override suspend fun removeUnfinishedOfflineAttempts(courseId: String): Either<Unit, Throwable> =
        write { realm ->
            realm.where<RealmAttempt>()
                .beginsWith("id", Attempt.OFFLINE_ID_PREFIX)
                .equalTo("course", courseId)
                .equalTo("finished", false)
                .findAll()
                .toList()
                .forEach { it.deleteFromRealm() }
        }

    /**
     * finishDate takes the device's current time when closing, not a value from closing.
     */
    override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Unit, Throwable> =
        write { realm ->
            realm.requireAttempt(attemptId.raw).apply {
                finished = closing.isFinished
                progress = closing.progress
                result = RealmEnumMapper.enumToString(closing.result)
                finishDate = Timestamp.now().milliseconds
            }
        }

    /**
     * Returns the first row with this id, or null when there is none.
     */
    private fun Realm.findAttempt(id: String) = where<RealmAttempt>().equalTo("id", id).findFirst()

    /**
     * checkNotNull throws IllegalStateException with this message, which read catches and returns
     * as a Failure.
     */
    private fun Realm.requireAttempt(id: String) = checkNotNull(findAttempt(id)) { "No stored attempt $id" }

    /**
     * use closes the instance after the block, also when it throws, so the block must return plain
     * models and no live Realm objects. Only Exception is caught; an Error still propagates.
     */
    private fun <T> read(block: (Realm) -> T): Either<T, Throwable> = try {
        Success(Realm.getDefaultInstance().use(block))
    } catch (e: Exception) {
        Failure(e)
    }

    /**
     * If the block throws, executeTransaction cancels the transaction and rethrows, so no partial
     * write is kept and read returns a Failure.
     */
    private fun write(block: (Realm) -> Unit): Either<Unit, Throwable> = read { realm ->
        realm.executeTransaction { block(it) }
    }
}

/**
 * createdAt must not be null or this throws, which ends as a Failure. A null progress reads as 0,
 * and onlineGlobalTime is stored in milliseconds, so 90000 becomes 90 seconds. The argument after
 * finished is the time of reading, not a stored value.
 */
private fun RealmAttempt.toModel() = Attempt(
    id.toId(),
    Timestamp(createdAt!!.time),
    author.toId(),
    buildAttemptContext(),
    mapAttemptOptions(),
    elements.orEmpty().map { it.toEntity() },
    progress ?: 0,
    lastPlayedElement?.toId(),
    collectedAnswers.map { it.toModel() },
    RealmEnumMapper.stringToEnum(result, Attempt.Result::class.java),
    onlineGlobalTime?.toDuration(DurationUnit.MILLISECONDS),
    offlineTimelogElements.map { it.toModel() },
    finished,
    Timestamp.now(),
    language,
    trainingName,
)

/**
 * The id is questionId, or pollId when questionId is null, and the answer counts as a poll
 * whenever pollId is set: questionId null and pollId "p1" gives id "p1" as a poll. Both null
 * throws.
 */
private fun RealmCollectedAnswer.toModel() = Answer(
    (questionId ?: pollId)!!.toId(),
    mapToContentEntity(),
    pollId != null,
    isSent,
    success,
)

/**
 * The stored collectedAnswersType picks which sub-object is read; if that sub-object or its list
 * or media is null, the !! throws and the whole read fails.
 */
@Suppress("ComplexMethod")
private fun RealmCollectedAnswer.mapToContentEntity() = when (collectedAnswersType) {
    CollectedAnswersType.BONGO -> Answer.Content.Bongo
    CollectedAnswersType.OPEN -> Answer.Content.Open(
        answer = openCollectedAnswer!!.text,
        attachments = openCollectedAnswer!!.medias.map(RealmAttachment::mapToAttachmentEntity),
    )

    // Empty gaps are stored as blank strings and read back as null
    CollectedAnswersType.GAP -> Answer.Content.FillTheGaps(gapCollectedAnswer!!.list.map { it.value.ifBlank { null } })
    // Linker, multiple choice and order answers share one sub-object, so only collectedAnswersType
    // tells them apart.
    CollectedAnswersType.LINKER -> Answer.Content.Linker(
        answer = mcLinkerOrderCollectedAnswer!!.list!!.toList(),
    )

    CollectedAnswersType.MULTIPLE_CHOICES -> Answer.Content.MultipleChoices(
        answer = mcLinkerOrderCollectedAnswer!!.list!!.toList(),
    )

    CollectedAnswersType.ORDER -> Answer.Content.Order(answer = mcLinkerOrderCollectedAnswer!!.list!!.toList())
    // Video pitch and screencast answers share one sub-object and are told apart only by
    // collectedAnswersType.
    CollectedAnswersType.VIDEO_PITCH -> Answer.Content.VideoPitch(
        attachment = videoPitchScreencastCollectedAnswer!!.media!!.mapToAttachmentEntity(),
    )

    CollectedAnswersType.SCREENCAST -> Answer.Content.Screencast(
        attachment = videoPitchScreencastCollectedAnswer!!.media!!.mapToAttachmentEntity(),
    )

    CollectedAnswersType.TRUE_FALSE -> Answer.Content.TrueFalse(
        answer = tfCollectedAnswer!!.answer!!,
    )

    // The point is stored as doubles and read back as floats; a float widened to double and
    // narrowed again is unchanged, so 0.25f stays 0.25f.
    CollectedAnswersType.AREA -> Answer.Content.Area(
        answer = Answer.Content.Area.Point(
            x = areaCollectedAnswer!!.x.toFloat(),
            y = areaCollectedAnswer!!.y.toFloat(),
        ),
    )
}

/**
 * Copies the media id and the absolute file path unchanged.
 */
private fun RealmAttachment.mapToAttachmentEntity() = Attachment(
    mediaId = mediaId,
    filePath = fileAbsolutePath,
)

/**
 * Times are stored as Joda ISO strings and parsed back into the same instant, whatever zone offset
 * the string holds.
 */
private fun RealmTimelogElement.toModel() = Attempt.TimeLog(
    startedAt = Timestamp(DateTime(started).millis),
    endedAt = Timestamp(DateTime(ended).millis),
)

/**
 * createdAt is filled from modifiedAt, and finishDate is set to the current time on every store,
 * whether or not the attempt is finished. programSession is set only for a Program context and
 * pathSession only for a Path context. Option times are cut to whole milliseconds, so 1.9 ms is
 * stored as 1.
 */
private fun Attempt.toRealm(scormAttempt: RealmScormAttempt?) = RealmAttempt(
    id = id.raw,
    createdAt = Date(modifiedAt.milliseconds),
    author = authorId.raw,
    course = context.courseId.raw,
    programSession = (context as? AttemptContext.Program)?.programSessionId?.raw,
    pathSession = (context as? AttemptContext.Path)?.pathSessionId,
    elements = elements.mapTo(RealmList()) { it.toRealm() },
    progress = progress,
    onlineGlobalTime = onlineGlobalTime?.inWholeMilliseconds,
    lastPlayedElement = lastPlayedElementId?.raw,
    collectedAnswers = answers.mapTo(RealmList()) { it.toRealm(id) },
    offlineTimelogElements = offlineTimeLogs.mapTo(RealmList()) { it.toRealm() },
    result = RealmEnumMapper.enumToString(result),
    finished = finished,
    finishDate = Timestamp.now().milliseconds,
    language = language,
    scormAttempt = scormAttempt,
    showCorrection = options.showCorrection.name,
    showForum = options.showForum.name,
    blockPrematureExit = options.blockPrematureExit,
    answerOpenQuestions = options.answerOpenQuestions,
    minTime = options.minTime.inWholeMilliseconds,
    maxTime = options.maxTime.inWholeMilliseconds,
    minScore = options.minScore,
)

/**
 * DateTime(ms).toString writes the instant in the default zone with its offset, which the reader
 * parses back.
 */
private fun Attempt.TimeLog.toRealm() = RealmTimelogElement(
    started = DateTime(startedAt.milliseconds).toString(),
    ended = DateTime(endedAt.milliseconds).toString(),
)

/**
 * The course element id goes into questionId or pollId depending on isPoll, with the other left
 * null, which is what the reader's fallback relies on to rebuild isPoll.
 */
private fun Answer.toRealm(attemptId: Id<Attempt>) =
    content.toCollectedAnswer().apply {
        setId(attemptId.raw, courseElementId.raw)
        questionId = courseElementId.raw.takeIf { !isPoll }
        pollId = courseElementId.raw.takeIf { isPoll }
        isSent = this@toRealm.isSent
        success = isCorrect
    }

/**
 * Linker, multiple choice, order, screencast and video pitch pass collectedAnswersType here,
 * because they share a sub-object and the reader chooses the content by that type. Null gaps are
 * stored as empty strings.
 */
private fun Answer.Content.toCollectedAnswer() = when (this) {
    is Answer.Content.Bongo -> RealmCollectedAnswer.buildBongoAnswer()
    is Answer.Content.Open -> RealmCollectedAnswer(
        openCollectedAnswer = RealmOpenCollectedAnswer(
            text = answer,
            medias = attachments.mapTo(RealmList()) { attachment ->
                RealmAttachment(mediaId = attachment.mediaId, fileAbsolutePath = attachment.filePath)
            },
        ),
    )

    is Answer.Content.FillTheGaps -> RealmCollectedAnswer(
        gapCollectedAnswer = RealmGapCollectedAnswer(
            list = answer.mapTo(RealmList()) { RealmString(value = it ?: "") },
        ),
    )

    is Answer.Content.Linker -> RealmCollectedAnswer(
        mcLinkerOrderCollectedAnswer = RealmLinkerMcOrderCollectedAnswer(
            list = answer.mapTo(RealmList(), Int::toInt),
        ),
        collectedAnswersType = CollectedAnswersType.LINKER,
    )

    is Answer.Content.MultipleChoices -> RealmCollectedAnswer(
        mcLinkerOrderCollectedAnswer = RealmLinkerMcOrderCollectedAnswer(
            list = answer.mapTo(RealmList(), Int::toInt),
        ),
        collectedAnswersType = CollectedAnswersType.MULTIPLE_CHOICES,
    )

    is Answer.Content.Order -> RealmCollectedAnswer(
        mcLinkerOrderCollectedAnswer = RealmLinkerMcOrderCollectedAnswer(
            list = answer.mapTo(RealmList(), Int::toInt),
        ),
        collectedAnswersType = CollectedAnswersType.ORDER,
    )

    is Answer.Content.Screencast -> RealmCollectedAnswer(
        videoPitchScreencastCollectedAnswer = RealmVideoPitchScreencastCollectedAnswer(
            media = RealmAttachment(mediaId = attachment.mediaId, fileAbsolutePath = attachment.filePath),
        ),
        collectedAnswersType = CollectedAnswersType.SCREENCAST,
    )

    is Answer.Content.TrueFalse -> RealmCollectedAnswer(
        tfCollectedAnswer = RealmTFCollectedAnswer(
            answer = answer,
        ),
    )

    is Answer.Content.VideoPitch -> RealmCollectedAnswer(
        videoPitchScreencastCollectedAnswer = RealmVideoPitchScreencastCollectedAnswer(
            media = RealmAttachment(mediaId = attachment.mediaId, fileAbsolutePath = attachment.filePath),
        ),
        collectedAnswersType = CollectedAnswersType.VIDEO_PITCH,
    )

    is Answer.Content.Area -> RealmCollectedAnswer(
        areaCollectedAnswer = RealmAreaCollectedAnswer(
            x = answer.x.toDouble(),
            y = answer.y.toDouble(),
        ),
    )
}
