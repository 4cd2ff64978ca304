package cu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R

/**
 * One numbered term row: the number on the left, the term beside it.
 */
class TermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        // Inflates without attaching, so the caller adds the row to its parent itself.
        fun from(parent: ViewGroup): TermViewHolder = TermViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_auto_ol, parent, false)
        )
    }

    fun bind(term: String, number: Int) {
        itemView.findViewById<TextView>(R.id.txtIndex).text = "$number."
        itemView.findViewById<TextView>(R.id.txtMessage).text = term
    }
}
