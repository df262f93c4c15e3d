/*
 * Lists delivery dates and expands the selected one into a nested list of its times. A selected
 * row shows an up arrow and a visible time list, and any other row shows a down arrow with the
 * list hidden. Clicking a row passes this adapter, the holder and the date to
 * CheckOutActivity.onDateClick.
 */
package app.checkout.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.DeliverDate
import app.model.DeliverTime
import online.brirenor.R
import online.brirenor.databinding.ItemSendingBinding
import online.brirenor.ui.cart.checkout.CheckOutActivity

class DeliveryDateAdapter(val items: MutableList<DeliverDate>, val click: CheckOutActivity) : RecyclerView.Adapter<DeliveryDateViewHolder>() {
    /**
     * Holds the time adapter from the latest bind of a selected date. It stays null until one is
     * bound and is not cleared when a date is unselected.
     */
    var timeAdapter: DeliveryTimeAdapter? = null

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: DeliveryDateViewHolder, position: Int) {
        val item = items.get(position)
        holder.binding.apply {
            // A null date shows a single space.
            dateTv.text = item. date ?: " "
            // Each bind of a selected row builds a new time adapter and layout manager.
            if (item.isSelected)
            {
                dateTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_navigate_up, 0, 0, 0)
                timeRv.visibility = View.VISIBLE
                // the time list gets the date adapter itself as its listener
                holder.adapter.timeAdapter = DeliveryTimeAdapter(item.times as MutableList<DeliverTime>, holder.adapter).also { timeRv.adapter = it }
                timeRv.layoutManager = LinearLayoutManager(root.context)
            }
            else
            {
                dateTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_navigate_down, 0, 0, 0)
                timeRv.visibility = View.GONE
            }
            root.setOnClickListener {
                // The date given is the one captured at this bind.
                click.onDateClick(holder.adapter, holder, item)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryDateViewHolder {
        val binding = DeliveryDateViewHolder(
                    this@DeliveryDateAdapter,
                    ItemSendingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
        return binding
    }
}
