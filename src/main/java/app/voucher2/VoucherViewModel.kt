/*
 * ViewModel that adds no members to BaseViewModel.
 */
package app.voucher2

import com.quavivik.services.consumer.view.common.base.BaseViewModel

class VoucherViewModel : BaseViewModel()
