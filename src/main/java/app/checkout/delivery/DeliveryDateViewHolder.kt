package app.checkout.delivery

import androidx.recyclerview.widget.RecyclerView
import online.brirenor.databinding.ItemSendingBinding

/** One delivery date row (item_sending) of [adapter]. */
class DeliveryDateViewHolder(val adapter: DeliveryDateAdapter, val binding: ItemSendingBinding) :
    RecyclerView.ViewHolder(binding.root)
