/*
 * Koin definition that builds a CourseElementMigration from the sheet, question and media DAOs
 * resolved from the requesting scope.
 */
package com.m360.android.di

import com.m360.android.util.realm.CourseElementMigration
import com.m360.mobile.course.data.database.QuestionDao
import com.m360.mobile.course.data.database.SheetDao
import com.m360.mobile.media.data.MediaDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CourseElementMigrationFactory : (Scope, ParametersHolder) -> CourseElementMigration {
    /**
     * Caller parameters are never read, and a missing DAO definition makes the corresponding get
     * call throw.
     */
    override fun invoke(factory: Scope, it: ParametersHolder): CourseElementMigration =
        CourseElementMigration(
            factory.get<SheetDao>(),
            factory.get<QuestionDao>(),
            factory.get<MediaDao>(),
        )
}
