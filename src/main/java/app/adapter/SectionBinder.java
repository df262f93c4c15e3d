/*
 * Fills one home-screen product row from a list passed to invoke, and the integer variant decides
 * which section the row becomes. For a non-empty list it makes the row visible, sets the title and
 * the more button's click handler, builds an adapter for the row's RecyclerView, and stores that
 * adapter (and, in most variants, the RecyclerView) in fields of the shared HomeAdapter. For an
 * empty list, most variants instead append a section code to the HomeAdapter's items list and
 * leave the row's visibility alone. Every variant except 5 writes the same productAdapter field,
 * so that field holds the adapter of whichever of those sections was bound last.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.button.MaterialButton;

import kotlin.collections.CollectionsKt;


import app.click.ProductAdapter;

import androidx.core.content.ContextCompat;

import app.main.ImageLoader;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import online.brirenor.R;

/**
 * A Kotlin function of one argument. invoke sends every call to bindSection, where the switch on
 * variant does the actual work.
 */
public final class SectionBinder extends Lambda implements Function1 {
    /**
     * Selects the section. Values 0 to 5 each pick a specific branch of bindSection, and any other
     * value falls to its default branch.
     */
    public final int variant;
    public final HomeRowBinding binding;
    public final HomeAdapter adapter;

    /**
     * Takes the variant as a parameter, while the other constructor fixes it at 4.
     */
    public SectionBinder(HomeRowBinding binding, HomeAdapter adapter, int variant) {
        super(1);
        this.variant = variant;
        this.binding = binding;
        this.adapter = adapter;
    }

    // Market regulation section
    public SectionBinder(HomeAdapter adapter, HomeRowBinding binding) {
        // Arity 1 tells the Kotlin Lambda base that this function takes a single argument.
        super(1);
        this.variant = 4;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        // Every branch, including default, does the same thing, so the variant only matters inside
        // bindSection. The argument must be a List or null, or the cast throws, and the result is
        // always Unit.
        switch (this.variant) {
            case 0:
                bindSection((List) obj);
                return Unit.INSTANCE;
            case 1:
                bindSection((List) obj);
                return Unit.INSTANCE;
            case 2:
                bindSection((List) obj);
                return Unit.INSTANCE;
            case 3:
                bindSection((List) obj);
                return Unit.INSTANCE;
            case 4:
                bindSection((List) obj);
                return Unit.INSTANCE;
            case 5:
                bindSection((List) obj);
                return Unit.INSTANCE;
            default:
                bindSection((List) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 4 treats a null list like an empty one. Every other variant passes the list through
     * checkNotNull, which throws on null before any view or field is touched.
     */
    public final void bindSection(List list) {
        HomeRowBinding binding = this.binding;
        HomeAdapter homeAdapter = this.adapter;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNull(list);
                // When the section has no products, code 15 goes on the adapter's items list. The
                // row's visibility is not changed, so it keeps whatever state it already had.
                if (list.isEmpty()) {
                    homeAdapter.items.add(15);
                } else {
                    // 0 is View.VISIBLE, so the row is revealed only once there is data to show.
                    binding.getRoot().setVisibility(0);
                    ((TextView) binding.title).setText(homeAdapter.context.getString(R.string.omdeh));
                    ((MaterialButton) binding.moreButton).setOnClickListener(new HomeClickListener2(homeAdapter, 3));
                    // toMutableList copies the elements into a new list, so the ProductAdapter
                    // works on its own copy, apart from the list passed in.
                    List products = CollectionsKt.toMutableList(list);
                    ImageLoader dataSource = homeAdapter.dataSource;
                    // This replaces any adapter an earlier section stored here. getProductAdapter
                    // two lines down reads this field back, so the assignment has to come first.
                    homeAdapter.productAdapter = new ProductAdapter(products, dataSource, homeAdapter, 0, false, "", false);
                    RecyclerView recyclerView = (RecyclerView) binding.recycler;
                    recyclerView.setAdapter(homeAdapter.getProductAdapter());
                    // Stored as rvSectionC so this section's RecyclerView stays reachable through
                    // the shared HomeAdapter.
                    homeAdapter.rvSectionC = recyclerView;
                }
                return;
            case 1:
                Intrinsics.checkNotNull(list);
                if (list.isEmpty()) {
                    // An empty list records code 18 instead of showing the row.
                    homeAdapter.items.add(18);
                } else {
                    binding.getRoot().setVisibility(0);
                    ((TextView) binding.title).setText(homeAdapter.context.getString(R.string.latest));
                    ((MaterialButton) binding.moreButton).setOnClickListener(new HomeClickListener2(homeAdapter, 4));
                    // Each branch makes its own copy of the list, so sections never share a
                    // product list.
                    List products2 = CollectionsKt.toMutableList(list);
                    ImageLoader dataSource2 = homeAdapter.dataSource;
                    homeAdapter.productAdapter = new ProductAdapter(products2, dataSource2, homeAdapter, 0, false, "", false);
                    RecyclerView productRecyclerC = (RecyclerView) binding.recycler;
                    productRecyclerC.setAdapter(homeAdapter.getProductAdapter());
                    homeAdapter.rvSectionZ = productRecyclerC;
                }
                return;
            case 2:
                Intrinsics.checkNotNull(list);
                if (list.isEmpty()) {
                    homeAdapter.items.add(19);
                } else {
                    binding.getRoot().setVisibility(0);
                    ((TextView) binding.title).setText(homeAdapter.context.getString(R.string.best_selling));
                    ((MaterialButton) binding.moreButton).setOnClickListener(new HomeClickListener2(homeAdapter, 5));
                    List products3 = CollectionsKt.toMutableList(list);
                    ImageLoader dataSource3 = homeAdapter.dataSource;
                    // Unlike the other product sections, this one passes true as the last
                    // argument. The other arguments match.
                    homeAdapter.productAdapter = new ProductAdapter(products3, dataSource3, homeAdapter, 0, false, "", true);
                    RecyclerView productRecyclerA = (RecyclerView) binding.recycler;
                    // Here the RecyclerView is stored before its adapter is set, the reverse of
                    // the other branches. Both steps run in the same call, so the end state is the
                    // same.
                    homeAdapter.rvSectionA = productRecyclerA;
                    productRecyclerA.setAdapter(homeAdapter.getProductAdapter());
                }
                return;
            case 3:
                Intrinsics.checkNotNull(list);
                if (list.isEmpty()) {
                    // An empty list records code 20.
                    homeAdapter.items.add(20);
                } else {
                    binding.getRoot().setVisibility(0);
                    ((TextView) binding.title).setText(homeAdapter.context.getString(R.string.visit));
                    ((MaterialButton) binding.moreButton).setOnClickListener(new HomeClickListener2(homeAdapter, 6));
                    List products4 = CollectionsKt.toMutableList(list);
                    ImageLoader dataSource4 = homeAdapter.dataSource;
                    homeAdapter.productAdapter = new ProductAdapter(products4, dataSource4, homeAdapter, 0, false, "", false);
                    RecyclerView productRecyclerB = (RecyclerView) binding.recycler;
                    productRecyclerB.setAdapter(homeAdapter.getProductAdapter());
                    // Stored as rvSectionB on the HomeAdapter.
                    homeAdapter.rvSectionB = productRecyclerB;
                }
                return;
            case 4:
                // This is the only branch without checkNotNull, so a null list takes the empty
                // path instead of throwing.
                if (list == null || list.isEmpty()) {
                    // brideRelIv may still be null, hence the check. 8 is View.GONE, which also
                    // removes the view's layout space.
                    ImageView brideRelIv = homeAdapter.brideRelIv;
                    if (brideRelIv != null) {
                        brideRelIv.setVisibility(8);
                    }
                    ArrayList items = homeAdapter.items;
                    // Two codes are appended, 21 and then 6, unlike the single code of the other
                    // empty branches.
                    items.add(21);
                    items.add(6);
                } else {
                    binding.getRoot().setVisibility(0);
                    ((TextView) binding.title).setText(homeAdapter.context.getString(R.string.market_regulation));
                    ((MaterialButton) binding.moreButton).setOnClickListener(new HomeClickListener2(homeAdapter, 7));
                    List products5 = CollectionsKt.toMutableList(list);
                    ImageLoader dataSource5 = homeAdapter.dataSource;
                    homeAdapter.productAdapter = new ProductAdapter(products5, dataSource5, homeAdapter, 0, false, "", false);
                    RecyclerView recyclerView5 = (RecyclerView) binding.recycler;
                    recyclerView5.setAdapter(homeAdapter.getProductAdapter());
                    // Stored as rvSectionF.
                    homeAdapter.rvSectionF = recyclerView5;
                }
                return;
            case 5:
                Intrinsics.checkNotNull(list);
                // An empty brand list does nothing at all: no items code is recorded and the row
                // keeps its earlier visibility.
                if (!list.isEmpty()) {
                    binding.getRoot().setVisibility(0);
                    // Only this section also paints the row's background, with a color resource
                    // resolved through the HomeAdapter's context.
                    binding.getRoot().setBackgroundColor(ContextCompat.getColor(homeAdapter.context, R.color.bran_color_p2));
                    ((TextView) binding.title).setText(homeAdapter.context.getString(R.string.selected_brands));
                    ((MaterialButton) binding.moreButton).setOnClickListener(new HomeClickListener2(homeAdapter, 8));
                    ImageLoader dataSource6 = homeAdapter.dataSource;
                    // The adapter gets the list itself, not a copy, along with the HomeAdapter
                    // cast to ItemCallback. That cast throws if HomeAdapter is not an
                    // ItemCallback.
                    MultiItemAdapter brandAdapter = new MultiItemAdapter(list, dataSource6, (ItemCallback) homeAdapter);
                    RecyclerView productRecyclerE = (RecyclerView) binding.recycler;
                    productRecyclerE.setAdapter(brandAdapter);
                    productRecyclerE.getContext();
                    // Span count 2, orientation 0 (HORIZONTAL), not reversed. The items fill two
                    // rows and scroll sideways, so six brands form three columns.
                    productRecyclerE.setLayoutManager(new GridLayoutManager(homeAdapter.context, 2, 0, false));
                    homeAdapter.rvSectionE = productRecyclerE;
                }
                return;
            default:
                // The default branch covers every variant outside 0 to 5. An empty list records
                // code 16.
                Intrinsics.checkNotNull(list);
                if (list.isEmpty()) {
                    homeAdapter.items.add(16);
                } else {
                    binding.getRoot().setVisibility(0);
                    ((TextView) binding.title).setText(homeAdapter.context.getString(R.string.sub_product));
                    ((MaterialButton) binding.moreButton).setOnClickListener(new HomeClickListener2(homeAdapter, 10));
                    List products7 = CollectionsKt.toMutableList(list);
                    ImageLoader dataSource7 = homeAdapter.dataSource;
                    // This branch sets the RecyclerView's adapter but, unlike variants 0 to 5,
                    // keeps no reference to the RecyclerView on the HomeAdapter.
                    homeAdapter.productAdapter = new ProductAdapter(products7, dataSource7, homeAdapter, 0, false, "", false);
                    ((RecyclerView) binding.recycler).setAdapter(homeAdapter.getProductAdapter());
                }
                return;
        }
    }
}
