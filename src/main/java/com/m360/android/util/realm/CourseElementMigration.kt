/*
 * Copies every legacy Realm course element into the DAO-backed stores, reading rows through the
 * dynamic Realm API. execute walks all RealmCourseElement rows and branches on childType. It turns
 * each row into a Sheet, a Question subtype or a Media, then hands the result to the matching DAO.
 * Question rows are branched a second time on questionType, with one builder per subtype, and
 * every builder reads the same shared columns (id, name, questionDescription, linkedMedia,
 * syncedAt). The DAO calls run one after another inside runBlocking, and any unrecognised type
 * throws, which stops the loop at that row.
 */
package com.m360.android.util.realm

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.entity.CourseElement.Question
import com.m360.mobile.course.core.entity.CourseElement.Sheet
import com.m360.mobile.course.core.entity.CourseElement.Type
import com.m360.mobile.course.data.database.QuestionDao
import com.m360.mobile.course.data.database.SheetDao
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.data.MediaDao
import com.m360.mobile.media.data.api.toMediaType
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject

import kotlinx.coroutines.runBlocking

import okhttp3.internal.toLongOrDefault

class CourseElementMigration(
    private val sheetDao: SheetDao,
    private val questionDao: QuestionDao,
    private val mediaDao: MediaDao
) {
    /**
     * runBlocking lets this non-suspending function call the DAO methods and return only once the
     * loop has finished, blocking the calling thread until then.
     */
    fun execute(realm: DynamicRealm) = runBlocking {
        for (realmCourseElement in realm.where("RealmCourseElement").findAll()) {
            // A null childType also falls through to the else branch, so the exception message
            // then reads "null".
            when (val childType = realmCourseElement.getString("childType")) {
                "SHEETS"            -> {
                    val sheet = realmCourseElement.toSheet()
                    sheetDao.storeSheet(sheet)
                }
                "QUESTIONS", "POLLS" -> {
                    val question = realmCourseElement.toQuestion()
                    questionDao.storeQuestion(question)
                }
                "MEDIAS"            -> {
                    val media = realmCourseElement.toMedia()
                    // The language is read from the same row and passed alongside the Media rather
                    // than placed inside it.
                    val language = realmCourseElement.getString("language")
                    mediaDao.storeMedia(media, language)
                }
                else -> throw UnsupportedOperationException("Can't convert element of type $childType")
            }
        }
    }

    /**
     * Unlike the other ids, createdForCourseId stays a raw string. A missing isDownloadable value
     * counts as false.
     */
    private fun DynamicRealmObject.toSheet() = Sheet(
        id = getString("id").toId(),
        title = getString("name"),
        htmlBody = getString("sheetBody"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        syncedAt = Timestamp(getLong("syncedAt")),
        isDownloadable = get<Boolean?>("isDownloadable") ?: false,
        createdForCourseId = getString("createdForCourseId")
    )

    /**
     * A null or unknown questionType reaches the else branch, and the message embeds the Realm
     * object's own string form. POLL_MC and SINGLE_SELECTION share the multiple-choice builder,
     * which tells them apart again by re-reading questionType.
     */
    private fun DynamicRealmObject.toQuestion(): Question = when (getString("questionType")) {
        "POLL_MC", "MULTIPLE_CHOICES", "SINGLE_SELECTION" -> toMultipleChoices()
        "OPEN", "POLL_OPEN"                               -> toOpen()
        "GAP"                                             -> toFillTheGap()
        "LINKER"                                          -> toLinker()
        "TRUE_FALSE"                                      -> toTrueFalse()
        "AREA"                                            -> toArea()
        "ORDER"                                           -> toOrder()
        "SCREENCAST_DEMO"                                 -> toScreencast()
        "VIDEO_PITCH"                                     -> toVideoPitch()
        else                                              -> throw IllegalArgumentException("Cannot convert $this to a Question type")
    }

    /**
     * A missing question text or gap text becomes an empty string instead of null, while the
     * description may stay null.
     */
    private fun DynamicRealmObject.toFillTheGap() = Question.FillTheGaps(
        id = getString("id").toId(),
        question = getString("name").orEmpty(),
        description = getString("questionDescription"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        gapText = getString("questionGapText").orEmpty(),
        syncedAt = Timestamp(getLong("syncedAt")),
    )

    /**
     * The two linker string lists are stored as the first and second members of one Pair, in that
     * column order.
     */
    private fun DynamicRealmObject.toLinker() = Question.Linker(
        id = getString("id").toId(),
        question = getString("name").orEmpty(),
        description = getString("questionDescription"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        linkerList = getStringList("questionFirstLinkerList") to getStringList("questionSecondLinkerList"),
        syncedAt = Timestamp(getLong("syncedAt")),
    )

    private fun DynamicRealmObject.toTrueFalse() = Question.TrueFalse(
        id = getString("id").toId(),
        question = getString("name").orEmpty(),
        description = getString("questionDescription"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        syncedAt = Timestamp(getLong("syncedAt")),
    )

    /**
     * For example, SINGLE_SELECTION gives Type.QUESTION with areAnswersJuxtaposed true, while
     * POLL_MC gives Type.POLL with it false. areAnswersRandom inverts questionOrder: true gives
     * false, and a missing value is treated as true, so answers are not random.
     */
    private fun DynamicRealmObject.toMultipleChoices() = Question.MultipleChoices(
        id = getString("id").toId(),
        question = getString("name").orEmpty(),
        description = getString("questionDescription"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        type = if (getString("questionType") == "POLL_MC") Type.POLL else Type.QUESTION,
        choices = getStringList("questionMultiChoiceAnswers"),
        areAnswersJuxtaposed = getString("questionType") == "SINGLE_SELECTION",
        areAnswersRandom = !(get<Boolean?>("questionOrder") ?: true),
        syncedAt = Timestamp(getLong("syncedAt")),
    )

    private fun DynamicRealmObject.toOrder() = Question.Order(
        id = getString("id").toId(),
        question = getString("name").orEmpty(),
        description = getString("questionDescription"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        orderList = getStringList("questionOrderList"),
        syncedAt = Timestamp(getLong("syncedAt")),
    )

    /**
     * The row must hold a questionImage object, because the !! throws a NullPointerException
     * otherwise.
     */
    private fun DynamicRealmObject.toArea() = Question.Area(
        id = getString("id").toId(),
        question = getString("name").orEmpty(),
        description = getString("questionDescription"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        image = getObject("questionImage")!!.let {
            // modifiedAt is stored as a string on the image, so a null or non-numeric value such
            // as "abc" becomes timestamp 0. A null width or height defaults to 1, and the Long is
            // narrowed to Int.
            Question.Area.Image(
                id = it.getString("id").toId(),
                company = it.getString("company")?.toId(),
                extension = it.getString("extension"),
                modifiedAt = Timestamp(it.getString("modifiedAt")?.toLongOrDefault(0L) ?: 0L),
                width = (it.get<Long?>("width") ?: 1L).toInt(),
                height = (it.get<Long?>("height") ?: 1L).toInt(),
            )
        },
        syncedAt = Timestamp(getLong("syncedAt")),
    )

    private fun DynamicRealmObject.toScreencast() = Question.Screencast(
        id = getString("id").toId(),
        question = getString("name").orEmpty(),
        description = getString("questionDescription"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        syncedAt = Timestamp(getLong("syncedAt")),
    )

    private fun DynamicRealmObject.toVideoPitch() = Question.VideoPitch(
        id = getString("id").toId(),
        question = getString("name").orEmpty(),
        description = getString("questionDescription"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        syncedAt = Timestamp(getLong("syncedAt")),
    )

    /**
     * POLL_OPEN maps to Type.POLL and OPEN maps to Type.QUESTION. Any openMode other than MEDIAS,
     * TEXT or BOTH, including null, throws and stops the migration.
     */
    private fun DynamicRealmObject.toOpen() = Question.Open(
        id = getString("id").toId(),
        question = getString("name").orEmpty(),
        description = getString("questionDescription"),
        linkedMediaId = getString("linkedMedia")?.toId(),
        type = if (getString("questionType") == "POLL_OPEN") Type.POLL else Type.QUESTION,
        openMode = when (getString("questionOpenMode")) {
            "MEDIAS" -> Question.Open.OpenMode.MEDIAS
            "TEXT"   -> Question.Open.OpenMode.TEXT
            "BOTH"   -> Question.Open.OpenMode.BOTH
            else     -> throw IllegalArgumentException("Open mode ${getString("questionOpenMode")} not supported")
        },
        syncedAt = Timestamp(getLong("syncedAt")),
    )

    /**
     * mediaType must be present, since the !! throws otherwise, and it is lowercased before
     * lookup, so "VIDEO" is passed as "video". A missing mediaCompany is passed to toId as an
     * empty string. Each entry in the formats list contributes its "val" string, and a null list
     * yields an empty list. The video start and end times are narrowed from Long to Int when
     * present.
     */
    private fun DynamicRealmObject.toMedia(): Media = Media(
        id = getString("id").toId(),
        translatedId = getString("translatedMediaId")?.toId(),
        name = getString("name"),
        mediaType = toMediaType(getString("mediaType")!!.lowercase()),
        companyId = getString("mediaCompany").orEmpty().toId<Company>(),
        extension = getString("mediaExtension"),
        self = getString("mediaSelf"),
        urlSuffix = getString("mediaUrl"),
        videoStartTime = get<Long?>("mediaVideoStartTime")?.toInt(),
        videoEndTime = get<Long?>("mediaVideoEndTime")?.toInt(),
        convertedToPdf = getBoolean("convertedToPdf"),
        videoFormats = getList("formats").orEmpty().map { it.getString("val") },
        syncedAt = Timestamp(getLong("syncedAt")),
        isDownloadable = get<Boolean?>("isDownloadable") ?: false,
        modifiedAt = getString("modifiedAt").toTimestampSafely(),
    )
}
