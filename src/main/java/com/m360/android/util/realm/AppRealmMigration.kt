/*
 * Upgrades the app's on-device Realm database to the current schema version when it is opened at
 * an older one. migrate calls one step per version in ascending order, and each step returns at
 * once when oldVersion already reaches its target, so a database at version N runs only the steps
 * for versions N+1 to 27. Some steps reshape the schema through the dynamic API by adding,
 * removing or renaming fields and rewriting rows with transform. Others read every row of a legacy
 * class, hand the values to an injected DAO, repository or preference file, and then drop the
 * class. Steps depend on earlier ones, so their order cannot change: for example, version 23 reads
 * visibleUserIds and visibleSessions, which version 2 creates.
 */
package com.m360.android.util.realm

import android.content.Context
import android.preference.PreferenceManager
import com.m360.android.util.toTimestamp
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.toCourseElementType
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.group.core.boundary.GroupMessageRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.data.GroupDao
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.offline.data.database.OfflineContentDao
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.core.entity.SharedModeCourse
import com.m360.mobile.sharedmode.core.entity.SharedModeProgramSession
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime

/**
 * Holds no mutable state of its own. The constructor-injected DAOs and the repository receive the
 * data moved out of Realm, and the two injected migration objects carry out the version 25 and 26
 * steps.
 */
@Suppress("NestedBlockDepth")
class AppRealmMigration(
    private val context: Context,
    private val accountUserDao: AccountUserDao,
    private val companyDao: CompanyDao,
    private val offlineContentDao: OfflineContentDao,
    private val groupDao: GroupDao,
    private val courseDao: CourseDao,
    private val sharedModeDao: SharedModeDao,
    private val groupMessageRepository: GroupMessageRepository,
    private val correctionMigration25: CorrectionMigration,
    private val courseElementMigration26: CourseElementMigration,
) : RealmMigration {

    /**
     * newVersion is never read, so every step up to 27 is considered whatever target is passed.
     * For example, oldVersion 20 makes steps 2 to 20 return early and runs 21 to 27 in order.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        migrateToVersion2(realm, oldVersion)
        migrateToVersion3(realm, oldVersion)
        migrateToVersion4(realm, oldVersion)
        migrateToVersion5(realm, oldVersion)
        migrateToVersion6(realm, oldVersion)
        migrateToVersion7(realm, oldVersion)
        migrateToVersion8(realm, oldVersion)
        migrateToVersion9(realm, oldVersion)
        migrateToVersion10(realm, oldVersion)
        migrateToVersion11(realm, oldVersion)
        migrateToVersion12(realm, oldVersion)
        migrateToVersion13(realm, oldVersion)
        migrateToVersion14(realm, oldVersion)
        migrateToVersion15(realm, oldVersion)
        migrateToVersion16(realm, oldVersion)
        migrateToVersion17(realm, oldVersion)
        migrateToVersion18(realm, oldVersion)
        migrateToVersion19(realm, oldVersion)
        migrateToVersion20(realm, oldVersion)
        migrateToVersion21(realm, oldVersion)
        migrateToVersion22(realm, oldVersion)
        migrateToVersion23(realm, oldVersion)
        migrateToVersion24(realm, oldVersion)
        migrateToVersion25(realm, oldVersion)
        migrateToVersion26(realm, oldVersion)
        migrateToVersion27(realm, oldVersion)
    }

    // Rename shared mode programs to sessions and copy shared mode contents to id lists
    private fun migrateToVersion2(realm: DynamicRealm, oldVersion: Long) {
        // The copies to id lists must run before the renames and the removal of users, because
        // copyToIdList reads the linked lists under their old names. If RealmSharedModeContents is
        // absent, the whole chain after get is skipped.
        if (oldVersion >= 2) return

        val schema = realm.schema
        // After the rename, the programs links in RealmSharedModeContents point to
        // RealmSharedModeSession, which the visibleSessions field keeps after its rename below.
        schema.rename("RealmSharedModeProgram", "RealmSharedModeSession")
        schema
            .get("RealmSharedModeContents")
            ?.copyToIdList(realm, "users", "visibleUserIds")
            ?.copyToIdList(realm, "courses", "allCourseIds")
            ?.copyToIdList(realm, "programs", "allSessionIds")
            ?.renameField("groups", "visibleGroups")
            ?.renameField("courses", "visibleCourses")
            ?.renameField("programs", "visibleSessions")
            ?.removeField("users")
    }

    // Add companyId in RealmGroup
    private fun migrateToVersion3(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 3) return
        // The !! throws if the class is missing, which aborts the migration rather than skipping
        // this step.
        realm.schema["RealmGroup"]!!
            .addField("companyId", String::class.java)
    }

    // Add syncedAt in RealmAttempt
    private fun migrateToVersion4(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 4) return
        // Added from a primitive long, so the field is required and existing attempts read 0 until
        // they are synced.
        realm.schema["RealmAttempt"]!!
            .addField("syncedAt", Long::class.javaPrimitiveType)
    }

    // Remove responses in RealmAttempt
    private fun migrateToVersion5(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 5) return
        realm.schema["RealmAttempt"]!!.removeField("responses")
    }

    // Add administrated groups in account user
    private fun migrateToVersion6(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 6) return
        // A list of RealmString rows that hold group ids in their val field, the shape step 16
        // later reads back.
        realm.schema["RealmAccountUser"]!!
            .addRealmListField("administratedGroups", realm.schema["RealmString"]!!)
    }

    // Add default language and list of languages in course
    private fun migrateToVersion7(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 7) return
        // language is made required before the new default language and the translation list are
        // added, all in one chained call on the same schema.
        realm.schema["RealmCourse"]!!
            .setRequired("language", true)
            .addField("defaultLanguage", String::class.java)
            .addRealmListField("translations", realm.schema["RealmString"]!!)
    }

    // Add required language in Attempt
    private fun migrateToVersion8(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 8) return
        // Added as a plain String first and only then marked required.
        realm.schema["RealmAttempt"]!!
            .addField("language", String::class.java)
            .setRequired("language", true)
    }

    // Migrate companies to the company DAO
    private fun migrateToVersion9(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 9) return
        // Every company row is copied out before the class is dropped. Unlike steps 16, 18, 22 and
        // 23, this loop is not wrapped in runBlocking.
        realm.where("RealmCompany")
            .findAll()
            .forEach {
                companyDao.store(
                    Company(
                        id = it.getString("id").toId(),
                        name = it.getString("name"),
                        forceSso = it.getBoolean("forceSSO"),
                        salesType = it.getString("salesType"),
                        hasCatalog = it.getBoolean("hasCatalog"),
                        syncedAt = Timestamp(it.getLong("syncedAt")),
                    ),
                )
            }
        // Dropping the class deletes its rows, so this must stay after the loop that copies them.
        realm.schema.remove("RealmCompany")
    }

    // Add fields in Attempt
    private fun migrateToVersion10(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 10) return
        // Each primitive field is added as required and then made nullable, so the entity fields
        // behind these columns can hold null as well as a value.
        realm.schema["RealmAttempt"]!!
            .addField("pathSessionId", String::class.java)
            .addField("showCorrection", String::class.java)
            .addField("showForum", String::class.java)
            .addField("blockPrematureExit", Boolean::class.javaPrimitiveType)
            .setNullable("blockPrematureExit", true)
            .addField("shouldUpdateChallengers", Boolean::class.javaPrimitiveType)
            .setNullable("shouldUpdateChallengers", true)
            .addField("answerOpenQuestions", Boolean::class.javaPrimitiveType)
            .setNullable("answerOpenQuestions", true)
            .addField("minTime", Long::class.javaPrimitiveType)
            .setNullable("minTime", true)
            .addField("maxTime", Long::class.javaPrimitiveType)
            .setNullable("maxTime", true)
            .addField("minScore", Int::class.javaPrimitiveType)
            .setNullable("minScore", true)
    }

    // Remove shouldUpdateChallengers in Attempt
    private fun migrateToVersion11(realm: DynamicRealm, oldVersion: Long) {
        // Removes a field that step 10 adds, so a database older than version 10 adds it and
        // removes it again in the same run.
        if (oldVersion >= 11) return
        realm.schema["RealmAttempt"]!!
            .removeField("shouldUpdateChallengers")
    }

    // Add fields in Course
    private fun migrateToVersion12(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 12) return
        realm.schema["RealmCourse"]!!
            .addField("companyId", String::class.java)
            .setRequired("companyId", true)
            .addField("syncedAt", Long::class.javaPrimitiveType)
    }

    // Scores are now Double instead of Int, add remaining attempts
    private fun migrateToVersion13(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 13) return
        // Made nullable right after being added, so attempts can carry no remaining-attempts
        // count.
        realm.schema["RealmAttempt"]!!
            .addField("remainingAttempts", Long::class.javaPrimitiveType)
            .setNullable("remainingAttempts", true)
        // The column type is changed through a temporary field: add a double field, copy each
        // row's int into it, drop the int field, then take over its name. A minScore of 7 becomes
        // 7.0. The final setRequired(false) makes the new minScore nullable, as the int field was
        // after step 10.
        realm.schema["RealmAttempt"]!!
            .addField("minScore_double", Double::class.javaPrimitiveType)
            .transform { it.setDouble("minScore_double", it.getInt("minScore").toDouble()) }
            .removeField("minScore")
            .renameField("minScore_double", "minScore")
            .setRequired("minScore", false)

        // The same int-to-double swap as above, but without setRequired(false), so
        // minScoreForSuccess stays a required double.
        realm.schema["RealmModule"]!!
            .addField("minScoreForSuccess_double", Double::class.javaPrimitiveType)
            .transform { it.setDouble("minScoreForSuccess_double", it.getInt("minScoreForSuccess").toDouble()) }
            .removeField("minScoreForSuccess")
            .renameField("minScoreForSuccess_double", "minScoreForSuccess")
    }

    // Add parent group and owner id to groups
    private fun migrateToVersion14(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 14) return
        realm.schema["RealmGroup"]!!
            .addField("parentGroupId", String::class.java)
            .addField("ownerId", String::class.java)
    }

    // Add the users who downloaded an offline content
    private fun migrateToVersion15(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 15) return
        // Existing offline contents start with an empty downloadedBy list, which step 21 appends
        // to.
        realm.schema["RealmOfflineContent"]!!.addRealmListField("downloadedBy", realm.schema["RealmString"]!!)
    }

    // Migrate account users to the account user DAO
    private fun migrateToVersion16(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 16) return
        // runBlocking gives the loop a coroutine scope and blocks the migration thread until every
        // row is stored and the class is removed.
        runBlocking {
            realm.where("RealmAccountUser").findAll().forEach {
                accountUserDao.store(
                    AccountUser(
                        id = it.getString("id").toId(),
                        mail = it.getString("mail"),
                        name = it.getString("name"),
                        companyId = it.getString("companyId").toId(),
                        groupIds = it.getList("groups").map { it.getString("val").toId<Group>() },
                        administratedGroupIds = it.getList("administratedGroups").map {
                            it.getString("val").toId()
                        },
                        bCrypt = it.getString("bcrypt"),
                        hashVersion = when (it.getInt("hashVersion")) {
                            // A stored hashVersion of 1 maps to PBKDF2_BCRYPT_HASH. Any other
                            // value, including 0, maps to BCRYPT_HASH.
                            1 -> AccountUser.HashVersion.PBKDF2_BCRYPT_HASH
                            else -> AccountUser.HashVersion.BCRYPT_HASH
                        },
                        hasDefaultPassword = it.getBoolean("defaultPassword"),
                        isFromSso = it.getBoolean("fromSso"),
                        username = null,
                        noEmail = false,
                        syncedAt = Timestamp(it.getLong("syncedAt")),
                        lcaGroupId = null,
                    ),
                )
            }
            // The class is removed inside the same runBlocking, only after every account user has
            // been passed to the DAO.
            realm.schema.remove("RealmAccountUser")
        }
    }

    private fun migrateToVersion17(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 17) return
        // Step 16 removes RealmAccountUser, so when steps 16 and 17 run in the same pass, this
        // step returns here.
        if (!realm.schema.contains("RealmAccountUser")) return
        runBlocking {
            realm.where("RealmAccountUser").findAll().forEach {
                val userId = it.getString("id").toId<User>()
            }
        }
    }

    // Migrate groups to the group DAO
    private fun migrateToVersion18(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 18) return
        runBlocking {
            realm.where("RealmGroup").findAll().forEach {
                // The DAO takes a list, and each legacy row is stored as its own one-element list.
                groupDao.store(
                    listOf(
                        Group(
                            id = it.getString("id").toId(),
                            parentGroupId = it.getString("parentGroupId")?.toId<Group>(),
                            name = it.getString("name"),
                            companyId = it.getString("companyId")?.toId<Company>() ?: Id(""),
                            ownerId = it.getString("ownerId")?.toId<User>(),
                            learnerIds = it.getList("users", String::class.java).toIds(),
                            groupAdminIds = it.getList("adminsInGroup", String::class.java).toIds(),
                            allAdminIds = it.getList("allAdmins", String::class.java).toIds(),
                            coachIds = it.getList("coaches", String::class.java).toIds(),
                            authorIds = it.getList("authors", String::class.java).toIds(),
                            message = it.getString("message"),
                            type = Group.Type.PRIVATE,
                            syncedAt = Timestamp(it.getLong("syncedAt")),
                        ),
                    ),
                )
            }
            // Removed after all groups are stored. Steps 3 and 14 no longer apply once this class
            // is gone.
            realm.schema.remove("RealmGroup")
        }
    }

    // Remove legacy fields on courses, collected answers, course elements and corrections
    private fun migrateToVersion19(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 19) return
        realm.schema["RealmCourse"]!!
            .removeField("progress")
            .removeField("sharedModeFlag")
            .removeField("mediaList")
        // The progress field is removed just above, so no RealmCourse field still links to this
        // class when it is dropped.
        realm.schema.remove("RealmCourseProgress")

        realm.schema["RealmCollectedAnswer"]!!
            .removeField("startTime")
            .removeField("endTime")

        realm.schema["RealmCourseElement"]!!
            .removeField("mediaThumbnail")
            .removeField("mediaBitrateMobile")
            .removeField("questionCreatedFor")
            .removeField("questionIsYesNo")
            .removeField("isDownloaded")
            .removeField("dependentMedia")
            .removeField("author")

        realm.schema["RealmCorrection"]!!
            .removeField("success")
    }

    // Add trainingName to attempt
    private fun migrateToVersion20(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 20) return
        realm.schema["RealmAttempt"]!!
            .addField("trainingName", String::class.java)
    }

    // Migrate offline state to the offline content DAO, remove downloaded fields on course
    // and add downloadable fields on course element
    @Suppress("ForbiddenComment")
    private fun migrateToVersion21(realm: DynamicRealm, oldVersion: Long) {
        // The loop reads downloaded and downloadedBy, so those fields can only be removed after
        // it.
        if (oldVersion >= 21) return
        realm.where("RealmCourse").findAll()
            .forEach {
                val courseId = it.getString("id")
                val alreadyDownloaded = it.getBoolean("downloaded")
                val downloadedBy = it.getList("downloadedBy").map { it.getString("val") }
                // Courses that are not downloaded are skipped, even though their downloadedBy list
                // was already read just above.
                if (!alreadyDownloaded) return@forEach
                // Add the users who downloaded the course to its offline content, creating it if missing

                val offline = offlineContentDao.get(courseId).getOrNull()
                    ?: OfflineContent(courseId, OfflineContent.Type.COURSE, emptyMap(), emptyList())

                // The course's downloader ids are appended to those already on the offline
                // content. A course with no stored content gets a new COURSE content with an empty
                // map and an empty list first.
                val result = offline.copy(downloadedBy = offline.downloadedBy + downloadedBy.toIds())
                offlineContentDao.store(result)
            }
        // After this, RealmCourse no longer carries any download state, and the offline content
        // DAO is the only place that records it.
        realm.schema["RealmCourse"]!!
            .removeField("downloaded")
            .removeField("downloadedBy")

        // isDownloadable is nullable, so existing elements have no decided value.
        // createdForCourseId is a plain nullable String.
        realm.schema["RealmCourseElement"]!!
            .addField("isDownloadable", Boolean::class.javaPrimitiveType).setNullable("isDownloadable", true)
            .addField("createdForCourseId", String::class.java)
    }

    // Migrate courses to the course DAO
    private fun migrateToVersion22(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 22) return
        runBlocking {
            realm.where("RealmCourse").findAll().forEach {
                // Nullable name, description and defaultLanguage become empty strings, while
                // authorId, mainMediaId and offlinedAt stay null when unset.
                val course = Course(
                    id = it.getString("id").toId(),
                    companyId = it.getString("companyId").toId(),
                    authorId = it.getString("author")?.toId(),
                    name = it.getString("name") ?: "",
                    description = it.getString("description") ?: "",
                    mainMediaId = it.getString("mainMedia"),
                    elements = (it.getList("elements") ?: emptyList()).map {
                        // Only the id, the type (converted from collectionStringValue) and the
                        // name of each linked element are kept. The RealmCourseElement rows
                        // themselves are not removed here.
                        CourseElementSummary(
                            id = it.getString("id").toId(),
                            type = it.getString("collectionStringValue").toCourseElementType(),
                            name = it.getString("name"),
                        )
                    },
                    externalContent = it.getObject("externalContent")?.let {
                        Course.ExternalContent(
                            externalPlatform = it.getString("externalPlatform"),
                            launchUrl = it.getString("url"),
                        )
                    },
                    isScorm = it.getObject("scormSummary") != null,
                    isScormMobileFriendly = it.getBoolean("mobileFriendly"),
                    duration = if (it.isNull("courseDurationInMin")) null else TrainingDuration(
                        value = it.getInt("courseDurationInMin").toFloat(),
                        unit = TrainingDuration.Unit.MINUTE,
                    ),
                    stats = it.getObject("stats")?.let {
                        // Each stats column that is null stays null, rather than being read as 0.
                        Course.Stats(
                            successRate = if (it.isNull("success")) null else it.getDouble("success"),
                            views = if (it.isNull("views")) null else it.getLong("views"),
                            medianTime = if (it.isNull("medianTime")) null else it.getDouble("medianTime"),
                        )
                    },
                    skills = (it.getList("skills") ?: emptyList())
                        .map {
                            // Each skill keeps only its id field, which becomes the skill name,
                            // with null becoming an empty string.
                            Course.Skill(
                                name = it.getString("id") ?: "",
                            )
                        },
                    offlinedAt = it.getDate("offlinedAt")?.let { DateTime(it).toTimestamp() },
                    isSocialEnabled = it.getBoolean("socialDiscussion"),
                    canBeOffline = it.getBoolean("canBeOffline"),
                    currentLanguage = it.getString("language"),
                    defaultLanguage = it.getString("defaultLanguage") ?: "",
                    availableTranslations = it.getList("translations").map {
                        it.getString("val")
                    },
                    syncedAt = Timestamp(it.getLong("syncedAt")),
                )

                courseDao.storeCourse(course)
            }
            // RealmCourse is dropped first, then the classes its externalContent, scormSummary and
            // stats links pointed to.
            realm.schema.remove("RealmCourse")
            realm.schema.remove("RealmExternalContent")
            realm.schema.remove("RealmScormSummary")
            realm.schema.remove("RealmStats")
        }
    }

    // Migrate shared mode activation to SP and shared mode contents to the shared mode DAO
    private fun migrateToVersion23(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 23) return
        // Reads the flag from the default preferences, falling back to false if it is absent. It
        // then writes the flag under the same key into the private Settings file. apply writes
        // asynchronously, and the old key is left in place.
        val oldActivation = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("shared_device_mode", false)
        context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("shared_device_mode", oldActivation)
            .apply()

        runBlocking {
            // The loop reads visibleUserIds, allCourseIds, allSessionIds and the renamed visible*
            // fields, all of which step 2 creates. Each content is stored under its own companyId.
            realm.where("RealmSharedModeContents").findAll().forEach {
                sharedModeDao.store(
                    it.getString("companyId"),
                    SharedModeContent(
                        companyId = it.getString("companyId"),
                        visibleGroups = it.getList("visibleGroups").map { it.getString("id") },
                        visibleUsers = it.getList("visibleUserIds").map { it.getString("val") },
                        visibleProgramSessions = it.getList("visibleSessions").map { s ->
                            SharedModeProgramSession(
                                id = s.getString("id"),
                                assignedUsers = s.getList("users").map { it.getString("val") },
                                offlinedAt = s.getDate("offlinedAt")?.let { DateTime(it).toTimestamp() },
                                catalogGroups = s.getList("groups", String::class.java),
                            )
                        },
                        visibleCourses = it.getList("visibleCourses").map { c ->
                            SharedModeCourse(
                                id = c.getString("id"),
                                offlinedAt = c.getDate("offlinedAt")?.let { DateTime(it).toTimestamp() },
                                catalogGroups = c.getList("groups", String::class.java),
                            )
                        },
                        allCourseIds = it.getList("allCourseIds").map { it.getString("val") },
                        allProgramSessionIds = it.getList("allSessionIds").map { it.getString("val") },
                        syncedAt = Timestamp(it.getLong("syncedAt")),
                    ),
                )
            }
            // The four shared-mode classes are removed only after all their data has been copied
            // into SharedModeContent values.
            realm.schema.remove("RealmSharedModeContents")
            realm.schema.remove("RealmSharedModeSession")
            realm.schema.remove("RealmSharedModeCourse")
            realm.schema.remove("RealmSharedModeGroup")
        }
    }

    // Migrate the welcome message visibility of groups to the group message repository
    private fun migrateToVersion24(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 24) return
        // Hidden and visible flags are both copied, one repository call per stored group and user
        // pair. The RealmGroupUserLocalData class is left in the schema.
        realm.where("RealmGroupUserLocalData").findAll().forEach {
            groupMessageRepository.setWelcomeMessagePermanentlyHidden(
                groupId = it.getString("groupId").toId(),
                userId = it.getString("userId").toId(),
                isHidden = it.getBoolean("isWelcomeMessagePermanentlyHidden"),
            )
        }
    }

    private fun migrateToVersion25(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 25) return
        // The injected migration receives the same DynamicRealm, so its changes run within this
        // migration pass, after step 24 and before step 26.
        correctionMigration25.execute(realm)
    }

    private fun migrateToVersion26(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 26) return
        // Runs after the correction migration and before the module duration change, within the
        // same pass.
        courseElementMigration26.execute(realm)
    }

    // Make `maxDuration` optional, a zero duration becomes null
    private fun migrateToVersion27(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion >= 27) return
        // The same temporary-field swap as in step 13. A stored 0 becomes null and any other value
        // is copied, so 30 stays 30. The old field is then dropped and the new one takes its name.
        realm.schema["RealmModule"]!!
            .addField("maxDuration_optional", Int::class.javaPrimitiveType)
            .setNullable("maxDuration_optional", true)
            .transform {
                when (it.getInt("maxDuration")) {
                    0 -> it.setNull("maxDuration_optional")
                    else -> it.setInt("maxDuration_optional", it.getInt("maxDuration"))
                }
            }
            .removeField("maxDuration")
            .renameField("maxDuration_optional", "maxDuration")
    }

    /**
     * Adds a RealmString list field and fills it row by row. Each object in the old linked list
     * becomes a new RealmString whose val is that object's id field, and the old list itself is
     * not changed. For example, a row with two linked users holding ids a and b gets a list of two
     * RealmStrings, a and b. A null old list leaves the new list empty. The schema is returned, so
     * calls can be chained.
     */
    private fun RealmObjectSchema.copyToIdList(
        realm: DynamicRealm,
        oldFieldName: String,
        newIdFieldName: String,
        idFieldName: String = "id",
    ): RealmObjectSchema {
        return addRealmListField(newIdFieldName, realm.schema["RealmString"]!!)
            .transform { obj ->
                obj.getList(oldFieldName)
                    ?.map { realmObject -> createRealmString(realm, realmObject, idFieldName) }
                    ?.let { realmList -> RealmList<DynamicRealmObject>().also { it.addAll(realmList) } }
                    ?.let { obj.setList(newIdFieldName, it) }
            }
    }

    private fun createRealmString(
        realm: DynamicRealm,
        realmObject: DynamicRealmObject,
        idFieldName: String,
    ): DynamicRealmObject {
        // Each call creates a new RealmString row, so the same id appearing in two lists produces
        // two separate objects.
        return realm.createObject("RealmString").also { it.setString("val", realmObject.getString(idFieldName)) }
    }
}
