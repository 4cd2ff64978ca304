/*
 * Declares a view model with nothing beyond BaseViewModel.
 */
package app.ui4

import com.quavivik.services.consumer.view.common.base.BaseViewModel

class EmptyViewModel : BaseViewModel()
