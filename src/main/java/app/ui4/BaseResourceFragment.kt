/*
 * Fragment base for view models that publish a StatusResult of Unit. It observes the view model's
 * resource LiveData, opens OnBoardingActivity on success, and hands errors to handleError. For
 * page errors it hides the error view on an unauthorized HTTP exception instead of deferring to
 * the base handling.
 */
package app.ui4

import android.content.Intent
import android.view.View
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.common.exceptions.QuaviVikHttpException
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity

abstract class BaseResourceFragment<T : ResourceViewModel> : BaseSimpleFragment<T>() {

    override fun handleGenericPageError(
        pageErrorView: View?,
        throwable: Throwable,
        pageTitle: String?,
        callBackRetry: (() -> Unit)?
    ) {
        // An unauthorized failure gets no error page or retry; a null view means nothing is
        // changed.
        when (throwable) {
            is QuaviVikHttpException.UnauthorizedHttpException -> {
                if (pageErrorView != null) {
                    hideErrorView(pageErrorView)
                }
            }
            else -> {
                super.handleGenericPageError(pageErrorView, throwable, pageTitle, callBackRetry)
            }
        }
    }


    override fun initObservers() {
        super.initObservers()

        // Null emissions are skipped, so only non-null resources reach renderResource.
        viewModel.resourceLiveData.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                renderResource(it)
            }
        }
    }

    fun openOnBoarding() {
        val intent = Intent(requireContext(), OnBoardingActivity::class.java)
        startActivity(intent)
    }

    fun renderResource(resource: StatusResult<Unit>) {
        // An error status whose error is null does nothing, and any status other than SUCCESS or
        // ERROR is ignored.
        when (resource.status) {
            Status.SUCCESS -> {
                openOnBoarding()
            }

            Status.ERROR -> {
                resource.error?.let { handleError(it) }
            }

            else -> {
            }
        }
    }

    fun hideErrorView(pageErrorView: View) {
        pageErrorView.visibility = View.GONE
    }
}
