/*
 * Marks a stepper dot as normal or last, each with its string name.
 */
package com.quavivik.commonandroid.stepper.utils

enum class StepperDotPosition(val value: String) {
    NORMAL("NORMAL"),
    LAST("LAST")
}
