package app.ui.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c4.RequestManagerRetriever;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import i9.k_2;

import j4.m_2;

import java.util.List;

import jb.StringUtils;

import jd.FaqViewHolder;
import jd.QuestionClickListener;

import lb.PriceFormatter;

import subscription.ui.DetailClickListener;

import app.model.Faq;
import app.model.Faq2;

import u8.CartLayoutBinding;

import y4.Intrinsics;

public final class ContentAdapter extends RecyclerView.Adapter {
    // 0: image pages, 1 and 2: question lists
    public final int id;
    public final List photoList;

    /**
     * Image pages use their position as a stable id; the question lists use the default.
     */
    @Override
    public long getItemId(int i) {
        switch (this.id) {
            case 0:
                return (long) i;
            default:
                return super.getItemId(i);
        }
    }

    /**
     * All image pages share view type 0; the question lists use the default type.
     */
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
        switch (this.id) {
            case 0:
                return this.photoList.size();
            case 1:
                return this.photoList.size();
            default:
                return this.photoList.size();
        }
    }

    /**
     * The holder type must match the cast in onBindViewHolder for the same id, or binding throws
     * ClassCastException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Each image page fills the parent and carries a touch listener tied to the
                // adapter's parent view, so nested scrolling can be handed back and forth.
                k_2 recyclerView = new k_2(context);
                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                recyclerView.setOnTouchListener(new RecyclerTouchListener(recyclerView, viewGroup));
                return new ImageViewHolder(recyclerView);
            }
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Question lists 1 and 2 inflate the same layout but wrap it in different holder
                // classes.
                CartLayoutBinding inflate = CartLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new FaqViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                CartLayoutBinding inflate2 = CartLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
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
                Context context = itemView.getContext();
                // Binding before the view has a context fails at once with this message instead of
                // starting a load.
                if (context == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                RequestManagerRetriever retriever = Glide.get(context).t;
                retriever.getClass();
                RequestManager requestManager;
                boolean fragmentVisible = false;
                // Picks the request manager of the nearest fragment or activity that hosts the view.
                if (!m_2.i()) {
                    if (itemView.getContext() == null) {
                        throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
                    }
                    Activity activity = RequestManagerRetriever.a(itemView.getContext());
                    if (activity != null) {
                        c4.f_2 waiter = retriever.i;
                        if (activity instanceof androidx.fragment.app.FragmentActivity) {
                            androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) activity;
                            p.f_2 viewToFragment = retriever.f;
                            // The view-to-fragment map is shared by the retriever, so it is
                            // cleared before it is filled and again right after the search,
                            // leaving no stale fragment references.
                            viewToFragment.clear();
                            RequestManagerRetriever.c(fragmentActivity.H.o().c.n(), viewToFragment);
                            View content = fragmentActivity.findViewById(android.R.id.content);
                            androidx.fragment.app.Fragment fragment = null;
                            // Walks up from the item view toward the activity's content view and
                            // stops at the first view that belongs to a fragment, or when the
                            // parent is no longer a View.
                            for (; !itemView.equals(content); itemView = (View) itemView.getParent()) {
                                fragment = (androidx.fragment.app.Fragment) viewToFragment.getOrDefault(itemView, null);
                                if (fragment != null || !(itemView.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            viewToFragment.clear();
                            if (fragment != null) {
                                if (fragment.x() == null) {
                                    throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                                }
                                // Off the main thread, loads bind to the application context
                                // rather than to the fragment's lifecycle.
                                if (m_2.i()) {
                                    requestManager = retriever.f(fragment.x().getApplicationContext());
                                } else {
                                    if (fragment.v() != null) {
                                        fragment.v();
                                        waiter.d();
                                    }
                                    androidx.fragment.app.FragmentManager fragmentManager = fragment.w();
                                    Context fragmentContext = fragment.x();
                                    // The fragment counts as visible only when it is added, not
                                    // hidden, attached to a window and its view has visibility 0
                                    // (VISIBLE).
                                    if (fragment.E() && !fragment.F()) {
                                        View fragmentView = fragment.T;
                                        if (fragmentView != null && fragmentView.getWindowToken() != null
                                                && fragment.T.getVisibility() == 0) {
                                            fragmentVisible = true;
                                        }
                                    }
                                    requestManager = retriever.j(fragmentContext, fragmentManager, fragment, fragmentVisible);
                                }
                            } else {
                                // No enclosing fragment was found, so the load follows the
                                // activity.
                                requestManager = retriever.g(fragmentActivity);
                            }
                        } else {
                            // Same search as above, for platform fragments, using a separate map.
                            p.f_2 viewToFragment = retriever.g;
                            viewToFragment.clear();
                            retriever.b(activity.getFragmentManager(), viewToFragment);
                            View content = activity.findViewById(android.R.id.content);
                            Fragment fragment = null;
                            for (; !itemView.equals(content); itemView = (View) itemView.getParent()) {
                                fragment = (Fragment) viewToFragment.getOrDefault(itemView, null);
                                if (fragment != null || !(itemView.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            viewToFragment.clear();
                            if (fragment == null) {
                                requestManager = retriever.e(activity);
                            } else {
                                if (fragment.getActivity() == null) {
                                    throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                                }
                                if (!m_2.i()) {
                                    if (fragment.getActivity() != null) {
                                        fragment.getActivity();
                                        waiter.d();
                                    }
                                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                    requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                            fragment.isVisible());
                                } else {
                                    requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                                }
                            }
                        }
                    } else {
                        // Views not hosted by an activity load against the application context.
                        requestManager = retriever.f(itemView.getContext().getApplicationContext());
                    }
                } else {
                    requestManager = retriever.f(itemView.getContext().getApplicationContext());
                }
                // Each list entry is a path appended to a fixed base; a null entry would become
                // the text "null".
                String url = "https://app.example/" + (String) this.photoList.get(i);
                requestManager.getClass();
                RequestBuilder builder = new RequestBuilder(requestManager.o, requestManager, Drawable.class, requestManager.p).z(url);
                // The load result is delivered to the holder's page through ImageTarget.
                builder.y(new ImageTarget(imageViewHolder), builder);
                return;
            }
            case 1:
                FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(faqViewHolder, "holder");
                Object obj = this.photoList.get(i);
                Intrinsics.checkNotNullParameter(obj, "questionsItem");
                CartLayoutBinding cartLayoutBinding = faqViewHolder.binding;
                ((TextView) cartLayoutBinding.questionView).setText(StringUtils.trim(PriceFormatter.format(((Faq) obj).getAsk())).toString());
                ((TextView) cartLayoutBinding.answerView).setText(StringUtils.trim(PriceFormatter.format(((Faq) obj).getAnswer())).toString());
                ((TextView) cartLayoutBinding.answerView).setVisibility(8);
                ((TextView) cartLayoutBinding.questionView).setOnClickListener(new QuestionClickListener(cartLayoutBinding, 0));
                return;
            default:
                DetailClickListener detailClickListener = (DetailClickListener) viewHolder;
                Intrinsics.checkNotNullParameter(detailClickListener, "holder");
                Object obj2 = this.photoList.get(i);
                Intrinsics.checkNotNullParameter(obj2, "questionsItem");
                CartLayoutBinding cartLayoutBinding2 = detailClickListener.binding;
                ((TextView) cartLayoutBinding2.questionView).setText(StringUtils.trim(PriceFormatter.format(((Faq2) obj2).getQuestion())).toString());
                ((TextView) cartLayoutBinding2.answerView).setText(StringUtils.trim(PriceFormatter.format(((Faq2) obj2).getAnswer())).toString());
                ((TextView) cartLayoutBinding2.answerView).setVisibility(8);
                ((TextView) cartLayoutBinding2.questionView).setOnClickListener(new QuestionClickListener(cartLayoutBinding2, 1));
                return;
        }
    }

    /**
     * Whatever the id, the list must not be null; only the name in the error message differs.
     */
    public ContentAdapter(int id, List list) {
        this.id = id;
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
