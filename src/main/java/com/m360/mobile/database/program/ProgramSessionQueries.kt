package com.m360.mobile.database.program

import com.squareup.sqldelight.Transacter

/**
 * Its .sq file only creates the table: no labelled statement, so no query function.
 */
interface ProgramSessionQueries : Transacter
