/*
 * Shows nine ordered lists of items that are not allowed, each filled from its own string array
 * resource. onCreateView builds the view binding through inflateBinding, which also stores it in
 * binding, and then passes its root to setRootView. setupViews reads binding, so it only works
 * after inflateBinding has run.
 */
package dangerousgoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DangerousGoodsNotAllowedBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseFragment

class DangerousGoodsNotAllowedFragment : BaseFragment(), ViewBindingProvider<DangerousGoodsNotAllowedBinding> {

    /**
     * Set only by inflateBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: DangerousGoodsNotAllowedBinding

    override fun setupViews() {
        super.setupViews()

        // Views and arrays pair by number, from autoSerialOL1 with dangerous_goods_not_allowed_ol1
        // up to 9, so adding a list needs both a new view and a new array.
        binding.autoSerialOL1.setItem(
            resources.getStringArray(R.array.dangerous_goods_not_allowed_ol1)
        )

        binding.autoSerialOL2.setItem(
            resources.getStringArray(R.array.dangerous_goods_not_allowed_ol2)
        )

        binding.autoSerialOL3.setItem(
            resources.getStringArray(R.array.dangerous_goods_not_allowed_ol3)
        )

        binding.autoSerialOL4.setItem(
            resources.getStringArray(R.array.dangerous_goods_not_allowed_ol4)
        )

        binding.autoSerialOL5.setItem(
            resources.getStringArray(R.array.dangerous_goods_not_allowed_ol5)
        )

        binding.autoSerialOL6.setItem(
            resources.getStringArray(R.array.dangerous_goods_not_allowed_ol6)
        )

        binding.autoSerialOL7.setItem(
            resources.getStringArray(R.array.dangerous_goods_not_allowed_ol7)
        )

        binding.autoSerialOL8.setItem(
            resources.getStringArray(R.array.dangerous_goods_not_allowed_ol8)
        )

        binding.autoSerialOL9.setItem(
            resources.getStringArray(R.array.dangerous_goods_not_allowed_ol9)
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DangerousGoodsNotAllowedBinding {
        // attachToParent is false, so parent only supplies layout parameters and the fragment
        // framework attaches the returned view.
        binding = DangerousGoodsNotAllowedBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun getTitleResId(): Int {
        return -1
    }
}
