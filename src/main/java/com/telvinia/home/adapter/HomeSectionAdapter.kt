/*
 * Feeds the home screen RecyclerView from a list of LoadableComponent items, one row per
 * component. Each component's type.type number is its view type, and onCreateViewHolder maps that
 * number to a ViewHolder with its inflated binding. onBindViewHolder then casts the component at
 * that position back to the concrete class the holder expects. Every holder except the placeholder
 * shares the one onClicked callback, so taps in any section reach the same handler as a
 * HomeComponentCallback.
 */
package com.telvinia.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.ActiveOrderComponent
import app.feed.CardComponent
import app.feed.CardEmptyDataComponent
import app.feed.CarouselComponent
import app.feed.HeaderTitleComponent
import app.feed.HomeComponentCallback
import app.feed.LargeCardComponent
import app.feed.LoadableComponent
import app.feed.OrderComponentType
import app.feed.QuickLinkComponent
import app.feed.ReorderComponent
import app.feed.SearchComponent
import app.feed.SmallCardComponent
import app.home.binding.ButtonCardBinding
import app.home.binding.CardBinding
import app.home.binding.CarouselBinding
import app.home.binding.HeaderBinding
import app.home.binding.HomeContentBinding
import app.home.binding.HomeHeaderBinding
import app.home.binding.ListBinding
import app.home.binding.ListSectionBinding
import app.home.binding.ListWithFooterBinding
import app.home.binding.SearchButtonBinding
import app.home.binding.ShimmerGridBinding
import com.telvinia.home.presentation.ActiveOrderViewHolder
import com.telvinia.home.presentation.CardViewHolder
import com.telvinia.home.presentation.CarouselViewHolder
import com.telvinia.home.presentation.ErrorCardViewHolder
import com.telvinia.home.presentation.ExpressCardsViewHolder
import com.telvinia.home.presentation.HeaderViewHolder
import com.telvinia.home.presentation.PlaceholderViewHolder
import com.telvinia.home.presentation.QuickLinkViewHolder
import com.telvinia.home.presentation.ReorderViewHolder
import com.telvinia.home.presentation.SearchViewHolder
import com.telvinia.home.presentation.SmallCardsViewHolder

/**
 * components is reassigned only through updateComponents; every count, type and bind lookup reads
 * whichever list is current.
 */
class HomeSectionAdapter(
    private var components: List<LoadableComponent<*>>,
    private val onClicked: (HomeComponentCallback) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * notifyDataSetChanged marks every item as possibly changed, so all visible rows are rebound
     * and no per-item change animations run.
     */
    fun updateComponents(components: List<LoadableComponent<*>>) {
        this.components = components
        notifyDataSetChanged()
    }

    override fun getItemCount() = components.size

    /**
     * The view type is the numeric code of the component's OrderComponentType. A code not handled
     * in onCreateViewHolder makes creation throw.
     */
    override fun getItemViewType(position: Int) =
        components[position].type.type

    /**
     * Dispatches on the holder class, not on the view type, so each cast relies on
     * onCreateViewHolder pairing every type code with exactly one holder. A component whose class
     * does not match its type code throws ClassCastException here. The search holder receives only
     * the component's data; the other holders receive the whole component. The placeholder holder
     * and any unknown holder are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is SearchViewHolder -> holder.bind((components[position] as SearchComponent).data)
        is ActiveOrderViewHolder -> holder.bind((components[position] as ActiveOrderComponent))
        is CarouselViewHolder -> holder.bind(components[position] as CarouselComponent)
        is QuickLinkViewHolder -> holder.bind(components[position] as QuickLinkComponent)
        is HeaderViewHolder -> holder.bind((components[position] as HeaderTitleComponent))
        is SmallCardsViewHolder -> holder.bind((components[position] as SmallCardComponent))
        is ReorderViewHolder -> holder.bind((components[position] as ReorderComponent))
        is ExpressCardsViewHolder -> holder.bind((components[position] as LargeCardComponent))
        is CardViewHolder -> holder.bind((components[position] as CardComponent))
        is ErrorCardViewHolder -> holder.bind((components[position] as CardEmptyDataComponent))
        is PlaceholderViewHolder -> {}
        else -> {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Example: a component of type OrderComponentType.Grid returns Grid.type from
        // getItemViewType and gets a QuickLinkViewHolder over ListWithFooterBinding. Every binding
        // is inflated with attachToRoot false because RecyclerView attaches the row itself. A code
        // matching no branch throws IllegalArgumentException.
        return when (viewType) {
            OrderComponentType.Search.type -> SearchViewHolder(
                SearchButtonBinding.inflate(inflater, parent, false),
                onClicked
            )
            OrderComponentType.OrderTracking.type -> ActiveOrderViewHolder(
                HomeHeaderBinding.inflate(inflater, parent, false), onClicked
            )
            OrderComponentType.Carousel.type -> CarouselViewHolder(
                CarouselBinding.inflate(inflater, parent, false), onClicked
            )
            OrderComponentType.Grid.type -> QuickLinkViewHolder(
                ListWithFooterBinding.inflate(inflater, parent, false), onClicked
            )
            OrderComponentType.Reorder.type -> ReorderViewHolder(
                HomeContentBinding.inflate(inflater, parent, false), onClicked
            )
            OrderComponentType.Header.type -> HeaderViewHolder(
                HeaderBinding.inflate(inflater, parent, false), onClicked
            )
            OrderComponentType.Card.type -> CardViewHolder(
                CardBinding.inflate(inflater, parent, false), onClicked
            )
            OrderComponentType.LargeCardView.type -> ExpressCardsViewHolder(
                ListSectionBinding.inflate(inflater, parent, false), onClicked
            )
            OrderComponentType.SmallCardView.type -> SmallCardsViewHolder(
                ListBinding.inflate(inflater, parent, false), onClicked
            )
            // Placeholder rows take no click callback and onBindViewHolder never binds them, so
            // the shimmer grid appears exactly as inflated.
            OrderComponentType.CardPlaceHolder.type -> PlaceholderViewHolder(
                ShimmerGridBinding.inflate(inflater, parent, false)
            )
            OrderComponentType.CardDataEmpty.type -> ErrorCardViewHolder(
                ButtonCardBinding.inflate(inflater, parent, false), onClicked
            )
            else -> throw IllegalArgumentException("Can't find a view holder with type $viewType")
        }
    }
}
