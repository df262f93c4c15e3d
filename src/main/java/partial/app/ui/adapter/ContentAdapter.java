// partial: the FAQ list (id 1) of app/ui/adapter/ContentAdapter.java, copied from it as it stands
// there. The whole class stays left out of the build until its image pages (id 0, PhotoView and
// Glide's internals) and the subscription's questions (id 2) compile; drop this file then.
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cart.CartLayoutBinding;

import jd.FaqViewHolder;
import jd.QuestionClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.Faq;
import online.brirenor.R;
import util.PriceFormatter;

public final class ContentAdapter extends RecyclerView.Adapter {
    // 0: image pages, 1 and 2: question lists
    public final int id;
    public final List photoList;

    @Override
    public int getItemCount() {
        switch (this.id) {
            default:
                return this.photoList.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.id) {
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Question lists 1 and 2 inflate the same layout but wrap it in different holder
                // classes.
                View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faq, viewGroup, false);
                CartLayoutBinding inflate = new CartLayoutBinding(row, row.findViewById(R.id.question_tv), row.findViewById(R.id.answer_tv), null, 30);
                return new FaqViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.id) {
            default:
                FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(faqViewHolder, "holder");
                Object obj = this.photoList.get(i);
                Intrinsics.checkNotNullParameter(obj, "questionsItem");
                CartLayoutBinding cartLayoutBinding = faqViewHolder.binding;
                ((TextView) cartLayoutBinding.firstView).setText(StringsKt.trim(PriceFormatter.format(((Faq) obj).getAsk())).toString());
                ((TextView) cartLayoutBinding.secondView).setText(StringsKt.trim(PriceFormatter.format(((Faq) obj).getAnswer())).toString());
                ((TextView) cartLayoutBinding.secondView).setVisibility(8);
                ((TextView) cartLayoutBinding.firstView).setOnClickListener(new QuestionClickListener(cartLayoutBinding, 0));
                return;
        }
    }

    public ContentAdapter(int id, List list) {
        this.id = id;
        Intrinsics.checkNotNullParameter(list, "items");
        this.photoList = list;
    }
}
