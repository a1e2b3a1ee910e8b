/*
 * Stateless singleton with no members; only its identity carries meaning.
 */
package com.m360.mobile.validations.ui

object DismissDetailsNavigation
