/*
 * Stores question corrections and reads them back as the matching Correction subtype.
 * storeCorrection writes one DbCorrection row in which only the column for the correction's own
 * subtype is filled, plus one DbGapCorrection row per gap. All of these rows go in one
 * transaction, so either all of them land or none do. getCorrection reads the row and rejects it
 * when stale. It then loads the gaps sorted by gapIndex and lets toModel pick the subtype from
 * whichever column is non-null.
 */
package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration

/**
 * The kind of a stored correction is told by its one filled column; fill-the-gaps corrections keep
 * their gaps in DbGapCorrection, and a row with nothing filled reads back as Other.
 */
class SqlDelightCorrectionDao(private val database: M360Database) : CorrectionDao {

    override suspend fun getCorrection(questionId: Id<CourseElement>, freshness: Duration): Either<Correction, Throwable> = try {
        // executeAsOne throws when no row matches, and a stale row throws NoSuchElementException;
        // the catch turns either case into Failure.
        val row = database.correctionQueries.get(questionId.raw).executeAsOne()
            .takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?: throw NoSuchElementException()
        // Sorting by gapIndex restores the order the gaps were written in, whatever order the
        // query returns; a null gapIndex sorts first.
        val gaps = database.gapCorrectionQueries.get(questionId.raw).executeAsList().sortedBy { it.gapIndex }
        Success(row.toModel(questionId, gaps))
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun storeCorrection(correction: Correction) {
        val id = correction.id.raw
        // Inside the transaction the correction row is written first. Then, for FillTheGaps only,
        // one gap row is written per gap, with the gap's list position as its gapIndex.
        database.transaction {
            // Each safe cast gives null for the other subtypes, so at most one correction column
            // is non-null. Area rects are joined as startX,startY,endX,endY with ';' between
            // rects; for example, two rects give "0.0,0.0,1.0,1.0;2.0,2.0,3.0,3.0". Order items
            // become "index:label". syncedAt is the moment of storing, so freshness counts from
            // when this row was written.
            database.correctionQueries.insert(
                DbCorrection(
                    questionId = id,
                    explanation = correction.correctionText,
                    trueFalseCorrection = (correction as? Correction.TrueFalse)?.trueFalseCorrection,
                    areaCorrection = (correction as? Correction.Area)?.areaCorrection
                        ?.joinToString(";") { "${it.startX},${it.startY},${it.endX},${it.endY}" },
                    multichoiceCorrection = (correction as? Correction.MultipleChoices)?.mcCorrection?.map { it.toString() },
                    linkerCorrection = (correction as? Correction.Linker)?.linkerCorrection?.map { it.toString() },
                    orderCorrection = (correction as? Correction.Order)?.orderCorrection
                        ?.map { "${it.index}:${it.label}" },
                    syncedAt = Timestamp.now().milliseconds,
                )
            )
            (correction as? Correction.FillTheGaps)?.gapsCorrection?.forEachIndexed { index, gap ->
                database.gapCorrectionQueries.insert(DbGapCorrection(id, index, gap.text, gap.alternativeSolutions))
            }
        }
    }
}

/**
 * The branches test columns in a fixed order, so the first non-null one decides the subtype. A
 * FillTheGaps row has every correction column null and is recognised only by having gap rows.
 */
private fun DbCorrection.toModel(id: Id<CourseElement>, gaps: List<DbGapCorrection>): Correction = when {
    trueFalseCorrection != null -> Correction.TrueFalse(id, explanation, trueFalseCorrection)
    // The string is split on ';' and then on ','. For example, "0.0,0.0,1.0,1.0;2.0,2.0,3.0,3.0"
    // gives two Rects. Empty pieces are dropped, so an empty string gives no rects. A piece with
    // fewer than four numbers, or with something that is not a number, throws, and getCorrection
    // turns that into Failure.
    areaCorrection != null -> Correction.Area(
        id,
        explanation,
        areaCorrection.split(";").filter { it.isNotEmpty() }.map { rect ->
            val (startX, startY, endX, endY) = rect.split(",").map { it.toFloat() }
            Correction.Area.Rect(startX, startY, endX, endY)
        },
    )
    // Choice and linker entries were stored as Int strings and are parsed back with toInt; an
    // entry that is not an integer throws.
    multichoiceCorrection != null -> Correction.MultipleChoices(id, explanation, multichoiceCorrection.map { it.toInt() })
    linkerCorrection != null -> Correction.Linker(id, explanation, linkerCorrection.map { it.toInt() })
    // Each entry splits at its first ':', so "2:a:b" gives index 2 and label "a:b".
    orderCorrection != null -> Correction.Order(
        id,
        explanation,
        orderCorrection.map { Correction.Order.Item(it.substringAfter(':'), it.substringBefore(':').toInt()) },
    )
    // A gap with no stored solution reads back with an empty string as its solution.
    gaps.isNotEmpty() -> Correction.FillTheGaps(
        id,
        explanation,
        gaps.map { Correction.FillTheGaps.GapCorrection(it.solution.orEmpty(), it.alternativeSolutions) },
    )
    else -> Correction.Other(id, explanation)
}
