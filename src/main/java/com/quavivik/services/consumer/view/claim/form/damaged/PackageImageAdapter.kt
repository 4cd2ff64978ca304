/*
 * A RecyclerView adapter that shows a set of package photo slots, each either an empty placeholder
 * or a loaded image with a description. New images come in through setItemImage, which fills the
 * first empty slot. Removal first goes through a confirmation callback, then clears the slot and
 * reports the whole list through onImageRemoved. These methods replace slots with copies rather
 * than adding or removing them, so the item count and positions stay the same. Binding also sets
 * each row's margins by its place in the list, and when there are exactly two items it widens each
 * row.
 */
package com.quavivik.services.consumer.view.claim.form.damaged

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.claim.form.FormPackageImage
import app.ui.binding.PackageImageBinding
import app.ui4.ItemViewHolder
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import util.DimensionUtils
import java.io.File

/**
 * marginHorizontal is in dp and is converted with dpToPx for the outer edge of the first and last
 * rows. showRemoveImageConfirmationDialog receives the removal action, and the slot is cleared
 * only if the dialog invokes that lambda.
 */
class PackageImageAdapter(
    var items: MutableList<FormPackageImage>,
    private val marginHorizontal: Int = 24,
    private val onImageRemoved: (List<FormPackageImage>) -> Unit,
    val showRemoveImageConfirmationDialog: (() -> Unit) -> Unit,
    val packageImageClicked: (FormPackageImage) -> Unit
) : RecyclerView.Adapter<ItemViewHolder<FormPackageImage>>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder<FormPackageImage>, position: Int) {
        holder.bind(
            item = items[position],
            configView = { item, view ->
                view.setOnClickListener {
                    // The whole row reports clicks for both empty and filled slots, so the
                    // receiver must handle an item whose packageImage is null.
                    packageImageClicked(item)
                }

                PackageImageBinding.bind(view).run {
                    with(view.context) {

                        val packageImage = item.packageImage

                        // Exactly one of the two containers is visible, chosen by whether the slot
                        // holds a file.
                        clPackageImage.isVisible = packageImage != null
                        llEmptyImage.isVisible = packageImage == null

                        // Glide is only called for a filled slot; for an empty slot the image
                        // container is hidden instead.
                        item.packageImage?.let {
                            Glide
                                .with(this)
                                .load(it.toUri().path)
                                .into(imgPackage)
                        }

                        // descriptionStringRes must be a valid string resource id, or getString
                        // throws.
                        txtDescription.text = getString(item.descriptionStringRes)

                        imgClose.setOnClickListener {
                            showRemoveImageConfirmationDialog {
                                // The captured item is matched with indexOf, which compares by
                                // equality; if the slot has since been replaced with a different
                                // copy, nothing is removed.
                                removeItem(item)
                            }
                        }

                        applyLayoutMargins(
                            item = item,
                            view = this@run
                        )
                    }
                }
            },
            onItemClicked = null,
            position = position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<FormPackageImage> {
        val view = inflateRow(LayoutInflater.from(parent.context), parent)
        return ItemViewHolder.create(view, true)
    }

    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.package_image_row_layout, parent, false)
    }

    /**
     * Returns without doing anything when every slot already holds an image. For example, with
     * slots [filled, empty, empty] only index 1 is updated and only that row is rebound.
     */
    fun setItemImage(imageBitmap: Bitmap, imageFile: File) {

        // Fill the first slot that has no image yet
        items.withIndex()
            .find { item ->
                val file = item.value.packageImage
                file == null
            }?.let {
                items[it.index] = items[it.index].copy(
                    packageImage = imageFile,
                    imageBitmap = imageBitmap
                )
                notifyItemChanged(it.index)
            }
    }

    private fun removeItem(item: FormPackageImage) {
        val index = items.indexOf(item)
        if (index != -1) {
            // The slot is reset in place, not removed, so the other rows keep their positions.
            items[index] = items[index].copy(packageImage = null, imageBitmap = null)
            notifyItemChanged(index)
            // The adapter's own mutable list is passed, not a snapshot, so later edits show
            // through it.
            onImageRemoved(items)
        }
    }

    private fun applyLayoutMargins(item: FormPackageImage, view: PackageImageBinding) {
        view.root.run {
            // The when branches compare by equality, and first() is checked before last(). A
            // single-item list therefore gets the first-row margins, and any row equal to the
            // first item does too.
            when (item) {
                items.first() -> {
                    (layoutParams as RecyclerView.LayoutParams)
                        .apply {
                            // With the default 24, the first row gets 24dp on the left and 6dp on
                            // the right. Inner rows use 6dp on each side, which gives a 12dp gap
                            // between neighbours. The top and bottom margins are kept.
                            setMargins(
                                DimensionUtils.dpToPx(marginHorizontal),
                                topMargin,
                                DimensionUtils.dpToPx(6),
                                bottomMargin
                            )
                        }.also {
                            // Assigning layoutParams back makes the view request a new layout, so
                            // the new margins take effect.
                            layoutParams = it
                        }
                }
                items.last() -> {
                    (layoutParams as RecyclerView.LayoutParams)
                        .apply {
                            setMargins(
                                DimensionUtils.dpToPx(6),
                                topMargin,
                                DimensionUtils.dpToPx(marginHorizontal),
                                bottomMargin
                            )
                        }.also {
                            layoutParams = it
                        }
                }
                else -> {
                    (layoutParams as RecyclerView.LayoutParams)
                        .apply {
                            setMargins(
                                DimensionUtils.dpToPx(6),
                                topMargin,
                                DimensionUtils.dpToPx(6),
                                bottomMargin
                            )
                        }.also {
                            layoutParams = it
                        }
                }
            }

            // With exactly two slots, the root, the content frame and both child containers are
            // all set to match their parent's width.
            if (items.size == 2) {
                // Root
                (layoutParams as RecyclerView.LayoutParams)
                    .apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }.also {
                        layoutParams = it
                    }

                // Content
                view.flContent.run {
                    (layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }.also {
                            layoutParams = it
                        }
                }

                // Image Empty
                view.llEmptyImage.run {
                    (layoutParams as FrameLayout.LayoutParams)
                        .apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }.also {
                            layoutParams = it
                        }
                }

                // Image Content
                view.clPackageImage.run {
                    (layoutParams as FrameLayout.LayoutParams)
                        .apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }.also {
                            layoutParams = it
                        }
                }
            }
        }
    }
}
