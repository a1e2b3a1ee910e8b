/*
 * Pairs a view that displays a single count with a presenter whose one entry point is start.
 */
package com.m360.mobile.validations.ui

interface AccessToValidationsContract {

    interface View {

        fun showValidations(count: Int)
    }

    interface Presenter {

        fun start()
    }
}
