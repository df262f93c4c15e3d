/*
 * Feeds a RecyclerView in one of three modes, chosen by the id given at construction and all
 * backed by one list. Mode 0 shows each entry as a full-size zoomable photo that Glide loads from
 * a fixed base address plus the entry's path. Mode 1 shows Faq items and any other id shows FaqX
 * items, both as question rows whose answers start hidden. onCreateViewHolder and onBindViewHolder
 * switch on the same id, so each bound holder is the type created for that mode, and each list
 * element must match the mode's item type.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import kotlin.text.StringsKt;

import online.brirenor.R;

import jd.FaqViewHolder;
import jd.QuestionClickListener;

import util.PriceFormatter;

import subscription.ui.DetailClickListener;

import app.model.Faq;
import app.model.FaqX;

import cart.CartLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContentAdapter extends RecyclerView.Adapter {
    // 0: image pages, 1 and 2: question lists
    public final int id;
    /**
     * Entries are path strings in mode 0, Faq objects in mode 1 and FaqX objects otherwise; the
     * casts in binding fail on any other element type.
     */
    public final List photoList;

    @Override
    public long getItemId(int i) {
        switch (this.id) {
            case 0:
                // In photo mode the position itself serves as the item id, so position 3 has id 3.
                return (long) i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.id) {
            case 0:
                return 0;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public int getItemCount() {
        // Every mode counts the same backing list, so the item count is always its size.
        switch (this.id) {
            case 0:
                return this.photoList.size();
            case 1:
                return this.photoList.size();
            default:
                return this.photoList.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Each page is a PhotoView that fills the parent in both directions (-1 is
                // MATCH_PARENT), with a touch listener that decides when the parent may take over
                // gestures.
                PhotoView recyclerView = new PhotoView(context);
                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                recyclerView.setOnTouchListener(new RecyclerTouchListener(recyclerView, viewGroup));
                return new ImageViewHolder(recyclerView);
            }
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faq, viewGroup, false);
                CartLayoutBinding inflate = new CartLayoutBinding(row, row.findViewById(R.id.question_tv), row.findViewById(R.id.answer_tv), null, 30);
                return new FaqViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View row2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faq, viewGroup, false);
                CartLayoutBinding inflate2 = new CartLayoutBinding(row2, row2.findViewById(R.id.question_tv), row2.findViewById(R.id.answer_tv), null, 30);
                // The same row layout serves the FaqX mode, held by DetailClickListener instead of
                // FaqViewHolder.
                return new DetailClickListener(inflate2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.id) {
            case 0: {
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
                View itemView = imageViewHolder.itemView;
                RequestManager requestManager = Glide.with(itemView);
                // Each entry is a relative path appended to the fixed base address; the load goes
                // to an ImageTarget, which sets the result on this holder's PhotoView.
                String url = "https://app.example/" + (String) this.photoList.get(i);
                requestManager.load(url).into(new ImageTarget(imageViewHolder));
                return;
            }
            case 1:
                FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(faqViewHolder, "holder");
                Object obj = this.photoList.get(i);
                Intrinsics.checkNotNullParameter(obj, "questionsItem");
                // Question and answer text pass through PriceFormatter.format and are trimmed; the
                // answer is set to GONE (8) on every bind so a recycled row starts collapsed, and
                // the question gets a QuestionClickListener tagged 0 over this row's binding.
                CartLayoutBinding cartLayoutBinding = faqViewHolder.binding;
                ((TextView) cartLayoutBinding.firstView).setText(StringsKt.trim(PriceFormatter.format(((Faq) obj).getAsk())).toString());
                ((TextView) cartLayoutBinding.secondView).setText(StringsKt.trim(PriceFormatter.format(((Faq) obj).getAnswer())).toString());
                ((TextView) cartLayoutBinding.secondView).setVisibility(8);
                ((TextView) cartLayoutBinding.firstView).setOnClickListener(new QuestionClickListener(cartLayoutBinding, 0));
                return;
            default:
                DetailClickListener detailClickListener = (DetailClickListener) viewHolder;
                Intrinsics.checkNotNullParameter(detailClickListener, "holder");
                Object obj2 = this.photoList.get(i);
                Intrinsics.checkNotNullParameter(obj2, "questionsItem");
                // Same binding as the Faq branch, but reading the FaqX question and answer and
                // using listener tag 1.
                CartLayoutBinding cartLayoutBinding2 = detailClickListener.binding;
                ((TextView) cartLayoutBinding2.firstView).setText(StringsKt.trim(PriceFormatter.format(((FaqX) obj2).getQuestion())).toString());
                ((TextView) cartLayoutBinding2.secondView).setText(StringsKt.trim(PriceFormatter.format(((FaqX) obj2).getAnswer())).toString());
                ((TextView) cartLayoutBinding2.secondView).setVisibility(8);
                ((TextView) cartLayoutBinding2.firstView).setOnClickListener(new QuestionClickListener(cartLayoutBinding2, 1));
                return;
        }
    }

    public ContentAdapter(int id, List list) {
        this.id = id;
        // Every branch stores the list unchanged; they differ only in the parameter name reported
        // if the list is null.
        if (id != 1) {
            if (id != 2) {
                Intrinsics.checkNotNullParameter(list, "photoList");
                this.photoList = list;
                return;
            }
            Intrinsics.checkNotNullParameter(list, "items");
            this.photoList = list;
            return;
        }
        Intrinsics.checkNotNullParameter(list, "items");
        this.photoList = list;
    }
}
