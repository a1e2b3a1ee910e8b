package com.m360.mobile.course.core.entity
