/*
 * Shows the delivery date's time slots as TextView rows and gives each row a click listener that
 * carries this adapter, the holder and the slot. The selected state comes straight from each
 * DeliverTime.
 */
package app.checkout.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ActionClickListener
import app.model.DeliverTime
import online.brirenor.R

/**
 * The time slots of the selected delivery date; a tapped slot goes to ActionClickListener 2,
 * which marks it, closes the dialog and keeps the time.
 */
class DeliveryTimeAdapter(private val times: MutableList<DeliverTime>, val dateAdapter: DeliveryDateAdapter) :
    RecyclerView.Adapter<DeliveryTimeViewHolder>() {

    /**
     * Returns the adapter's own list, not a copy, so marking a slot selected through it changes
     * what the next bind shows.
     */
    fun items(): MutableList<DeliverTime> = times

    override fun getItemCount(): Int = times.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTimeViewHolder =
        DeliveryTimeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sending_time, parent, false) as TextView)

    override fun onBindViewHolder(holder: DeliveryTimeViewHolder, position: Int) {
        val item = times[position]
        holder.timeTv.text = item.time
        // Selection is read from item.isSelected on every bind, so a change appears once the row
        // is bound again.
        holder.timeTv.isSelected = item.isSelected
        holder.timeTv.setOnClickListener(ActionClickListener(this, holder, item, 2))
    }
}

class DeliveryTimeViewHolder(val timeTv: TextView) : RecyclerView.ViewHolder(timeTv)
