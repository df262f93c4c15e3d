/*
 * A Kotlin function called with a row's product list. It reveals the row, builds the header image
 * address from the shared sideImage reference, attaches a ProductAdapter, and then records the
 * recycler on the HomeAdapter according to variant. Because sideImage is a Ref.ObjectRef, a value
 * another lambda writes into it is seen when this one runs, not when it was built.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.click.ProductAdapter;
import app.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Fills a tagged home row (positions 5, 8 and 10) with its products: a ProductAdapter whose header
 * shows the tag's side image, which SideBannerBinder left in sideImage. The variant picks the row
 * field that HomeFragment keeps: 0 rvSectionW, 1 rvSectionX, 2 rvSectionY.
 */
public final class TextBinder extends Lambda implements Function1 {
    public final HomeRowBinding binding;
    public final HomeAdapter adapter;
    public final Ref.ObjectRef sideImage;
    public final int variant;

    public TextBinder(HomeRowBinding binding, HomeAdapter adapter, Ref.ObjectRef sideImage, int variant) {
        super(1);
        this.binding = binding;
        this.adapter = adapter;
        this.sideImage = sideImage;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // Unchecked cast: a value that is not a List throws a ClassCastException here.
        List<Product> products = (List<Product>) value;
        if (products == null || products.isEmpty()) {
            return Unit.INSTANCE;
        }
        // item_home_product_row's root is gone until its products come, as SectionBinder's rows.
        binding.getRoot().setVisibility(0);
        // Read at call time, so it sees the latest value written into the shared reference.
        String image = (String) sideImage.element;
        // A null or empty image gives an empty header address; otherwise the path is appended to a
        // fixed base address. For example, a path of banners/x.png gives that base followed by
        // banners/x.png.
        String headerUrl = image == null || image.isEmpty() ? "" : "https://shop.example/" + image;
        RecyclerView recyclerView = binding.recycler;
        // The adapter gets a new ArrayList copy, so later changes to the incoming list do not
        // reach it. The header flag is true only when headerUrl is non-empty.
        recyclerView.setAdapter(new ProductAdapter(new ArrayList<>(products), adapter.dataSource, adapter, 0,
                !headerUrl.isEmpty(), headerUrl, false));
        if (variant == 0) {
            adapter.rvSectionW = recyclerView;
        } else if (variant == 1) {
            adapter.rvSectionX = recyclerView;
        } else {
            adapter.rvSectionY = recyclerView;
        }
        return Unit.INSTANCE;
    }
}
