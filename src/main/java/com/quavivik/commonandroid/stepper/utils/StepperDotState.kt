/*
 * Lists the stepper dot states, each paired with its string name.
 */
package com.quavivik.commonandroid.stepper.utils

enum class StepperDotState(val value: String) {
    PRIMARY("PRIMARY"),
    DEFAULT("DEFAULT"),
    FAILED("FAILED"),
    SUCCESS("SUCCESS")
}
