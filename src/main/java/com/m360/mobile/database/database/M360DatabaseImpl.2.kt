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
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Reads the schema through the class reference, so callers can create or migrate tables before any
 * instance exists.
 */
internal val KClass<M360Database>.schema: SqlDriver.Schema
  get() = M360DatabaseImpl.Schema

/**
 * Takes one adapter per table that has custom column types. The arguments are passed on by
 * position, so this order must match the M360DatabaseImpl constructor.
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
