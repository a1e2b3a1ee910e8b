/*
 * Entry point to the app's SQLDelight database. The interface exposes one queries object per table
 * family, and its companion builds an instance from a driver plus one column adapter per table
 * that needs one. Every queries object is itself a Transacter, so a DAO can wrap a delete and
 * several inserts in queries.transaction on the object it holds. Schema is handed to the platform
 * driver so that it can create or upgrade the tables before any of these queries run.
 */
package com.m360.mobile.database

import com.m360.mobile.database.account.AccountUserQueries
import com.m360.mobile.database.account.DbAccountUser
import com.m360.mobile.database.achievement.AchievementQueries
import com.m360.mobile.database.attempt.AttemptOptionsQueries
import com.m360.mobile.database.attempt.AttemptQueries
import com.m360.mobile.database.attempt.CourseElementSummaryQueries
import com.m360.mobile.database.attempt.DbAttempt
import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.attempt.UserAnswerQueries
import com.m360.mobile.database.certificate.CertificateOutlineQueries
import com.m360.mobile.database.certificate.CertificationQueries
import com.m360.mobile.database.certificate.CertificationSummaryQueries
import com.m360.mobile.database.classroom.ClassroomSlotQueries
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.m360.mobile.database.company.CompanyQueries
import com.m360.mobile.database.course.CorrectionQueries
import com.m360.mobile.database.course.CourseQueries
import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.course.DbQuestion
import com.m360.mobile.database.course.GapCorrectionQueries
import com.m360.mobile.database.course.QuestionQueries
import com.m360.mobile.database.course.SheetQueries
import com.m360.mobile.database.database.newInstance
import com.m360.mobile.database.database.schema
import com.m360.mobile.database.feed.BlockListQueries
import com.m360.mobile.database.group.DbGroup
import com.m360.mobile.database.group.GroupQueries
import com.m360.mobile.database.media.DbMedia
import com.m360.mobile.database.media.MediaQueries
import com.m360.mobile.database.offline.DbOfflineContent
import com.m360.mobile.database.offline.DbSharedModeContents
import com.m360.mobile.database.offline.DbSharedModeCourse
import com.m360.mobile.database.offline.DbSharedModeSession
import com.m360.mobile.database.offline.OfflineContentQueries
import com.m360.mobile.database.offline.SharedModeContentsQueries
import com.m360.mobile.database.offline.SharedModeCourseQueries
import com.m360.mobile.database.offline.SharedModeSessionQueries
import com.m360.mobile.database.path.DbPath
import com.m360.mobile.database.path.DbPathTracking
import com.m360.mobile.database.path.PathQueries
import com.m360.mobile.database.path.PathSessionQueries
import com.m360.mobile.database.path.PathSessionTranslationQueries
import com.m360.mobile.database.path.PathStepQueries
import com.m360.mobile.database.path.PathStepTrackingQueries
import com.m360.mobile.database.path.PathTrackingQueries
import com.m360.mobile.database.path.PathTranslationQueries
import com.m360.mobile.database.program.ProgramSessionQueries
import com.m360.mobile.database.program.ProgramTemplateQueries
import com.m360.mobile.database.user.UserQueries
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.database.workspace.PathWorkspaceQueries
import com.m360.mobile.database.workspace.SessionWorkspaceQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/**
 * DAO classes take the whole database and keep only the queries object they need. For example,
 * SqlDelightClassroomDao keeps classroomSlotQueries.
 */
interface M360Database : Transacter {
  val accountUserQueries: AccountUserQueries

  val achievementQueries: AchievementQueries

  /**
   * Attempt rows are DbAttempt; their list columns go through DbAttempt.Adapter given to invoke.
   */
  val attemptQueries: AttemptQueries

  val attemptOptionsQueries: AttemptOptionsQueries

  val blockListQueries: BlockListQueries

  val certificateOutlineQueries: CertificateOutlineQueries

  val certificationQueries: CertificationQueries

  val certificationSummaryQueries: CertificationSummaryQueries

  val classroomSlotQueries: ClassroomSlotQueries

  val companyQueries: CompanyQueries

  /**
   * Corrections and gap corrections live in separate tables, each with its own adapter in invoke.
   */
  val correctionQueries: CorrectionQueries

  val courseQueries: CourseQueries

  val courseElementSummaryQueries: CourseElementSummaryQueries

  val gapCorrectionQueries: GapCorrectionQueries

  val groupQueries: GroupQueries

  val mediaQueries: MediaQueries

  val offlineContentQueries: OfflineContentQueries

  /**
   * Path data is split across separate query objects for paths, sessions, steps, tracking and
   * translations, and workspaces have their own.
   */
  val pathQueries: PathQueries

  val pathSessionQueries: PathSessionQueries

  val pathSessionTranslationQueries: PathSessionTranslationQueries

  val pathStepQueries: PathStepQueries

  val pathStepTrackingQueries: PathStepTrackingQueries

  val pathTrackingQueries: PathTrackingQueries

  val pathTranslationQueries: PathTranslationQueries

  val pathWorkspaceQueries: PathWorkspaceQueries

  val programSessionQueries: ProgramSessionQueries

  val programTemplateQueries: ProgramTemplateQueries

  val questionQueries: QuestionQueries

  val sessionWorkspaceQueries: SessionWorkspaceQueries

  /**
   * Shared-mode contents, courses and sessions each have their own table and adapter.
   */
  val sharedModeContentsQueries: SharedModeContentsQueries

  val sharedModeCourseQueries: SharedModeCourseQueries

  val sharedModeSessionQueries: SharedModeSessionQueries

  val sheetQueries: SheetQueries

  val userQueries: UserQueries

  val userAnswerQueries: UserAnswerQueries

  companion object {
    /**
     * Read from the class through the schema extension each time the property is accessed.
     */
    val Schema: SqlDriver.Schema
      get() = M360Database::class.schema

    /**
     * Lets callers write M360Database(driver, ...) like a constructor and forwards every argument,
     * in the same order, to newInstance. Each adapter carries the column converters of one table.
     * For example, DbAttempt.Adapter turns the courseElementIds and offlineTimelogs lists into
     * stored strings. The eighteen adapters must each match the table named in their parameter.
     */
    operator fun invoke(
      driver: SqlDriver,
      dbAccountUserAdapter: DbAccountUser.Adapter,
      dbAttemptAdapter: DbAttempt.Adapter,
      dbClassroomSlotAdapter: DbClassroomSlot.Adapter,
      dbCorrectionAdapter: DbCorrection.Adapter,
      dbCourseAdapter: DbCourse.Adapter,
      dbGapCorrectionAdapter: DbGapCorrection.Adapter,
      dbGroupAdapter: DbGroup.Adapter,
      dbMediaAdapter: DbMedia.Adapter,
      dbOfflineContentAdapter: DbOfflineContent.Adapter,
      dbPathAdapter: DbPath.Adapter,
      dbPathTrackingAdapter: DbPathTracking.Adapter,
      dbPathWorkspaceAdapter: DbPathWorkspace.Adapter,
      dbQuestionAdapter: DbQuestion.Adapter,
      dbSessionWorkspaceAdapter: DbSessionWorkspace.Adapter,
      dbSharedModeContentsAdapter: DbSharedModeContents.Adapter,
      dbSharedModeCourseAdapter: DbSharedModeCourse.Adapter,
      dbSharedModeSessionAdapter: DbSharedModeSession.Adapter,
      dbUserAnswerAdapter: DbUserAnswer.Adapter,
    ): M360Database = M360Database::class.newInstance(driver, dbAccountUserAdapter, dbAttemptAdapter, dbClassroomSlotAdapter, dbCorrectionAdapter, dbCourseAdapter, dbGapCorrectionAdapter, dbGroupAdapter, dbMediaAdapter, dbOfflineContentAdapter, dbPathAdapter, dbPathTrackingAdapter, dbPathWorkspaceAdapter, dbQuestionAdapter, dbSessionWorkspaceAdapter, dbSharedModeContentsAdapter, dbSharedModeCourseAdapter, dbSharedModeSessionAdapter, dbUserAnswerAdapter)
  }
}
