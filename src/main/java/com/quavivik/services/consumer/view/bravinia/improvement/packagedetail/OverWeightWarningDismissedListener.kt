/*
 * Empty callback: dismissing the overweight warning runs no code here.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

private object OverWeightWarningDismissedListener : () -> Unit {

    override fun invoke() {
    }
}
