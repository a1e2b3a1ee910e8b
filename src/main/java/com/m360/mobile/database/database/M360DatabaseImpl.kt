/*
 * Defines the local SQLite database object and its schema. The class takes an SQLDelight driver
 * and one column adapter per listed table, and exposes a query object for each group of
 * statements; all of them share that driver and the transaction support inherited from
 * TransacterImpl. The nested Schema reports version 33. Its create builds every table at that
 * version on an empty database, and its migrate upgrades older databases by running per-version
 * blocks in ascending order. Two extension functions on KClass<M360Database> return that schema
 * and build an instance, so callers need only the interface type.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.M360Database
import com.m360.mobile.database.account.DbAccountUser
import com.m360.mobile.database.attempt.DbAttempt
import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.course.DbQuestion
import com.m360.mobile.database.group.DbGroup
import com.m360.mobile.database.media.DbMedia
import com.m360.mobile.database.offline.DbOfflineContent
import com.m360.mobile.database.offline.DbSharedModeContents
import com.m360.mobile.database.offline.DbSharedModeCourse
import com.m360.mobile.database.offline.DbSharedModeSession
import com.m360.mobile.database.path.DbPath
import com.m360.mobile.database.path.DbPathTracking
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * The adapter properties are named dbXxxAdapter, as the query classes read them.
 */
@Suppress("EXPERIMENTAL_API_USAGE", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN")
internal class M360DatabaseImpl(
  driver: SqlDriver,
  internal val dbAccountUserAdapter: DbAccountUser.Adapter,
  internal val dbAttemptAdapter: DbAttempt.Adapter,
  internal val dbClassroomSlotAdapter: DbClassroomSlot.Adapter,
  internal val dbCorrectionAdapter: DbCorrection.Adapter,
  internal val dbCourseAdapter: DbCourse.Adapter,
  internal val dbGapCorrectionAdapter: DbGapCorrection.Adapter,
  internal val dbGroupAdapter: DbGroup.Adapter,
  internal val dbMediaAdapter: DbMedia.Adapter,
  internal val dbOfflineContentAdapter: DbOfflineContent.Adapter,
  internal val dbPathAdapter: DbPath.Adapter,
  internal val dbPathTrackingAdapter: DbPathTracking.Adapter,
  internal val dbPathWorkspaceAdapter: DbPathWorkspace.Adapter,
  internal val dbQuestionAdapter: DbQuestion.Adapter,
  internal val dbSessionWorkspaceAdapter: DbSessionWorkspace.Adapter,
  internal val dbSharedModeContentsAdapter: DbSharedModeContents.Adapter,
  internal val dbSharedModeCourseAdapter: DbSharedModeCourse.Adapter,
  internal val dbSharedModeSessionAdapter: DbSharedModeSession.Adapter,
  internal val dbUserAnswerAdapter: DbUserAnswer.Adapter
) : TransacterImpl(driver), M360Database {
  /**
   * Constructor properties are assigned before these initializers run, so each query object
   * receives this with every adapter already set. All query objects are built eagerly, in
   * declaration order, when the instance is constructed. They share the same driver and the same
   * TransacterImpl.
   */
  override val accountUserQueries: AccountUserQueriesImpl = AccountUserQueriesImpl(this, driver)

  override val achievementQueries: AchievementQueriesImpl = AchievementQueriesImpl(this, driver)

  override val attemptQueries: AttemptQueriesImpl = AttemptQueriesImpl(this, driver)

  override val attemptOptionsQueries: AttemptOptionsQueriesImpl = AttemptOptionsQueriesImpl(this,
      driver)

  override val blockListQueries: BlockListQueriesImpl = BlockListQueriesImpl(this, driver)

  override val certificateOutlineQueries: CertificateOutlineQueriesImpl =
      CertificateOutlineQueriesImpl(this, driver)

  override val certificationQueries: CertificationQueriesImpl = CertificationQueriesImpl(this,
      driver)

  override val certificationSummaryQueries: CertificationSummaryQueriesImpl =
      CertificationSummaryQueriesImpl(this, driver)

  override val classroomSlotQueries: ClassroomSlotQueriesImpl = ClassroomSlotQueriesImpl(this,
      driver)

  override val companyQueries: CompanyQueriesImpl = CompanyQueriesImpl(this, driver)

  override val correctionQueries: CorrectionQueriesImpl = CorrectionQueriesImpl(this, driver)

  override val courseQueries: CourseQueriesImpl = CourseQueriesImpl(this, driver)

  override val courseElementSummaryQueries: CourseElementSummaryQueriesImpl =
      CourseElementSummaryQueriesImpl(this, driver)

  override val gapCorrectionQueries: GapCorrectionQueriesImpl = GapCorrectionQueriesImpl(this,
      driver)

  override val groupQueries: GroupQueriesImpl = GroupQueriesImpl(this, driver)

  override val mediaQueries: MediaQueriesImpl = MediaQueriesImpl(this, driver)

  override val offlineContentQueries: OfflineContentQueriesImpl = OfflineContentQueriesImpl(this,
      driver)

  override val pathQueries: PathQueriesImpl = PathQueriesImpl(this, driver)

  override val pathSessionQueries: PathSessionQueriesImpl = PathSessionQueriesImpl(this, driver)

  override val pathSessionTranslationQueries: PathSessionTranslationQueriesImpl =
      PathSessionTranslationQueriesImpl(this, driver)

  override val pathStepQueries: PathStepQueriesImpl = PathStepQueriesImpl(this, driver)

  override val pathStepTrackingQueries: PathStepTrackingQueriesImpl =
      PathStepTrackingQueriesImpl(this, driver)

  override val pathTrackingQueries: PathTrackingQueriesImpl = PathTrackingQueriesImpl(this, driver)

  override val pathTranslationQueries: PathTranslationQueriesImpl =
      PathTranslationQueriesImpl(this, driver)

  override val pathWorkspaceQueries: PathWorkspaceQueriesImpl = PathWorkspaceQueriesImpl(this,
      driver)

  override val programSessionQueries: ProgramSessionQueriesImpl = ProgramSessionQueriesImpl(this,
      driver)

  override val programTemplateQueries: ProgramTemplateQueriesImpl = ProgramTemplateQueriesImpl(this,
      driver)

  override val questionQueries: QuestionQueriesImpl = QuestionQueriesImpl(this, driver)

  override val sessionWorkspaceQueries: SessionWorkspaceQueriesImpl =
      SessionWorkspaceQueriesImpl(this, driver)

  override val sharedModeContentsQueries: SharedModeContentsQueriesImpl =
      SharedModeContentsQueriesImpl(this, driver)

  override val sharedModeCourseQueries: SharedModeCourseQueriesImpl =
      SharedModeCourseQueriesImpl(this, driver)

  override val sharedModeSessionQueries: SharedModeSessionQueriesImpl =
      SharedModeSessionQueriesImpl(this, driver)

  override val sheetQueries: SheetQueriesImpl = SheetQueriesImpl(this, driver)

  override val userQueries: UserQueriesImpl = UserQueriesImpl(this, driver)

  override val userAnswerQueries: UserAnswerQueriesImpl = UserAnswerQueriesImpl(this, driver)

  /**
   * Holds the two ways to reach version 33. create builds every table at once, and migrate replays
   * per-version blocks. Both must end with the same tables and columns, because a fresh database
   * and an upgraded one are served by the same query classes.
   */
  public object Schema : SqlDriver.Schema {
    // Compared with the version stored in the database to decide whether create or migrate runs.
    // The highest migrate block is guarded by 32, and it moves a database from 32 to 33.
    public override val version: Int
      get() = 33

    // Builds all tables in one pass on an empty database. Each statement uses a null identifier,
    // so SQLDelight does not cache the prepared statement, and 0 parameters, since nothing is
    // bound. DbCourseElement, which migrate creates and later drops, does not appear here.
    public override fun create(driver: SqlDriver): Unit {
      // Keyed on userId alone, so the table holds at most one row per user. migrate never creates
      // this table, so a database upgraded through migrate must already have it from its first
      // version.
      driver.execute(null, """
          |CREATE TABLE DbPathWorkspace(
          |	userId TEXT NOT NULL,
          |    assigned TEXT NOT NULL,
          |    openAccess TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (userId)
          |)
          """.trimMargin(), 0)
      // Uses the same one-row-per-user key as DbPathWorkspace. Its column list must stay equal to
      // the one migrate builds in block 1, where the old column free is copied into openAccess, so
      // that both paths end with the same table.
      driver.execute(null, """
          |CREATE TABLE DbSessionWorkspace (
          |	userId TEXT NOT NULL,
          |    assigned TEXT NOT NULL,
          |    openAccess TEXT NOT NULL,
          |    completed TEXT NOT NULL,
          |    notActionable TEXT NOT NULL,
          |    waitList TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (userId)
          |)
          """.trimMargin(), 0)
      // The composite key (companyId, id) lets one course id appear once per company. SQLite
      // checks a REFERENCES target only when rows are written, so it does not matter that
      // DbSharedModeContents is created further down. With foreign key enforcement on, deleting a
      // DbSharedModeContents row also deletes that company's rows here.
      driver.execute(null, """
          |CREATE TABLE DbSharedModeCourse(
          |    companyId TEXT NOT NULL REFERENCES DbSharedModeContents(companyId) ON DELETE CASCADE,
          |	id TEXT NOT NULL,
          |	groupIds TEXT NOT NULL,
          |	offlinedAt INTEGER,
          |	PRIMARY KEY (companyId, id)
          |)
          """.trimMargin(), 0)
      // Has the same key and cascade as DbSharedModeCourse, plus a userIds column. offlinedAt is
      // the only nullable column, so a row can be stored before that time is set.
      driver.execute(null, """
          |CREATE TABLE DbSharedModeSession(
          |    companyId TEXT NOT NULL REFERENCES DbSharedModeContents(companyId) ON DELETE CASCADE,
          |	id TEXT NOT NULL,
          |	userIds TEXT NOT NULL,
          |	groupIds TEXT NOT NULL,
          |	offlinedAt INTEGER,
          |	PRIMARY KEY (companyId, id)
          |)
          """.trimMargin(), 0)
      // Keyed on id only, so one id cannot appear under two different type values. dependencies
      // and downloadedBy are NOT NULL, so every insert must supply text for both.
      driver.execute(null, """
          |CREATE TABLE DbOfflineContent(
          |	id TEXT NOT NULL PRIMARY KEY,
          |	type TEXT NOT NULL,
          |	dependencies TEXT NOT NULL,
          |	downloadedBy TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Parent of the two shared-mode tables: one row per companyId, with six TEXT columns and a
      // sync time. With enforcement on, deleting a row here cascades into DbSharedModeCourse and
      // DbSharedModeSession for the same companyId.
      driver.execute(null, """
          |CREATE TABLE DbSharedModeContents(
          |	companyId TEXT NOT NULL PRIMARY KEY,
          |	visibleUserIds TEXT NOT NULL,
          |	visibleGroupIds TEXT NOT NULL,
          |	visibleProgramSessionIds TEXT NOT NULL,
          |	visibleCourseIds TEXT NOT NULL,
          |	allProgramSessionIds TEXT NOT NULL,
          |	allCourseIds TEXT NOT NULL,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The key (attemptId, courseElementId) stores at most one answer per element per attempt,
      // with a nullable column for each answer kind. With enforcement on, an answer whose attempt
      // is missing is rejected, and deleting an attempt deletes its answers. isPollAnswer and
      // isSent default to 0 when an insert omits them.
      driver.execute(null, """
          |CREATE TABLE DbUserAnswer (
          |	attemptId TEXT NOT NULL,
          |	courseElementId TEXT NOT NULL,
          |	isPollAnswer INTEGER DEFAULT 0 NOT NULL,
          |	trueFalseAnswer INTEGER,
          |	areaAnswer TEXT,
          |	multichoiceAnswer TEXT,
          |	linkerAnswer TEXT,
          |	orderAnswer TEXT,
          |	gapsAnswer TEXT,
          |	openTextAnswer TEXT,
          |	openAttachmentsAnswer TEXT,
          |	screencastAnswer TEXT,
          |	videoPitchAnswer TEXT,
          |	isSent INTEGER DEFAULT 0 NOT NULL,
          |	isCorrect INTEGER,
          |	PRIMARY KEY (attemptId, courseElementId),
          |	FOREIGN KEY (attemptId) REFERENCES DbAttempt(id) ON DELETE CASCADE
          |)
          """.trimMargin(), 0)
      // Keyed on id alone. remainingAttempts is the only nullable number, so a missing count is
      // stored as NULL rather than 0. This shape matches block 8 of migrate column for column.
      driver.execute(null, """
          |CREATE TABLE DbAttemptOptions (
          |    id TEXT NOT NULL PRIMARY KEY,
          |	syncedAt INTEGER NOT NULL,
          |	remainingAttempts INTEGER,
          |    showCorrection TEXT NOT NULL,
          |    showForum TEXT NOT NULL,
          |    blockPrematureExit INTEGER DEFAULT 0 NOT NULL,
          |    answerOpenQuestions INTEGER DEFAULT 0 NOT NULL,
          |    minTime INTEGER NOT NULL,
          |    maxTime INTEGER NOT NULL,
          |    minScore REAL NOT NULL
          |)
          """.trimMargin(), 0)
      // The last two columns were added later: language in block 4 and trainingName in block 22.
      // Both are nullable because ADD COLUMN without a default gives existing rows NULL.
      // isFinished and isUploaded default to 0.
      driver.execute(null, """
          |CREATE TABLE DbAttempt (
          |	id TEXT NOT NULL PRIMARY KEY,
          |	createdAt INTEGER NOT NULL,
          |	authorId TEXT NOT NULL,
          |	courseId TEXT NOT NULL,
          |	sessionId TEXT,
          |	courseElementIds TEXT NOT NULL,
          |	progress INTEGER NOT NULL,
          |	lastPlayedElementId TEXT,
          |	onlineGlobalTime INTEGER,
          |	offlineTimelogs TEXT NOT NULL,
          |	result TEXT,
          |	isFinished INTEGER DEFAULT 0 NOT NULL,
          |	isUploaded INTEGER DEFAULT 0 NOT NULL,
          |	syncedAt INTEGER NOT NULL,
          |	language TEXT,
          |	trainingName TEXT
          |)
          """.trimMargin(), 0)
      // Holds only an id, a type and an optional name per element, keyed on id. Block 2 created it
      // in this same form.
      driver.execute(null, """
          |CREATE TABLE DbCourseElementSummary (
          |	id TEXT NOT NULL PRIMARY KEY,
          |	type TEXT NOT NULL,
          |	name TEXT
          |)
          """.trimMargin(), 0)
      // The primary key spans sessionId, classroomId and id, so one slot id can appear under
      // several classrooms or sessions. going was appended in block 20, which is why it is
      // nullable and sits after syncedAt.
      driver.execute(null, """
          |CREATE TABLE DbClassroomSlot(
          |    id TEXT NOT NULL,
          |    attendanceSheetId TEXT,
          |    attendanceSheetUserCanCheckIn INTEGER NOT NULL,
          |    classroomId TEXT NOT NULL,
          |    sessionId TEXT,
          |    startDate INTEGER NOT NULL,
          |    endDate INTEGER NOT NULL,
          |    isFull INTEGER NOT NULL,
          |    isVirtual INTEGER NOT NULL,
          |    location TEXT NOT NULL,
          |    maxCapacity INTEGER,
          |    mediaIds TEXT NOT NULL,
          |    message TEXT,
          |    name TEXT NOT NULL,
          |    registeredUserCount INTEGER NOT NULL,
          |    status TEXT NOT NULL,
          |    teamIds TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    going TEXT,
          |    PRIMARY KEY (sessionId, classroomId, id)
          |)
          """.trimMargin(), 0)
      // type takes the default written in the statement whenever an insert omits it. Block 23
      // relied on that default to fill the column for groups stored before the column existed. The
      // id-list columns are nullable TEXT, so a group can be stored without them.
      driver.execute(null, """
          |CREATE TABLE DbGroup(
          |    id TEXT NOT NULL PRIMARY KEY,
          |    parentGroupId TEXT,
          |    name TEXT NOT NULL,
          |    companyId TEXT NOT NULL,
          |    ownerId TEXT,
          |    learnerIds TEXT,
          |    groupAdminIds TEXT,
          |    allAdminIds TEXT,
          |    coachIds TEXT,
          |    authorIds TEXT,
          |    message TEXT,
          |    syncedAt INTEGER NOT NULL,
          |    type TEXT NOT NULL DEFAULT "PUBLIC"
          |)
          """.trimMargin(), 0)
      // Steps belong to a path. The key is (pathId, id), and with enforcement on, deleting a
      // DbPath row deletes its steps. minTime and maxTime come last because block 11 appended
      // them.
      driver.execute(null, """
          |CREATE TABLE DbPathStep(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id) ON DELETE CASCADE,
          |    id TEXT NOT NULL,
          |    type TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    description TEXT,
          |    authorId TEXT,
          |    isOptional INTEGER NOT NULL,
          |    availabilityMode TEXT,
          |    availabilityRelativeDateValue INTEGER,
          |    availabilityRelativeDateUnit TEXT,
          |    minScore REAL,
          |    isAutoRegistrationEnabled INTEGER,
          |    isSelfRegistrationEnabled INTEGER,
          |    selfRegistrationDelayValue INTEGER,
          |    selfRegistrationDelayUnit TEXT,
          |    dueDateValue INTEGER,
          |    dueDateUnit TEXT,
          |    minTime INTEGER,
          |    maxTime INTEGER,
          |    PRIMARY KEY (pathId, id)
          |)
          """.trimMargin(), 0)
      // One title per (pathSessionId, language). With enforcement on, rows are deleted together
      // with their DbPathSession.
      driver.execute(null, """
          |CREATE TABLE DbPathSessionTranslation(
          |	pathSessionId TEXT NOT NULL REFERENCES DbPathSession(id) ON DELETE CASCADE,
          |	language TEXT NOT NULL,
          |	title TEXT,
          |    PRIMARY KEY (pathSessionId, language)
          |)
          """.trimMargin(), 0)
      // pathId references DbPath without ON DELETE, so with enforcement on a path cannot be
      // deleted while sessions point at it. The trailing columns come from blocks 21, 30 and 31.
      // Both registration flags and isInCatalog default to 0, while isEnrolled and isMostRelevant
      // default to 1, so a session upgraded from version 29 reads 1 for those two.
      driver.execute(null, """
          |CREATE TABLE DbPathSession(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id),
          |	id TEXT NOT NULL PRIMARY KEY,
          |	groupId TEXT NOT NULL,
          |	runningStatus TEXT NOT NULL,
          |	startDate INTEGER NOT NULL,
          |	endDate INTEGER,
          |	defaultLang TEXT NOT NULL,
          |    sourceLang TEXT NOT NULL,
          |	syncedAt INTEGER NOT NULL,
          |	registrationRequest TEXT,
          |    hasPendingRegistrationRequest INTEGER NOT NULL DEFAULT 0,
          |    hasDeclinedRegistrationRequest INTEGER NOT NULL DEFAULT 0,
          |    isEnrolled INTEGER NOT NULL NOT NULL DEFAULT 1,
          |    isInCatalog INTEGER NOT NULL NOT NULL DEFAULT 0,
          |    isMostRelevant INTEGER NOT NULL NOT NULL DEFAULT 1,
          |    remainingSeats INTEGER
          |)
          """.trimMargin(), 0)
      // At most one tracking row per (pathId, learnerId), whatever the sessionId. stepTrackingIds
      // takes its default when an insert omits it, which is also the value rows stored before
      // block 19 received.
      driver.execute(null, """
          |CREATE TABLE DbPathTracking(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id),
          |    sessionId TEXT,
          |    learnerId TEXT NOT NULL,
          |    status TEXT NOT NULL,
          |    isEnrolled INTEGER NOT NULL,
          |    isSelfEnrolled INTEGER NOT NULL,
          |    progress INTEGER NOT NULL,
          |    certificationUid INTEGER,
          |	syncedAt INTEGER NOT NULL,
          |	stepTrackingIds TEXT NOT NULL DEFAULT "",
          |	PRIMARY KEY (pathId, learnerId)
          |)
          """.trimMargin(), 0)
      // One name per (pathId, language). With enforcement on, rows are deleted together with their
      // path.
      driver.execute(null, """
          |CREATE TABLE DbPathTranslation(
          |	pathId TEXT NOT NULL REFERENCES DbPath(id) ON DELETE CASCADE,
          |	language TEXT NOT NULL,
          |	name TEXT NOT NULL,
          |    description TEXT,
          |    PRIMARY KEY (pathId, language)
          |)
          """.trimMargin(), 0)
      // Keyed on (pathId, learnerId, stepId), so each learner has one row per step of a path.
      // result, nullable and last, is the column block 16 appended.
      driver.execute(null, """
          |CREATE TABLE DbPathStepTracking(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id),
          |    sessionId TEXT,
          |    learnerId TEXT NOT NULL,
          |    stepId TEXT NOT NULL,
          |    stepType TEXT NOT NULL,
          |    status TEXT NOT NULL,
          |    progress INTEGER NOT NULL,
          |    score REAL,
          |    accessibility TEXT NOT NULL,
          |    accessibilityAvailableDate INTEGER,
          |    isOptional INTEGER NOT NULL,
          |    minScore REAL NOT NULL,
          |    remainingAttempts INTEGER,
          |    result TEXT,
          |    PRIMARY KEY (pathId, learnerId, stepId)
          |)
          """.trimMargin(), 0)
      // stepIds and mandatoryReplay, added by blocks 16 and 17, carry defaults, so both create and
      // migrate give every row a value. Several other path tables point here through pathId.
      driver.execute(null, """
          |CREATE TABLE DbPath(
          |	id TEXT NOT NULL PRIMARY KEY,
          |	companyId TEXT NOT NULL,
          |	authorId TEXT NOT NULL,
          |	libraryImage TEXT,
          |	durationValue REAL,
          |	durationUnit TEXT,
          |	certificateOutlineId TEXT,
          |	defaultLang TEXT NOT NULL,
          |	sourceLang TEXT NOT NULL,
          |	syncedAt INTEGER NOT NULL,
          |	stepIds TEXT NOT NULL DEFAULT "",
          |	mandatoryReplay INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      // Keeps the question text and kind-specific fields in one row per id, with nullable columns
      // for each question kind. areaModifiedAt defaults to 0. Block 29 creates this table empty
      // rather than filling it from DbCourseElement.
      driver.execute(null, """
          |CREATE TABLE DbQuestion(
          |    id TEXT NOT NULL PRIMARY KEY,
          |    linkedMediaId TEXT,
          |    question TEXT NOT NULL,
          |    language TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    shouldChoicesBeRandomized INTEGER,
          |    description TEXT,
          |    type TEXT,
          |    multichoiceOptions TEXT,
          |    gapText TEXT,
          |    linkerLeftContent TEXT,
          |    linkerRightContent TEXT,
          |    openMode TEXT,
          |    orderList TEXT,
          |    areaImageId TEXT,
          |    areaCompany TEXT,
          |    areaExtension TEXT,
          |    areaWidth INTEGER,
          |    areaHeight INTEGER,
          |    areaModifiedAt INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      // Gap corrections hang off DbCorrection through courseElementId, which references questionId
      // and cascades on delete. The key (courseElementId, gapIndex) keeps one row per gap of a
      // correction.
      driver.execute(null, """
          |CREATE TABLE DbGapCorrection(
          |	courseElementId TEXT NOT NULL REFERENCES DbCorrection(questionId) ON DELETE CASCADE,
          |	gapIndex INTEGER ,
          |	solution TEXT,
          |	alternativeSolutions TEXT NOT NULL,
          |	PRIMARY KEY (courseElementId, gapIndex)
          |)
          """.trimMargin(), 0)
      // isDownloadable defaults to 0 and createdForCourseId is nullable. Block 24 had appended the
      // same two columns to DbCourseElement before block 29 created this table.
      driver.execute(null, """
          |CREATE TABLE DbSheet(
          |	id TEXT NOT NULL PRIMARY KEY,
          |	linkedMediaId TEXT,
          |	title TEXT,
          |	htmlBody TEXT,
          |	language TEXT NOT NULL,
          |	syncedAt INTEGER NOT NULL,
          |	isDownloadable INTEGER NOT NULL DEFAULT 0,
          |	createdForCourseId TEXT
          |)
          """.trimMargin(), 0)
      // One correction per questionId, with nullable per-kind columns. Per-gap solutions live in
      // DbGapCorrection, which points back here by questionId.
      driver.execute(null, """
          |CREATE TABLE DbCorrection(
          |	questionId TEXT NOT NULL PRIMARY KEY,
          |	explanation TEXT NOT NULL,
          |	trueFalseCorrection INTEGER,
          |	areaCorrection TEXT,
          |	multichoiceCorrection TEXT,
          |	linkerCorrection TEXT,
          |	orderCorrection TEXT,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Block 10 created this table in the same column order, and no later block changes it.
      // skills is required text, while elementIds and availableTranslations are nullable.
      driver.execute(null, """
          |CREATE TABLE DbCourse(
          |    id TEXT NOT NULL PRIMARY KEY,
          |    companyId TEXT NOT NULL,
          |    authorId TEXT,
          |    name TEXT NOT NULL,
          |    description TEXT NOT NULL,
          |    mainMediaId TEXT,
          |    elementIds TEXT,
          |    externalContentPlatform TEXT,
          |    externalContentLaunchUrl TEXT,
          |    isScorm INTEGER NOT NULL,
          |    isScormMobileFriendly INTEGER NOT NULL,
          |    durationValue REAL,
          |    durationUnit TEXT,
          |    statsSuccess REAL,
          |    statsViews INTEGER,
          |    statsMedianTime REAL,
          |    skills TEXT NOT NULL,
          |    offlinedAt INTEGER,
          |    isSocialEnabled INTEGER NOT NULL,
          |    canBeOffline INTEGER NOT NULL,
          |    currentLanguage TEXT NOT NULL,
          |    defaultLanguage TEXT NOT NULL,
          |    availableTranslations TEXT,
          |    syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Keyed on id alone, in the same form block 10 created.
      driver.execute(null, """
          |CREATE TABLE DbProgramTemplate(
          |	id TEXT NOT NULL PRIMARY KEY,
          |	name TEXT NOT NULL,
          |	authorId TEXT,
          |	companyId TEXT NOT NULL,
          |	durationValue REAL,
          |	durationUnit TEXT,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // templateId has no REFERENCES clause, so SQLite does not check it against
      // DbProgramTemplate. The key is id alone.
      driver.execute(null, """
          |CREATE TABLE DbProgramSession(
          |	id TEXT NOT NULL PRIMARY KEY,
          |	templateId TEXT NOT NULL,
          |	name TEXT NOT NULL,
          |	authorId TEXT,
          |	companyId TEXT NOT NULL,
          |	startDate INTEGER NOT NULL,
          |	endDate INTEGER NOT NULL,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The composite key allows many users per entity and many entities per user, but no
      // duplicate pair. Block 9 put this two-column form in place of a table keyed on entityId
      // alone.
      driver.execute(null, """
          |CREATE TABLE DbBlockList (
          |    entityId TEXT NOT NULL,
          |    userId TEXT NOT NULL,
          |    PRIMARY KEY (entityId, userId)
          |)
          """.trimMargin(), 0)
      // Keyed on id. lcaGroupId is the only column added after block 12 created the table; block
      // 32 appended it as nullable.
      driver.execute(null, """
          |CREATE TABLE DbAccountUser (
          |    id TEXT NOT NULL,
          |    mail TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    companyId TEXT NOT NULL,
          |    groupIds TEXT NOT NULL,
          |    administratedGroupIds TEXT NOT NULL,
          |    bCrypt TEXT NOT NULL,
          |    hashVersion INTEGER NOT NULL,
          |    hasDefaultPassword INTEGER NOT NULL,
          |    isFromSso INTEGER NOT NULL,
          |    username TEXT,
          |    noEmail INTEGER NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    lcaGroupId TEXT,
          |    PRIMARY KEY (id)
          |)
          """.trimMargin(), 0)
      // Uses the same column list that block 3 recreates, so both paths give one row per id with
      // mail required.
      driver.execute(null, """
          |CREATE TABLE DbUser (
          |	id TEXT NOT NULL,
          |    name TEXT,
          |    mail TEXT NOT NULL,
          |    job TEXT,
          |    firstName TEXT,
          |    lastName TEXT,
          |    phone TEXT,
          |    linkedInLink TEXT,
          |    twitterLink TEXT,
          |    biography TEXT,
          |    organisationName TEXT,
          |    modifiedAt INTEGER,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (id)
          |)
          """.trimMargin(), 0)
      // Block 5 created this table in the same form.
      driver.execute(null, """
          |CREATE TABLE DbCompany (
          |	id TEXT NOT NULL PRIMARY KEY,
          |	name TEXT NOT NULL,
          |	forceSso INTEGER NOT NULL,
          |	salesType TEXT,
          |	hasCatalog INTEGER NOT NULL,
          |	syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Each user can have one row per (mIndex, type) pair. Block 1 created this same shape.
      driver.execute(null, """
          |CREATE TABLE DbAchievement (
          |    userId TEXT NOT NULL,
          |    mIndex INTEGER NOT NULL,
          |    type TEXT NOT NULL,
          |    status TEXT NOT NULL,
          |    score INTEGER NOT NULL,
          |    targetScore INTEGER NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (userId, mIndex, type)
          |)
          """.trimMargin(), 0)
      // modifiedAt and the three trailing flags have defaults, so inserts may omit them.
      // isVideoReady is the only one that defaults to 1.
      driver.execute(null, """
          |CREATE TABLE DbMedia(
          |    id TEXT NOT NULL PRIMARY KEY,
          |    name TEXT,
          |    language TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    company TEXT NOT NULL,
          |    translatedId TEXT,
          |    type TEXT NOT NULL,
          |    self TEXT,
          |    extension TEXT,
          |    videoStartTime INTEGER,
          |    videoEndTime INTEGER,
          |    videoFormats TEXT,
          |    url TEXT,
          |    convertedToPdf INTEGER,
          |    modifiedAt INTEGER NOT NULL DEFAULT 0,
          |    isDownloadable INTEGER NOT NULL DEFAULT 0,
          |    hasConversionFailed INTEGER NOT NULL DEFAULT 0,
          |    isVideoReady INTEGER NOT NULL DEFAULT 1
          |)
          """.trimMargin(), 0)
      // This is the table block 27 creates. The table that held this name before block 26 survives
      // as DbCertificationSummary.
      driver.execute(null, """
          |CREATE TABLE DbCertification(
          |    id TEXT NOT NULL PRIMARY KEY,
          |    certificateName TEXT NOT NULL,
          |    recipientName TEXT NOT NULL,
          |    trainingName TEXT NOT NULL,
          |    certificateDescription TEXT NOT NULL,
          |    uid INTEGER NOT NULL,
          |    downloadUrl TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    image TEXT,
          |    certificationAuthority TEXT NOT NULL,
          |    deliveryDate INTEGER NOT NULL,
          |    expiryDate INTEGER,
          |    companyId TEXT NOT NULL,
          |    validity INTEGER
          |)
          """.trimMargin(), 0)
      // migrate reaches this table by renaming the block-10 DbCertification in block 26, after
      // block 25 had appended deliveryDate. That is why deliveryDate is nullable while the other
      // columns are required.
      driver.execute(null, """
          |CREATE TABLE DbCertificationSummary(
          |    id TEXT NOT NULL PRIMARY KEY,
          |    name TEXT NOT NULL,
          |    description TEXT NOT NULL,
          |    uid INTEGER NOT NULL,
          |    downloadUrl TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    deliveryDate INTEGER
          |)
          """.trimMargin(), 0)
      // Keyed on (pathId, id), with a non-cascading reference to DbPath. Block 14 dropped an
      // earlier form keyed on id alone and built this one.
      driver.execute(null, """
          |CREATE TABLE DbCertificateOutline(
          |    pathId TEXT NOT NULL REFERENCES DbPath(id),
          |    id TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    description TEXT NOT NULL,
          |    image TEXT,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (pathId, id)
          |)
          """.trimMargin(), 0)
    }

    // Blocks are named by their N. Block N runs when oldVersion <= N and newVersion > N, so it
    // moves the database from N to N+1. For example, oldVersion 30 and newVersion 33 run blocks
    // 30, 31 and 32 and no others. The blocks are separate ifs in ascending order, so a long
    // upgrade replays every intermediate change in sequence, and later blocks can alter tables
    // that earlier blocks made. Rows are carried over only where a block copies or renames; each
    // DROP discards them.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // Block 1 adds DbAchievement, then rebuilds DbSessionWorkspace. The rename must come before
      // the create because the new table needs the name. The copy then reads the old rows, and the
      // drop comes last, so the data is always in one of the two tables.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE TABLE DbAchievement (
            |    userId TEXT NOT NULL,
            |    mIndex INTEGER NOT NULL,
            |    type TEXT NOT NULL,
            |    status TEXT NOT NULL,
            |    score INTEGER NOT NULL,
            |    targetScore INTEGER NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (userId, mIndex, type)
            |)
            """.trimMargin(), 0)

        driver.execute(null,
            "ALTER TABLE DbSessionWorkspace RENAME TO DbSessionWorkspaceOld", 0)

        driver.execute(null, """
            |CREATE TABLE DbSessionWorkspace (
            |	userId TEXT NOT NULL,
            |    assigned TEXT NOT NULL,
            |    openAccess TEXT NOT NULL,
            |    completed TEXT NOT NULL,
            |    notActionable TEXT NOT NULL,
            |    waitList TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (userId)
            |)
            """.trimMargin(), 0)

        // The SELECT copies the old column free into openAccess. It needs DbSessionWorkspaceOld to
        // have every column it names, otherwise the statement fails.
        driver.execute(null, """
            |INSERT INTO DbSessionWorkspace(
            |  userId,
            |  assigned,
            |  openAccess,
            |  completed,
            |  notActionable,
            |  waitList,
            |  syncedAt
            |) SELECT userId, assigned, free, completed, notActionable, waitList, syncedAt FROM DbSessionWorkspaceOld
            """.trimMargin(), 0)

        driver.execute(null, "DROP TABLE DbSessionWorkspaceOld", 0)
      }
      // Block 2 creates the attempt, answer and correction tables and DbCourseElement. DbAttempt
      // here lacks language and trainingName, which blocks 4 and 22 add. DbCourseElement is later
      // widened by blocks 6 and 24 and dropped by block 29.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |CREATE TABLE DbAttempt (
            |	id TEXT NOT NULL PRIMARY KEY,
            |	createdAt INTEGER NOT NULL,
            |	authorId TEXT NOT NULL,
            |	courseId TEXT NOT NULL,
            |	sessionId TEXT,
            |	courseElementIds TEXT NOT NULL,
            |	progress INTEGER NOT NULL,
            |	lastPlayedElementId TEXT,
            |	onlineGlobalTime INTEGER,
            |	offlineTimelogs TEXT NOT NULL,
            |	result TEXT,
            |	isFinished INTEGER DEFAULT 0 NOT NULL,
            |	isUploaded INTEGER DEFAULT 0 NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbCourseElementSummary (
            |	id TEXT NOT NULL PRIMARY KEY,
            |	type TEXT NOT NULL,
            |	name TEXT
            |)
            """.trimMargin(), 0)

        // DbUserAnswer references DbAttempt, which is created just above in the same block.
        driver.execute(null, """
            |CREATE TABLE DbUserAnswer (
            |	attemptId TEXT NOT NULL,
            |	courseElementId TEXT NOT NULL,
            |	isPollAnswer INTEGER DEFAULT 0 NOT NULL,
            |	trueFalseAnswer INTEGER,
            |	areaAnswer TEXT,
            |	multichoiceAnswer TEXT,
            |	linkerAnswer TEXT,
            |	orderAnswer TEXT,
            |	gapsAnswer TEXT,
            |	openTextAnswer TEXT,
            |	openAttachmentsAnswer TEXT,
            |	screencastAnswer TEXT,
            |	videoPitchAnswer TEXT,
            |	isSent INTEGER DEFAULT 0 NOT NULL,
            |	isCorrect INTEGER,
            |	PRIMARY KEY (attemptId, courseElementId),
            |	FOREIGN KEY (attemptId) REFERENCES DbAttempt(id) ON DELETE CASCADE
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbCorrection(
            |	questionId TEXT NOT NULL PRIMARY KEY,
            |	explanation TEXT NOT NULL,
            |	trueFalseCorrection INTEGER,
            |	areaCorrection TEXT,
            |	multichoiceCorrection TEXT,
            |	linkerCorrection TEXT,
            |	orderCorrection TEXT,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbGapCorrection(
            |	courseElementId TEXT NOT NULL REFERENCES DbCorrection(questionId) ON DELETE CASCADE,
            |	gapIndex INTEGER ,
            |	solution TEXT,
            |	alternativeSolutions TEXT NOT NULL,
            |	PRIMARY KEY (courseElementId, gapIndex)
            |)
            """.trimMargin(), 0)

        // Only later blocks reshape this table, and none of them moves its data elsewhere. A
        // database upgraded past version 29 no longer has it.
        driver.execute(null, """
            |CREATE TABLE DbCourseElement(
            |	id TEXT NOT NULL PRIMARY KEY,
            |	childType TEXT NOT NULL,
            |	linkedMediaId TEXT,
            |	name TEXT,
            |	language TEXT NOT NULL,
            |	syncedAt INTEGER NOT NULL,
            |	mediaCompany TEXT,
            |	translatedMediaId TEXT,
            |	mediaType TEXT,
            |	mediaSelf TEXT,
            |	mediaExtension TEXT,
            |	mediaVideoStartTime INTEGER,
            |	mediaVideoEndTime INTEGER,
            |	mediaVideoFormats TEXT,
            |	mediaUrl TEXT,
            |	mediaThumbnail TEXT,
            |	mediaConvertedToPdf INTEGER,
            |	questionShouldChoicesBeRandomized INTEGER,
            |	questionDescription TEXT,
            |	questionType TEXT,
            |	questionMultichoiceOptions TEXT,
            |	questionGapText TEXT,
            |	questionLinkerLeftContent TEXT,
            |	questionLinkerRightContent TEXT,
            |	questionOpenMode TEXT,
            |	questionOrderList TEXT,
            |	questionAreaImageId TEXT,
            |	questionAreaCompany TEXT,
            |	questionAreaExtension TEXT,
            |	questionAreaWidth INTEGER,
            |	questionAreaHeight INTEGER,
            |	sheetBody TEXT
            |)
            """.trimMargin(), 0)
      }
      // Block 3 rebuilds DbUser through a renamed copy, in the same rename, create, copy, drop
      // order as block 1. Every column is copied by name, so DbUserOld must already have all
      // thirteen, and each row keeps its id.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, "ALTER TABLE DbUser RENAME TO DbUserOld", 0)

        driver.execute(null, """
            |CREATE TABLE DbUser (
            |	id TEXT NOT NULL,
            |    name TEXT,
            |    mail TEXT NOT NULL,
            |    job TEXT,
            |    firstName TEXT,
            |    lastName TEXT,
            |    phone TEXT,
            |    linkedInLink TEXT,
            |    twitterLink TEXT,
            |    biography TEXT,
            |    organisationName TEXT,
            |    modifiedAt INTEGER,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (id)
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |INSERT INTO DbUser(
            |    id,
            |    name,
            |    mail,
            |    job,
            |    firstName,
            |    lastName,
            |    phone,
            |    linkedInLink,
            |    twitterLink,
            |    biography,
            |    organisationName,
            |    modifiedAt,
            |    syncedAt
            |) SELECT id, name, mail, job, firstName, lastName, phone, linkedInLink, twitterLink, biography, organisationName, modifiedAt, syncedAt FROM DbUserOld
            """.trimMargin(), 0)

        driver.execute(null, "DROP TABLE DbUserOld", 0)
      }
      if (oldVersion <= 4 && newVersion > 4) {
        // language is added as nullable, so attempts stored before version 5 read NULL for it.
        driver.execute(null, "ALTER TABLE DbAttempt ADD COLUMN language TEXT", 0)
      }
      if (oldVersion <= 5 && newVersion > 5) {
        // Block 5 adds DbCompany in the form create still uses.
        driver.execute(null, """
            |CREATE TABLE DbCompany (
            |	id TEXT NOT NULL PRIMARY KEY,
            |	name TEXT NOT NULL,
            |	forceSso INTEGER NOT NULL,
            |	salesType TEXT,
            |	hasCatalog INTEGER NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Both columns are NOT NULL, which SQLite accepts in ADD COLUMN only with a non-null
      // default, so DEFAULT 0 fills existing rows. Both columns disappear with the table in block
      // 29.
      if (oldVersion <= 6 && newVersion > 6) {
        driver.execute(null, """
            |ALTER TABLE DbCourseElement ADD COLUMN modifiedAt INTEGER NOT NULL DEFAULT 0
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE DbCourseElement ADD COLUMN questionAreaModifiedAt INTEGER NOT NULL DEFAULT 0
            """.trimMargin(), 0)
      }
      if (oldVersion <= 7 && newVersion > 7) {
        // This table is keyed on entityId alone. Block 9 drops it without copying, so an upgrade
        // from version 7 to 33 creates it here and drops it two blocks later.
        driver.execute(null, """
            |CREATE TABLE DbBlockList (
            |    entityId TEXT NOT NULL PRIMARY KEY
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 8 && newVersion > 8) {
        // Block 8 adds DbAttemptOptions in its final form.
        driver.execute(null, """
            |CREATE TABLE DbAttemptOptions(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    syncedAt INTEGER NOT NULL,
            |    remainingAttempts INTEGER,
            |    showCorrection TEXT NOT NULL,
            |    showForum TEXT NOT NULL,
            |    blockPrematureExit INTEGER DEFAULT 0 NOT NULL,
            |    answerOpenQuestions INTEGER DEFAULT 0 NOT NULL,
            |    minTime INTEGER NOT NULL,
            |    maxTime INTEGER NOT NULL,
            |    minScore REAL NOT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 9 && newVersion > 9) {
        // Drop and recreate rather than ALTER, because the primary key changes from entityId to
        // (entityId, userId), and SQLite's ALTER TABLE cannot change a key. Existing rows are
        // discarded.
        driver.execute(null, "DROP TABLE DbBlockList", 0)

        driver.execute(null, """
            |CREATE TABLE DbBlockList (
            |    entityId TEXT NOT NULL,
            |    userId TEXT NOT NULL,
            |    PRIMARY KEY (entityId, userId)
            |)
            """.trimMargin(), 0)
      }
      // Block 10 creates thirteen tables. Several are reshaped later: DbCertification is renamed
      // in block 26 and replaced in 27, and DbClassroomSlot is rebuilt in 15 without contextId and
      // contextType. DbCertificateOutline is rebuilt in 14, and the DbPath tables gain columns in
      // blocks 11 through 31.
      if (oldVersion <= 10 && newVersion > 10) {
        driver.execute(null, """
            |CREATE TABLE DbCertification(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    name TEXT NOT NULL,
            |    description TEXT NOT NULL,
            |    uid INTEGER NOT NULL,
            |    downloadUrl TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbClassroomSlot(
            |    id TEXT NOT NULL,
            |    attendanceSheetId TEXT,
            |    attendanceSheetUserCanCheckIn INTEGER NOT NULL,
            |    classroomId TEXT NOT NULL,
            |    sessionId TEXT,
            |    contextId TEXT NOT NULL,
            |    contextType TEXT NOT NULL,
            |    startDate INTEGER NOT NULL,
            |    endDate INTEGER NOT NULL,
            |    isFull INTEGER NOT NULL,
            |    isVirtual INTEGER NOT NULL,
            |    location TEXT NOT NULL,
            |    maxCapacity INTEGER,
            |    mediaIds TEXT NOT NULL,
            |    message TEXT,
            |    name TEXT NOT NULL,
            |    registeredUserCount INTEGER NOT NULL,
            |    status TEXT NOT NULL,
            |    teamIds TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (sessionId, classroomId, id)
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbCourse(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    companyId TEXT NOT NULL,
            |    authorId TEXT,
            |    name TEXT NOT NULL,
            |    description TEXT NOT NULL,
            |    mainMediaId TEXT,
            |    elementIds TEXT,
            |    externalContentPlatform TEXT,
            |    externalContentLaunchUrl TEXT,
            |    isScorm INTEGER NOT NULL,
            |    isScormMobileFriendly INTEGER NOT NULL,
            |    durationValue REAL,
            |    durationUnit TEXT,
            |    statsSuccess REAL,
            |    statsViews INTEGER,
            |    statsMedianTime REAL,
            |    skills TEXT NOT NULL,
            |    offlinedAt INTEGER,
            |    isSocialEnabled INTEGER NOT NULL,
            |    canBeOffline INTEGER NOT NULL,
            |    currentLanguage TEXT NOT NULL,
            |    defaultLanguage TEXT NOT NULL,
            |    availableTranslations TEXT,
            |    syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        // DbPath is created before the tables that reference it. SQLite would accept the reverse
        // order too, since references are checked only when rows are written.
        driver.execute(null, """
            |CREATE TABLE DbPath(
            |	id TEXT NOT NULL PRIMARY KEY,
            |	companyId TEXT NOT NULL,
            |	authorId TEXT NOT NULL,
            |	libraryImage TEXT,
            |	durationValue REAL,
            |	durationUnit TEXT,
            |	certificateOutlineId TEXT,
            |	defaultLang TEXT NOT NULL,
            |	sourceLang TEXT NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbProgramSession(
            |	id TEXT NOT NULL PRIMARY KEY,
            |	templateId TEXT NOT NULL,
            |	name TEXT NOT NULL,
            |	authorId TEXT,
            |	companyId TEXT NOT NULL,
            |	startDate INTEGER NOT NULL,
            |	endDate INTEGER NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbProgramTemplate(
            |	id TEXT NOT NULL PRIMARY KEY,
            |	name TEXT NOT NULL,
            |	authorId TEXT,
            |	companyId TEXT NOT NULL,
            |	durationValue REAL,
            |	durationUnit TEXT,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        // Keyed on id alone here. Block 14 drops this table and rebuilds it keyed on (pathId, id).
        driver.execute(null, """
            |CREATE TABLE DbCertificateOutline(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id),
            |    id TEXT NOT NULL PRIMARY KEY,
            |    name TEXT NOT NULL,
            |    description TEXT NOT NULL,
            |    image TEXT,
            |    syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbPathSession(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id),
            |	id TEXT NOT NULL PRIMARY KEY,
            |	groupId TEXT NOT NULL,
            |	runningStatus TEXT NOT NULL,
            |	startDate INTEGER NOT NULL,
            |	endDate INTEGER,
            |	defaultLang TEXT NOT NULL,
            |    sourceLang TEXT NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbPathStep(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id) ON DELETE CASCADE,
            |    id TEXT NOT NULL,
            |    type TEXT NOT NULL,
            |    name TEXT NOT NULL,
            |    description TEXT,
            |    authorId TEXT,
            |    isOptional INTEGER NOT NULL,
            |    availabilityMode TEXT,
            |    availabilityRelativeDateValue INTEGER,
            |    availabilityRelativeDateUnit TEXT,
            |    minScore REAL,
            |    isAutoRegistrationEnabled INTEGER,
            |    isSelfRegistrationEnabled INTEGER,
            |    selfRegistrationDelayValue INTEGER,
            |    selfRegistrationDelayUnit TEXT,
            |    dueDateValue INTEGER,
            |    dueDateUnit TEXT,
            |    PRIMARY KEY (pathId, id)
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbPathStepTracking(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id),
            |    sessionId TEXT,
            |    learnerId TEXT NOT NULL,
            |    stepId TEXT NOT NULL,
            |    stepType TEXT NOT NULL,
            |    status TEXT NOT NULL,
            |    progress INTEGER NOT NULL,
            |    score REAL,
            |    accessibility TEXT NOT NULL,
            |    accessibilityAvailableDate INTEGER,
            |    isOptional INTEGER NOT NULL,
            |    minScore REAL NOT NULL,
            |    remainingAttempts INTEGER,
            |    PRIMARY KEY (pathId, learnerId, stepId)
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbPathTracking(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id),
            |    sessionId TEXT,
            |    learnerId TEXT NOT NULL,
            |    status TEXT NOT NULL,
            |    isEnrolled INTEGER NOT NULL,
            |    isSelfEnrolled INTEGER NOT NULL,
            |    progress INTEGER NOT NULL,
            |    certificationUid INTEGER,
            |	syncedAt INTEGER NOT NULL,
            |	PRIMARY KEY (pathId, learnerId)
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbPathTranslation(
            |	pathId TEXT NOT NULL REFERENCES DbPath(id) ON DELETE CASCADE,
            |	language TEXT NOT NULL,
            |	name TEXT NOT NULL,
            |    description TEXT,
            |    PRIMARY KEY (pathId, language)
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbPathSessionTranslation(
            |	pathSessionId TEXT NOT NULL REFERENCES DbPathSession(id) ON DELETE CASCADE,
            |	language TEXT NOT NULL,
            |	title TEXT,
            |    PRIMARY KEY (pathSessionId, language)
            |)
            """.trimMargin(), 0)
      }
      // Both columns are nullable, so steps stored before version 12 read NULL for minTime and
      // maxTime.
      if (oldVersion <= 11 && newVersion > 11) {
        driver.execute(null, """
            |ALTER TABLE DbPathStep ADD COLUMN minTime INTEGER
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE DbPathStep ADD COLUMN maxTime INTEGER
            """.trimMargin(), 0)
      }
      if (oldVersion <= 12 && newVersion > 12) {
        // Block 12 adds DbAccountUser without lcaGroupId, which block 32 appends.
        driver.execute(null, """
            |CREATE TABLE DbAccountUser (
            |    id TEXT NOT NULL,
            |    mail TEXT NOT NULL,
            |    name TEXT NOT NULL,
            |    companyId TEXT NOT NULL,
            |    groupIds TEXT NOT NULL,
            |    administratedGroupIds TEXT NOT NULL,
            |    bCrypt TEXT NOT NULL,
            |    hashVersion INTEGER NOT NULL,
            |    hasDefaultPassword INTEGER NOT NULL,
            |    isFromSso INTEGER NOT NULL,
            |    username TEXT,
            |    noEmail INTEGER NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (id)
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 13 && newVersion > 13) {
        // Block 13 adds DbOfflineContent in the form create still uses.
        driver.execute(null, """
            |CREATE TABLE DbOfflineContent(
            |	id TEXT NOT NULL PRIMARY KEY,
            |	type TEXT NOT NULL,
            |	dependencies TEXT NOT NULL,
            |	downloadedBy TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 14 && newVersion > 14) {
        // The drop must precede the create, since CREATE TABLE fails on an existing name. Stored
        // outlines are not copied.
        driver.execute(null, "DROP TABLE DbCertificateOutline", 0)

        driver.execute(null, """
            |CREATE TABLE DbCertificateOutline(
            |    pathId TEXT NOT NULL REFERENCES DbPath(id),
            |    id TEXT NOT NULL,
            |    name TEXT NOT NULL,
            |    description TEXT NOT NULL,
            |    image TEXT,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (pathId, id)
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 15 && newVersion > 15) {
        // Same drop-then-create pattern. The rebuilt DbClassroomSlot no longer has contextId and
        // contextType, and its existing rows are discarded.
        driver.execute(null, "DROP TABLE DbClassroomSlot", 0)

        driver.execute(null, """
            |CREATE TABLE DbClassroomSlot(
            |    id TEXT NOT NULL,
            |    attendanceSheetId TEXT,
            |    attendanceSheetUserCanCheckIn INTEGER NOT NULL,
            |    classroomId TEXT NOT NULL,
            |    sessionId TEXT,
            |    startDate INTEGER NOT NULL,
            |    endDate INTEGER NOT NULL,
            |    isFull INTEGER NOT NULL,
            |    isVirtual INTEGER NOT NULL,
            |    location TEXT NOT NULL,
            |    maxCapacity INTEGER,
            |    mediaIds TEXT NOT NULL,
            |    message TEXT,
            |    name TEXT NOT NULL,
            |    registeredUserCount INTEGER NOT NULL,
            |    status TEXT NOT NULL,
            |    teamIds TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    PRIMARY KEY (sessionId, classroomId, id)
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 16 && newVersion > 16) {
        // Block 16 adds a nullable result to step tracking and a NOT NULL stepIds to DbPath.
        // stepIds needs its default so that existing paths get a value.
        driver.execute(null, "ALTER TABLE DbPathStepTracking ADD COLUMN result TEXT", 0)

        driver.execute(null, """
            |ALTER TABLE DbPath ADD COLUMN stepIds TEXT NOT NULL DEFAULT ""
            """.trimMargin(), 0)
      }
      if (oldVersion <= 17 && newVersion > 17) {
        // mandatoryReplay needs DEFAULT 0 for the same reason, so existing paths read 0.
        driver.execute(null, """
            |ALTER TABLE DbPath ADD COLUMN mandatoryReplay INTEGER NOT NULL DEFAULT 0
            """.trimMargin(), 0)
      }
      if (oldVersion <= 18 && newVersion > 18) {
        // Block 18 adds DbGroup without type, which block 23 appends.
        driver.execute(null, """
            |CREATE TABLE DbGroup(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    parentGroupId TEXT,
            |    name TEXT NOT NULL,
            |    companyId TEXT NOT NULL,
            |    ownerId TEXT,
            |    learnerIds TEXT,
            |    groupAdminIds TEXT,
            |    allAdminIds TEXT,
            |    coachIds TEXT,
            |    authorIds TEXT,
            |    message TEXT,
            |    syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 19 && newVersion > 19) {
        // Existing tracking rows receive the default for stepTrackingIds, since a NOT NULL column
        // cannot be added without one.
        driver.execute(null, """
            |ALTER TABLE DbPathTracking ADD COLUMN stepTrackingIds TEXT NOT NULL DEFAULT ""
            """.trimMargin(), 0)
      }
      if (oldVersion <= 20 && newVersion > 20) {
        // going is nullable, so slots stored before version 21 read NULL.
        driver.execute(null, "ALTER TABLE DbClassroomSlot ADD COLUMN going TEXT", 0)
      }
      if (oldVersion <= 21 && newVersion > 21) {
        // Adds three columns for registration requests. The two flags default to 0, so existing
        // sessions read 0 for both.
        driver.execute(null, """
            |ALTER TABLE DbPathSession ADD COLUMN registrationRequest TEXT
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE DbPathSession ADD COLUMN hasPendingRegistrationRequest INTEGER NOT NULL DEFAULT 0
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE DbPathSession ADD COLUMN hasDeclinedRegistrationRequest INTEGER NOT NULL DEFAULT 0
            """.trimMargin(), 0)
      }
      if (oldVersion <= 22 && newVersion > 22) {
        // trainingName is nullable, so earlier attempts read NULL.
        driver.execute(null, "ALTER TABLE DbAttempt ADD COLUMN trainingName TEXT", 0)
      }
      if (oldVersion <= 23 && newVersion > 23) {
        // NOT NULL needs the default here too, so every group stored before version 24 takes the
        // default type.
        driver.execute(null, """
            |ALTER TABLE DbGroup ADD COLUMN type TEXT NOT NULL DEFAULT "PUBLIC"
            """.trimMargin(), 0)
      }
      if (oldVersion <= 24 && newVersion > 24) {
        // These columns go onto DbCourseElement, which block 29 drops. The same two columns
        // reappear in DbSheet.
        driver.execute(null, """
            |ALTER TABLE DbCourseElement ADD COLUMN isDownloadable INTEGER NOT NULL DEFAULT 0
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE DbCourseElement ADD COLUMN createdForCourseId TEXT
            """.trimMargin(), 0)
      }
      if (oldVersion <= 25 && newVersion > 25) {
        // Added to the table still named DbCertification. Block 26 renames that table, so this
        // column ends up in DbCertificationSummary.
        driver.execute(null, "ALTER TABLE DbCertification ADD COLUMN deliveryDate INTEGER", 0)
      }
      if (oldVersion <= 26 && newVersion > 26) {
        // Renaming keeps existing rows, so certificates stored before version 27 survive as
        // summaries. The name DbCertification is then free for block 27.
        driver.execute(null, "ALTER TABLE DbCertification RENAME TO DbCertificationSummary", 0)
      }
      if (oldVersion <= 27 && newVersion > 27) {
        // Must follow block 26, because creating DbCertification while the old table still held
        // that name would fail.
        driver.execute(null, """
            |CREATE TABLE DbCertification(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    certificateName TEXT NOT NULL,
            |    recipientName TEXT NOT NULL,
            |    trainingName TEXT NOT NULL,
            |    certificateDescription TEXT NOT NULL,
            |    uid INTEGER NOT NULL,
            |    downloadUrl TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    image TEXT,
            |    certificationAuthority TEXT NOT NULL,
            |    deliveryDate INTEGER NOT NULL,
            |    expiryDate INTEGER,
            |    companyId TEXT NOT NULL,
            |    validity INTEGER
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 28 && newVersion > 28) {
        // The parent is created first in this block, then the two tables that reference it with
        // cascading deletes.
        driver.execute(null, """
            |CREATE TABLE DbSharedModeContents(
            |	companyId TEXT NOT NULL PRIMARY KEY,
            |	visibleUserIds TEXT NOT NULL,
            |	visibleGroupIds TEXT NOT NULL,
            |	visibleProgramSessionIds TEXT NOT NULL,
            |	visibleCourseIds TEXT NOT NULL,
            |	allProgramSessionIds TEXT NOT NULL,
            |	allCourseIds TEXT NOT NULL,
            |	syncedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbSharedModeSession(
            |    companyId TEXT NOT NULL REFERENCES DbSharedModeContents(companyId) ON DELETE CASCADE,
            |	id TEXT NOT NULL,
            |	userIds TEXT NOT NULL,
            |	groupIds TEXT NOT NULL,
            |	offlinedAt INTEGER,
            |	PRIMARY KEY (companyId, id)
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbSharedModeCourse(
            |    companyId TEXT NOT NULL REFERENCES DbSharedModeContents(companyId) ON DELETE CASCADE,
            |	id TEXT NOT NULL,
            |	groupIds TEXT NOT NULL,
            |	offlinedAt INTEGER,
            |	PRIMARY KEY (companyId, id)
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 29 && newVersion > 29) {
        // Block 29 creates DbMedia, DbQuestion and DbSheet empty, then drops DbCourseElement
        // without copying its rows into them. Content stored in the old table is therefore gone
        // after the upgrade.
        driver.execute(null, """
            |CREATE TABLE DbMedia(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    name TEXT,
            |    language TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    company TEXT NOT NULL,
            |    translatedId TEXT,
            |    type TEXT NOT NULL,
            |    self TEXT,
            |    extension TEXT,
            |    videoStartTime INTEGER,
            |    videoEndTime INTEGER,
            |    videoFormats TEXT,
            |    url TEXT,
            |    convertedToPdf INTEGER,
            |    modifiedAt INTEGER NOT NULL DEFAULT 0,
            |    isDownloadable INTEGER NOT NULL DEFAULT 0,
            |    hasConversionFailed INTEGER NOT NULL DEFAULT 0,
            |    isVideoReady INTEGER NOT NULL DEFAULT 1
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbQuestion(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    linkedMediaId TEXT,
            |    question TEXT NOT NULL,
            |    language TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    shouldChoicesBeRandomized INTEGER,
            |    description TEXT,
            |    type TEXT,
            |    multichoiceOptions TEXT,
            |    gapText TEXT,
            |    linkerLeftContent TEXT,
            |    linkerRightContent TEXT,
            |    openMode TEXT,
            |    orderList TEXT,
            |    areaImageId TEXT,
            |    areaCompany TEXT,
            |    areaExtension TEXT,
            |    areaWidth INTEGER,
            |    areaHeight INTEGER,
            |    areaModifiedAt INTEGER NOT NULL DEFAULT 0
            |)
            """.trimMargin(), 0)

        driver.execute(null, """
            |CREATE TABLE DbSheet(
            |    id TEXT NOT NULL PRIMARY KEY,
            |    linkedMediaId TEXT,
            |    title TEXT,
            |    htmlBody TEXT,
            |    language TEXT NOT NULL,
            |    syncedAt INTEGER NOT NULL,
            |    isDownloadable INTEGER NOT NULL DEFAULT 0,
            |    createdForCourseId TEXT
            |)
            """.trimMargin(), 0)

        // The drop comes last, after the three new tables exist.
        driver.execute(null, "DROP TABLE DbCourseElement", 0)
      }
      if (oldVersion <= 30 && newVersion > 30) {
        // isEnrolled defaults to 1, isInCatalog to 0 and isMostRelevant to 1. Sessions stored
        // before version 31 take these values.
        driver.execute(null, """
            |ALTER TABLE DbPathSession ADD COLUMN isEnrolled INTEGER NOT NULL NOT NULL DEFAULT 1
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE DbPathSession ADD COLUMN isInCatalog INTEGER NOT NULL NOT NULL DEFAULT 0
            """.trimMargin(), 0)

        driver.execute(null, """
            |ALTER TABLE DbPathSession ADD COLUMN isMostRelevant INTEGER NOT NULL NOT NULL DEFAULT 1
            """.trimMargin(), 0)
      }
      if (oldVersion <= 31 && newVersion > 31) {
        // remainingSeats is nullable, so existing sessions read NULL.
        driver.execute(null, """
            |ALTER TABLE DbPathSession ADD COLUMN remainingSeats INTEGER
            """.trimMargin(), 0)
      }
      if (oldVersion <= 32 && newVersion > 32) {
        // This is the last block, which moves a database to version 33. Raising version to 34
        // needs a block guarded by 33 after this one and the same change in create, because fresh
        // and upgraded databases are built by different paths.
        driver.execute(null, "ALTER TABLE DbAccountUser ADD COLUMN lcaGroupId TEXT", 0)
      }
    }
  }
}

/**
 * Lets callers reach the schema through the interface's class reference, as in
 * M360Database::class.schema, without naming the internal implementation.
 */
internal val KClass<M360Database>.schema: SqlDriver.Schema
  get() = M360DatabaseImpl.Schema

/**
 * Builds the implementation from the interface's class reference. The adapters are passed through
 * positionally in the constructor's order. Each one has its own Adapter type, so passing them in
 * the wrong order fails to compile.
 */
internal fun KClass<M360Database>.newInstance(
  driver: SqlDriver,
  DbAccountUserAdapter: DbAccountUser.Adapter,
  DbAttemptAdapter: DbAttempt.Adapter,
  DbClassroomSlotAdapter: DbClassroomSlot.Adapter,
  DbCorrectionAdapter: DbCorrection.Adapter,
  DbCourseAdapter: DbCourse.Adapter,
  DbGapCorrectionAdapter: DbGapCorrection.Adapter,
  DbGroupAdapter: DbGroup.Adapter,
  DbMediaAdapter: DbMedia.Adapter,
  DbOfflineContentAdapter: DbOfflineContent.Adapter,
  DbPathAdapter: DbPath.Adapter,
  DbPathTrackingAdapter: DbPathTracking.Adapter,
  DbPathWorkspaceAdapter: DbPathWorkspace.Adapter,
  DbQuestionAdapter: DbQuestion.Adapter,
  DbSessionWorkspaceAdapter: DbSessionWorkspace.Adapter,
  DbSharedModeContentsAdapter: DbSharedModeContents.Adapter,
  DbSharedModeCourseAdapter: DbSharedModeCourse.Adapter,
  DbSharedModeSessionAdapter: DbSharedModeSession.Adapter,
  DbUserAnswerAdapter: DbUserAnswer.Adapter
): M360Database = M360DatabaseImpl(driver, DbAccountUserAdapter, DbAttemptAdapter,
    DbClassroomSlotAdapter, DbCorrectionAdapter, DbCourseAdapter, DbGapCorrectionAdapter,
    DbGroupAdapter, DbMediaAdapter, DbOfflineContentAdapter, DbPathAdapter, DbPathTrackingAdapter,
    DbPathWorkspaceAdapter, DbQuestionAdapter, DbSessionWorkspaceAdapter,
    DbSharedModeContentsAdapter, DbSharedModeCourseAdapter, DbSharedModeSessionAdapter,
    DbUserAnswerAdapter)
