/*
 * Turns a tag response into three top categories on the view model. Each of the first three tags
 * is published to its own slot and starts a product load for that slot, passing on the clear flag
 * given at construction.
 */
package app.adapter;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import app.click.BaseErrorObserver;
import app.model.Tag;
import app.model.TagResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class TagsObserver extends BaseErrorObserver {
    public final HomeViewModel viewModel;
    public final boolean clearFirst;

    public TagsObserver(HomeViewModel viewModel, boolean clearFirst, CompositeDisposable scope) {
        super(scope);
        this.viewModel = viewModel;
        this.clearFirst = clearFirst;
    }

    @Override
    public final void onSuccess(Object next) {
        TagResponse tagResponse = (TagResponse) next;
        Intrinsics.checkNotNullParameter(tagResponse, "t");
        try {
            Collection tags = tagResponse.getTags();
            // A null or empty tag list leaves the categories as they were.
            if ((tags != null && !tags.isEmpty()) != true) {
                return;
            }
            int i = 0;
            for (Object obj : tagResponse.getTags()) {
                int i2 = i + 1;
                // The counter goes negative only after int overflow, which throwIndexOverflow
                // reports; a normal list never triggers it.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Tag tag2 = (Tag) obj;
                // Tags beyond the third are ignored; for example, four tags fill slots 0, 1 and 2
                // and the last tag is dropped.
                if (i == 0) {
                    this.viewModel.topCategoryA.setValue(tag2);
                    this.viewModel.loadTaggedProducts(tag2.getId(), 0, this.clearFirst);
                } else if (i == 1) {
                    this.viewModel.topCategoryB.setValue(tag2);
                    this.viewModel.loadTaggedProducts(tag2.getId(), 1, this.clearFirst);
                } else if (i == 2) {
                    this.viewModel.topCategoryC.setValue(tag2);
                    this.viewModel.loadTaggedProducts(tag2.getId(), 2, this.clearFirst);
                }
                i = i2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
