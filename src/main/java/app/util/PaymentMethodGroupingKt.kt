/*
 * Splits master payment methods into display groups inside an RxJava Single chain.
 * groupPaymentMethods flatMaps the emitted list into buildPaymentMethodGroups, which returns the
 * groups paired with the balance methods. E-wallet methods form an E_WALLET group and VA methods
 * form a BANK_TRANSFER group, each item wrapped in a Resource with INITIAL status. Methods of any
 * other type are dropped.
 */
package app.util

import io.reactivex.SingleSource
import io.reactivex.Single
import com.quavivik.services.consumer.domain.dana.entity.PaymentStatus
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup
import app.ui3.Resource

fun Single<List<MasterPaymentMethod>>.groupPaymentMethods():
    Single<Pair<List<PaymentMethodGroup>, List<MasterPaymentMethod>>> =
    flatMap { buildPaymentMethodGroups(it) }

private fun buildPaymentMethodGroups(
    masterPaymentMethods: List<MasterPaymentMethod>
): SingleSource<Pair<List<PaymentMethodGroup>, List<MasterPaymentMethod>>> {
    if (masterPaymentMethods.isEmpty()) {
        return Single.just(
            Pair(
                emptyList(),
                emptyList()
            )
        )
    }

    val paymentMethodGroups = mutableListOf<PaymentMethodGroup>()

    // A group is added only when some method has that type, because getOrElse yields null for a
    // missing key. E-wallet is checked before VA, so E_WALLET always comes first.
    masterPaymentMethods
        .groupBy { it.type }
        .getOrElse(MasterPaymentMethod.MasterPaymentMethodType.E_WALLET.value) { null }
        ?.map { Resource(status = PaymentStatus.INITIAL, item = it) }
        ?.let {
            paymentMethodGroups.add(
                PaymentMethodGroup(
                    type = PaymentMethodGroup.PaymentMethodGroupType.E_WALLET,
                    paymentMethodItems = it.toMutableList()
                )
            )
        }

    masterPaymentMethods
        .groupBy { it.type }
        .getOrElse(MasterPaymentMethod.MasterPaymentMethodType.VA.value) { null }
        ?.map { Resource(status = PaymentStatus.INITIAL, item = it) }
        ?.let {
            paymentMethodGroups.add(
                PaymentMethodGroup(
                    type = PaymentMethodGroup.PaymentMethodGroupType.BANK_TRANSFER,
                    paymentMethodItems = it.toMutableList()
                )
            )
        }

    // Balance methods stay outside any group and are returned as they are. If there are none, this
    // is an empty list.
    val balanceMaster = masterPaymentMethods
        .groupBy { it.type }
        .getOrElse(
            MasterPaymentMethod.MasterPaymentMethodType.BALANCE.value
        ) { emptyList() }

    return Single.just(
        Pair(
            paymentMethodGroups,
            balanceMaster
        )
    )
}
