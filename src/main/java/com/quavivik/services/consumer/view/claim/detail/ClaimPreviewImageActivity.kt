/*
 * Shows one claim image full screen. The URL, preview type and display name are read lazily from
 * the intent extras through ClaimPreviewImageArgs. setupContentView inflates the binding and sets
 * it as the content. setupViews then uses the preview type to show or hide the toolbar and the
 * photo-detail bar, and loads the image with Glide when the device is online, or shows an
 * empty-state image when it is not.
 */
package com.quavivik.services.consumer.view.claim.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.claim.ClaimPreviewImageArgs
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.ClaimPreviewImageBinding
import app.util.isOnline
import app.ui4.ViewBindingProvider

class ClaimPreviewImageActivity : BaseActivity(),
    ViewBindingProvider<ClaimPreviewImageBinding> {

    override lateinit var binding: ClaimPreviewImageBinding

    /**
     * Each lazy value parses the extras on its own and is null when the intent has no extras.
     */
    private val imageUrl by lazy { intent.extras?.let { ClaimPreviewImageArgs.fromBundle(it).urlImage } }
    private val previewType by lazy {
        intent.extras?.let {
            ClaimPreviewImageArgs.fromBundle(it).claimPreviewImageType
        }
    }
    private val imageName by lazy { intent.extras?.let { ClaimPreviewImageArgs.fromBundle(it).imageName } }

    /**
     * Shows the up arrow and hides the title.
     */
    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    override fun setupViews() {
        super.setupViews()

        binding.apply {
            // A null previewType hides the toolbar and leaves llPhotoDetail invisible.
            toolbar.toolbar.isVisible =
                previewType == ClaimPreviewImageType.DEFAULT
            // Only FORM_CLAIM shows the photo-detail bar; every other type makes it invisible, so
            // it still takes up its space in the layout.
            llPhotoDetail.isInvisible =
                (previewType == ClaimPreviewImageType.FORM_CLAIM).not()

            if (previewType == ClaimPreviewImageType.FORM_CLAIM) {
                // The FORM_CLAIM preview also gets the shades7 background behind the image.
                scrollView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ClaimPreviewImageActivity,
                        R.color.shades7
                    )
                )
            }

            // A null name leaves the label empty.
            txtImageName.text = imageName

            imgClose.setOnClickListener {
                // The close icon behaves like the back key.
                onBackPressed()
            }

            // Connectivity is checked once, here; when offline, Glide is not called and the
            // placeholder replaces the preview.
            if (applicationContext.isOnline()) {
                Glide.with(this@ClaimPreviewImageActivity)
                    .load(imageUrl)
                    .into(ivImagePreview)
            } else {
                ivImageEmpty.isVisible = true
                ivImagePreview.isVisible = false
            }
        }
    }

    override fun setupContentView() {
        // inflateBinding assigns binding, which getToolbar and setupViews read, so the binding
        // exists as soon as the content view is set.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ClaimPreviewImageBinding {
        binding = ClaimPreviewImageBinding.inflate(inflater)
        return binding
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_claim_preview_image
    }
}
