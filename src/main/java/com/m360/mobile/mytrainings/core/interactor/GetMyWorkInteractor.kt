package com.m360.mobile.mytrainings.core.interactor

import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.mytrainings.core.entity.MyWork
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

private fun Set<Id<Path>>.toPathIds() = map { MyWork.TrainingId(it, MyWork.TrainingId.Type.Path) }

/**
 * Raw program id strings are converted with toId and tagged Program; the Set already removed
 * duplicates.
 */
private fun Set<String>.toProgramIds() =
    map { MyWork.TrainingId(it.toId(), MyWork.TrainingId.Type.Program) }

private fun CatalogTraining.toMyWork() = MyWork.TrainingId(id, type.toMyWork())
/**
 * Exhaustive when: adding a CatalogTraining.Type fails compilation until it is mapped here.
 */
private fun CatalogTraining.Type.toMyWork() = when (this) {
    CatalogTraining.Type.COURSE -> MyWork.TrainingId.Type.Course
    CatalogTraining.Type.PROGRAM -> MyWork.TrainingId.Type.Program
    CatalogTraining.Type.PATH -> MyWork.TrainingId.Type.Path
}
