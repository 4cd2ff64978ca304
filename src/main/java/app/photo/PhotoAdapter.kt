/*
 * Shows a list of photo Uris in a RecyclerView and lets the user open or remove each one. The
 * adapter removes entries directly from the list it was given, then reports each removal through
 * the onItemClicked and onPhotoDismiss callbacks. isEnable and isError are adapter-wide flags that
 * are applied to every row on bind, and their setters rebind all rows so a change shows at once.
 */
package app.photo

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPhotoBinding

class PhotoAdapter(
    private val listImage: ArrayList<Uri>,
    private var isEnable: Boolean,
    private var isError: Boolean,
    private var onItemClicked: (Boolean) -> Unit,
    private var onPhotoClicked: (Uri) -> Unit,
    private var onPhotoDismiss: (Uri) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the binding of the most recently created row only, because each createBinding call
     * replaces it.
     */
    lateinit var binding: ItemPhotoBinding

    inner class PhotoViewHolder(val itemBinding: ItemPhotoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: Uri, position: Int, isEnable: Boolean, isError: Boolean) {
            itemBinding.layoutPhoto.isSelected = isError
            itemBinding.ivPhoto.setImageURI(data)
            itemBinding.btnRemove.isEnabled = isEnable
            // A remove click changes the list first, then signals true, passes the removed Uri to
            // onPhotoDismiss and rebinds every row.
            itemBinding.btnRemove.setOnClickListener {
                removePhoto(position)
                onItemClicked.invoke(true)
                onPhotoDismiss.invoke(data)
                notifyDataSetChanged()
            }
            itemBinding.ivPhoto.setOnClickListener { onPhotoClicked.invoke(data) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoViewHolder -> holder.bind(
                listImage[position],
                position,
                isEnable,
                isError
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = createBinding(layoutInflater, parent)
        return PhotoViewHolder(binding)
    }

    fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ItemPhotoBinding {
        binding = ItemPhotoBinding.inflate(inflater, container, false)
        return binding
    }

    fun removePhoto(position: Int) {
        listImage.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one are rebound so the positions they stored point at their new
        // indexes.
        notifyItemRangeChanged(position, listImage.size)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listImage.size

    fun setItemsEnabled(isEnabled: Boolean) {
        this.isEnable = isEnabled
        notifyDataSetChanged()
    }

    fun setItemsError(isError: Boolean) {
        this.isError = isError
        notifyDataSetChanged()
    }
}
