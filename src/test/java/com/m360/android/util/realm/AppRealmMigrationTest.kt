/*
 * Builds a schema-version-25 Realm by hand through DynamicRealm, then reopens the same file at
 * version 27 with AppRealmMigration and checks what the migration did to the data. Koin is started
 * with the database module and a fixed English locale repository, so the migration's dependencies
 * and the SheetDao read afterwards come from one container. stopKoin in tearDown lets the next
 * test start a fresh container. The test expects the sheet course element to be readable through
 * SheetDao, and a zero module duration to become null while a non-zero one stays.
 */
package com.m360.android.util.realm

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.database.SheetDao
import com.m360.mobile.database.di.databaseModule
import com.m360.mobile.group.core.boundary.GroupMessageRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import io.realm.DynamicRealm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppRealmMigrationTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Koin's global context can be started only once at a time, so without stopKoin the next
        // test's startKoin would fail.
        stopKoin()
    }

    @Test
    fun migratingAVersion25RealmMovesSheetsToTheDatabaseAndClearsZeroModuleDurations() = runBlocking {
        val koin = startKoin {
            androidContext(context)
            modules(databaseModule, module {
                single<LocaleRepository> {
                    object : LocaleRepository {
                        override val languages = listOf("en")
                        override fun selectLanguage(language: String) = Unit
                    }
                }
            })
        }.koin
        // Both opens use this one builder, so they refer to the same Realm file and differ only in
        // schema version and migration.
        val config = RealmConfiguration.Builder().name("migration.realm")
        DynamicRealm.getInstance(config.schemaVersion(25).build()).use { realm ->
            realm.executeTransaction {
                // A dynamic Realm has no model classes, so the old schema is declared field by
                // field: syncedAt is a primitive long, isDownloadable a nullable Boolean.
                realm.schema.create("RealmCourseElement")
                    .addField("id", String::class.java).addField("childType", String::class.java)
                    .addField("name", String::class.java).addField("sheetBody", String::class.java)
                    .addField("linkedMedia", String::class.java).addField("syncedAt", Long::class.javaPrimitiveType)
                    .addField("isDownloadable", Boolean::class.javaObjectType).addField("createdForCourseId", String::class.java)
                // Only id, childType, name, sheetBody and syncedAt are set; linkedMedia,
                // isDownloadable and createdForCourseId keep their defaults.
                realm.createObject("RealmCourseElement").apply {
                    setString("id", "sheet1")
                    setString("childType", "SHEETS")
                    setString("name", "Welcome")
                    setString("sheetBody", "<p>Hi</p>")
                    setLong("syncedAt", 10L)
                }
                realm.schema.create("RealmModule").addField("maxDuration", Int::class.javaPrimitiveType)
                // One module with 0 and one with 45, so the test can tell that only the zero is
                // cleared.
                realm.createObject("RealmModule").setInt("maxDuration", 0)
                realm.createObject("RealmModule").setInt("maxDuration", 45)
            }
        }
        // Each koin.get() is resolved by parameter type from the started container. The group
        // message repository is an inline object that never hides the welcome message and ignores
        // writes.
        val migration = AppRealmMigration(
            context, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
            object : GroupMessageRepository {
                override fun isWelcomeMessagePermanentlyHidden(groupId: Id<Group>, userId: Id<User>) = false
                override fun setWelcomeMessagePermanentlyHidden(groupId: Id<Group>, userId: Id<User>, isHidden: Boolean) = Unit
            },
            CorrectionMigration(koin.get()),
            CourseElementMigration(koin.get(), koin.get(), koin.get()),
        )

        // Opening at version 27 with the migration attached runs it over the version-25 file.
        // Durations are read with isNull first, because getInt has no way to return null.
        DynamicRealm.getInstance(config.schemaVersion(27).migration(migration).build()).use { realm ->
            val durations = realm.where("RealmModule").findAll().map { if (it.isNull("maxDuration")) null else it.getInt("maxDuration") }
            assertEquals(listOf(null, 45), durations)
        }
        // ignoreLang and an infinite freshness accept the migrated sheet whatever its language and
        // age, so only the moved content is compared.
        val sheet = koin.get<SheetDao>().getSheet("sheet1".toId(), ignoreLang = true, freshness = Duration.INFINITE).getOrNull()
        assertEquals(CourseElement.Sheet("sheet1".toId(), "Welcome", "<p>Hi</p>", syncedAt = Timestamp(10L)), sheet)
    }
}
