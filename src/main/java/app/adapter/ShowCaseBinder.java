/*
 * A one-argument Kotlin function called with a list. For a non-empty list it shows the row, sets a
 * title chosen by kind, and puts a new MultiTypeAdapter on the row's recycler.
 */
package app.adapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import online.brirenor.R;

/**
 * Fills a home showcase row: the showcase products (kind 1 for the first list, 2 for the second)
 * or, built without a kind, the showcase comments, each in a MultiTypeAdapter whose clicks come
 * back to the HomeAdapter. An empty list leaves the row hidden.
 */
public final class ShowCaseBinder extends Lambda implements Function1 {
    public final HomeAdapter adapter;
    public final ShowCaseRowBinding binding;
    public final int kind;

    public ShowCaseBinder(HomeAdapter adapter, ShowCaseRowBinding binding, int kind) {
        // super(1) declares the function's arity to Kotlin's Lambda base class.
        super(1);
        this.adapter = adapter;
        this.binding = binding;
        this.kind = kind;
    }

    public ShowCaseBinder(ShowCaseRowBinding binding, HomeAdapter adapter) {
        // Delegates with kind 0, which invoke treats as the comments case.
        this(adapter, binding, 0);
    }

    @Override
    public final Object invoke(Object value) {
        List items = (List) value;
        // A null or empty list returns before visibility is touched, so the row keeps whatever
        // visibility it already had.
        if (items == null || items.isEmpty()) {
            return Unit.INSTANCE;
        }
        // 0 is View.VISIBLE.
        binding.root.setVisibility(0);
        if (kind == 0) {
            binding.title.setText(R.string.show_case_comments);
            binding.recycler.setAdapter(new MultiTypeAdapter(items, adapter));
        } else {
            binding.title.setText(R.string.show_case_products);
            // Both kind 1 and kind 2 reach this branch. The extra 0 argument picks the other
            // MultiTypeAdapter constructor from the one used for comments.
            binding.recycler.setAdapter(new MultiTypeAdapter(items, adapter, 0));
        }
        // Unit.INSTANCE is Kotlin's "no value" result.
        return Unit.INSTANCE;
    }
}
