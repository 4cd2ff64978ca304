/*
 * Shows a list of postal-code strings in a RecyclerView and marks the row equal to
 * selectedPostalCode with a visible check icon and bold text. A tap on a row only passes its
 * string to the callback. The adapter never changes selectedPostalCode or redraws rows itself, so
 * updating the selection and refreshing rows is left to the caller.
 */
package app.receiver.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.photo.setBoldFont
import app.photo.setRegularFont
import app.ui.binding.ChecklistItemBinding
import com.quavivik.services.consumer.R

class CityListAdapter(
    var items: List<String>,
    private val onPostalCodeSelected: (String) -> Unit,
    var selectedPostalCode: String
) : RecyclerView.Adapter<CityListAdapter.CityViewHolder>() {

    inner class CityViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding = ChecklistItemBinding.bind(containerView)

        fun bind(item: String) {
            binding.apply {
                tvCityName.text = item
                // Both states are set explicitly because recycled holders keep the previous row's
                // visibility and font.
                ivChecklist.visibility = if (item == selectedPostalCode) View.VISIBLE else View.GONE

                layout.setOnClickListener {
                    onPostalCodeSelected(item)
                }

                // The selected postal code is shown in bold
                if (item == selectedPostalCode) tvCityName.setBoldFont()
                else tvCityName.setRegularFont()
            }
        }

    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CityViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.city_item_row,
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return items.size
    }
}
