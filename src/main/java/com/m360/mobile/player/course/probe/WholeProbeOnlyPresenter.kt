// Probe only: compiled by `-Dwhole` until the real classes exist; never in the committed build.
// s24 deletes this file when it writes LoadCourseToPlayInteractor and CoursePresenter.
package com.m360.mobile.player.course.ui

class CoursePresenter(vararg dependencies: Any)
