/*
 * Wires the persistence layer into Koin. A module registers a factory for each DAO interface. Some
 * DAOs come from create methods on M360Database, and the others are SqlDelight classes whose
 * constructor arguments Koin fills in by type. The module also registers column adapters under
 * named qualifiers. getM360Database runs inside a Koin Scope: it resolves the list and id-set
 * adapters by qualifier and passes them, with a driver from the caller, to the M360Database
 * constructor. Every DAO reaches the data through whichever M360Database the container supplies.
 */
package com.m360.mobile.database.di

import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.achievements.data.database.AchievementsDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.certificate.data.database.CertificateDao
import com.m360.mobile.classroom.data.database.ClassroomDao
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.course.data.database.QuestionDao
import com.m360.mobile.course.data.database.SheetDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.database.account.DbAccountUser
import com.m360.mobile.database.attempt.DbAttempt
import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.certificate.SqlDelightCertificateDao
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.m360.mobile.database.classroom.SqlDelightClassroomDao
import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.course.DbQuestion
import com.m360.mobile.database.course.SqlDelightCorrectionDao
import com.m360.mobile.database.course.SqlDelightCourseDao
import com.m360.mobile.database.course.SqlDelightQuestionDao
import com.m360.mobile.database.course.SqlDelightSheetDao
import com.m360.mobile.database.group.DbGroup
import com.m360.mobile.database.group.SqlDelightGroupDao
import com.m360.mobile.database.media.DbMedia
import com.m360.mobile.database.media.SqlDelightMediaDao
import com.m360.mobile.database.offline.DbOfflineContent
import com.m360.mobile.database.offline.DbSharedModeContents
import com.m360.mobile.database.offline.DbSharedModeCourse
import com.m360.mobile.database.offline.DbSharedModeSession
import com.m360.mobile.database.offline.SqlDelightSharedModeDao
import com.m360.mobile.database.path.DbPath
import com.m360.mobile.database.path.DbPathTracking
import com.m360.mobile.database.path.SqlDelightPathDao
import com.m360.mobile.database.program.SqlDelightProgramDao
import com.m360.mobile.database.util.ColumnAdapterType
import com.m360.mobile.database.util.DbIdStringSetAdapter
import com.m360.mobile.database.util.DbStringListAdapter
import com.m360.mobile.database.util.DbStringPairAdapter
import com.m360.mobile.database.util.DbStringSetAdapter
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.database.workspace.SqlDelightPathWorkspaceDao
import com.m360.mobile.feed.data.BlockListDao
import com.m360.mobile.group.data.GroupDao
import com.m360.mobile.media.data.MediaDao
import com.m360.mobile.offline.data.database.OfflineContentDao
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.program.data.database.ProgramDao
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.workspace.data.PathWorkspaceDao
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.db.SqlDriver
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Every entry uses factory, so Koin builds a new DAO or adapter each time one is requested instead
 * of keeping a single instance.
 */
val databaseModule = module {
    // Called before the DAO definitions. Each factory below needs an M360Database to be resolvable
    // from the container, either through get<M360Database>() or a bare get(). If none is
    // registered, the lookup fails when the DAO is first requested, not when the module is loaded.
    databaseFactory()

    // These DAOs are produced by create methods on M360Database itself, so the database object
    // chooses the implementation behind each interface.
    factory<AccountUserDao> { get<M360Database>().createAccountUserDao() }
    factory<AchievementsDao> { get<M360Database>().createAchievementsDao() }
    factory<AttemptOptionsDao> { get<M360Database>().createAttemptOptionDao() }
    factory<CompanyDao> { get<M360Database>().createCompanyDao() }
    factory<BlockListDao> { get<M360Database>().createBlockListDao() }
    factory<UserDao> { get<M360Database>().createUserDao() }
    factory<SessionWorkspaceDao> { get<M360Database>().createSessionWorkspaceDao() }

    factory<OfflineContentDao> { get<M360Database>().createOfflineContentDao() }
    // From here on the SqlDelight classes are constructed directly. Koin resolves each bare get()
    // from the type of the matching constructor parameter, so changing a constructor signature
    // changes what the container must be able to supply.
    factory<SharedModeDao> { SqlDelightSharedModeDao(get()) }

    factory<PathWorkspaceDao> { SqlDelightPathWorkspaceDao(get()) }
    factory<PathDao> { SqlDelightPathDao(get()) }

    // Each of these three takes two dependencies, matched to their parameters by type alone
    // because no qualifier is passed.
    factory<CourseDao> { SqlDelightCourseDao(get(), get()) }
    factory<SheetDao> { SqlDelightSheetDao(get(), get()) }
    factory<QuestionDao> { SqlDelightQuestionDao(get(), get()) }
    factory<CorrectionDao> { SqlDelightCorrectionDao(get()) }

    factory<ProgramDao> { SqlDelightProgramDao(get()) }
    factory<ClassroomDao> { SqlDelightClassroomDao(get()) }
    factory<CertificateDao> { SqlDelightCertificateDao(get()) }
    factory<GroupDao> { SqlDelightGroupDao(get()) }

    factory<MediaDao> { SqlDelightMediaDao(get()) }

    // ID_SET and STRING_SET register the same type, ColumnAdapter<Set<String>, String>. Koin keys
    // definitions by class and ignores generic arguments, so all four adapters here share the
    // ColumnAdapter key. Only the named qualifier tells them apart, and every lookup has to pass
    // it.
    factory<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET)) {
        DbIdStringSetAdapter()
    }
    factory<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.STRING_SET)) {
        DbStringSetAdapter()
    }
    // getM360Database resolves this adapter once and hands the same instance to every List<String>
    // column of every table.
    factory<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST)) {
        DbStringListAdapter()
    }
    // Packs two strings into one text column.
    factory<ColumnAdapter<Pair<String, String>, String>>(named(ColumnAdapterType.STRING_PAIR)) {
        DbStringPairAdapter()
    }
}

// Builds the database with the column adapters registered under their ColumnAdapterType qualifiers.
fun Scope.getM360Database(driver: SqlDriver): M360Database {
    // Adapters are resolved once here, when the database object is built, not per query. The
    // driver is taken as a parameter rather than resolved, so the caller chooses it. The qualifier
    // picked for each column fixes that column's stored format: the workspace id columns use
    // ID_SET, every list column STRING_LIST.
    val list = get<ColumnAdapter<List<String>, String>>(named(ColumnAdapterType.STRING_LIST))
    // Like list, this single instance serves every set column passed below, in both workspace
    // tables.
    val idSet = get<ColumnAdapter<Set<String>, String>>(named(ColumnAdapterType.ID_SET))
    // Each generated Adapter takes one ColumnAdapter per non-primitive column, named after that
    // column. The adapter's value type must match the column's Kotlin type, so swapping list and
    // idSet for a column would not compile. Pointing a column at a different adapter of the same
    // type changes how existing rows are decoded, so stored data written in the old format would
    // no longer read back as before.
    return M360Database(
        driver = driver,
        dbAccountUserAdapter = DbAccountUser.Adapter(groupIdsAdapter = list, administratedGroupIdsAdapter = list),
        dbAttemptAdapter = DbAttempt.Adapter(courseElementIdsAdapter = list, offlineTimelogsAdapter = list),
        dbClassroomSlotAdapter = DbClassroomSlot.Adapter(mediaIdsAdapter = list, teamIdsAdapter = list),
        dbCorrectionAdapter = DbCorrection.Adapter(
            multichoiceCorrectionAdapter = list,
            linkerCorrectionAdapter = list,
            orderCorrectionAdapter = list,
        ),
        dbCourseAdapter = DbCourse.Adapter(
            elementIdsAdapter = list,
            skillsAdapter = list,
            availableTranslationsAdapter = list,
        ),
        dbGapCorrectionAdapter = DbGapCorrection.Adapter(alternativeSolutionsAdapter = list),
        dbGroupAdapter = DbGroup.Adapter(
            learnerIdsAdapter = list,
            groupAdminIdsAdapter = list,
            allAdminIdsAdapter = list,
            coachIdsAdapter = list,
            authorIdsAdapter = list,
        ),
        dbMediaAdapter = DbMedia.Adapter(videoFormatsAdapter = list),
        dbOfflineContentAdapter = DbOfflineContent.Adapter(dependenciesAdapter = list, downloadedByAdapter = list),
        dbPathAdapter = DbPath.Adapter(stepIdsAdapter = list),
        dbPathTrackingAdapter = DbPathTracking.Adapter(stepTrackingIdsAdapter = list),
        dbPathWorkspaceAdapter = DbPathWorkspace.Adapter(assignedAdapter = idSet, openAccessAdapter = idSet),
        dbQuestionAdapter = DbQuestion.Adapter(
            multichoiceOptionsAdapter = list,
            linkerLeftContentAdapter = list,
            linkerRightContentAdapter = list,
            orderListAdapter = list,
        ),
        dbSessionWorkspaceAdapter = DbSessionWorkspace.Adapter(
            assignedAdapter = idSet,
            openAccessAdapter = idSet,
            completedAdapter = idSet,
            notActionableAdapter = idSet,
            waitListAdapter = idSet,
        ),
        dbSharedModeContentsAdapter = DbSharedModeContents.Adapter(
            visibleUserIdsAdapter = list,
            visibleGroupIdsAdapter = list,
            visibleProgramSessionIdsAdapter = list,
            visibleCourseIdsAdapter = list,
            allProgramSessionIdsAdapter = list,
            allCourseIdsAdapter = list,
        ),
        dbSharedModeCourseAdapter = DbSharedModeCourse.Adapter(groupIdsAdapter = list),
        dbSharedModeSessionAdapter = DbSharedModeSession.Adapter(userIdsAdapter = list, groupIdsAdapter = list),
        dbUserAnswerAdapter = DbUserAnswer.Adapter(
            multichoiceAnswerAdapter = list,
            linkerAnswerAdapter = list,
            orderAnswerAdapter = list,
            gapsAnswerAdapter = list,
            openAttachmentsAnswerAdapter = list,
        ),
    )
}
