/*
 * Handles a tap on a slide image by reading the slide's link and then either passing it to
 * PriceFormatter.openUrl or starting ProductListActivity. The constructor only stores a slide, an
 * image view, an adapter and an int, and nothing is checked until onClick runs. At click time the
 * image view supplies the Context, the slide supplies the link and title, and the adapter's
 * homeFragment starts the activity. The int picks a branch of a switch, but every branch (cases 0
 * through 13 and the default) runs the same steps, so any value gives the same result.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import util.PriceFormatter;
import app.model.ModuleSlide;

import online.brirenor.ui.productlist.ProductListActivity;
import online.brirenor.view.MyImageView;

    /**
     * Holds only four final fields and no other state, so repeated taps take the same path as long
     * as the slide's getters return the same values.
     */
    public final class SlideClickListener implements View.OnClickListener {
        /**
         * Switch selector for onClick. Values 0 to 13 have their own cases, and any other value,
         * negative included, falls to the default; all of them behave the same.
         */
        public final int variant;
        /**
         * Supplies the link that decides the route and the title sent as an extra. Both are read
         * through getters on each tap, not copied at construction.
         */
        public final ModuleSlide moduleSlide;
        /**
         * Used only for its Context, which both builds the product-list Intent and is passed to
         * openUrl.
         */
        public final MyImageView imageView;
        /**
         * Reached for its homeFragment field, whose startActivity launches the product list; the
         * Intent's context still comes from imageView.
         */
        public final HomeAdapter homeAdapter;

        /**
         * Stores the arguments without validation. A null argument goes unnoticed until a tap,
         * when the first checks in onClick throw.
         */
        public SlideClickListener(ModuleSlide moduleSlide, MyImageView imageView, HomeAdapter homeAdapter, int variant) {
            this.variant = variant;
            this.moduleSlide = moduleSlide;
            this.imageView = imageView;
            this.homeAdapter = homeAdapter;
        }

        // A link containing ':' is opened as is; otherwise the product list is shown,
        // using the part after '?' as its path.
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The locals are declared once and reused by whichever branch runs. Each branch
            // assigns them before use and returns at its end, so no value carries over between
            // branches.
            Intent intent;
            List<String> parts;
            String link;
            List<String> queryParts;
            Integer queryPartCount;
            // All fifteen branches below repeat the same code. Changing the routing therefore
            // means editing every one of them; otherwise behavior will differ by variant.
            switch (this.variant) {
                case 0:
                    // These three checks throw if any field is null, before the link is read; the
                    // string arguments only name the value in the exception message.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    // An empty link makes the tap do nothing: no Intent is built and no URL is
                    // opened.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    // Kotlin's split returns at least one element for any input string, so this
                    // test passes once the empty-link check above has been passed.
                    if (!parts.isEmpty()) {
                        // Size 1 means there is no colon, so the link is treated as an in-app path
                        // and routed to the product list.
                        if (parts.size() <= 1) {
                            // The Intent is built from the image view's context, while the launch
                            // below goes through the fragment.
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            // The link is split again, now on '?'; for example, "/items?c=4" gives
                            // ["/items", "c=4"].
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            // Throws if the count is null, which happens only when queryParts is
                            // null.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            // More than one piece means the link has at least one '?'. Only index
                            // 1 is sent as the path, so "/a?b?c" sends "b" and drops "c", and a
                            // link of just "?" sends an empty path.
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                // The title goes out only together with a path, so a link without
                                // '?' starts the activity with no extras at all.
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            // Runs for both the Intent with extras and the one without, so a plain
                            // path like "/all" still opens the product list.
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            // A colon anywhere sends the whole, unsplit link to openUrl, including
                            // schemes such as "tel:" and a trailing colon as in "abc:", which
                            // splits into ["abc", ""].
                            Context context = this.imageView.getContext();
                            // Throws if the view returns no Context, before openUrl is reached.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    // Each branch returns at its end, so no case falls through into the next.
                    return;
                // Same routing as case 0, step for step. No branch falls through or calls a shared
                // helper, so a change to one branch is not picked up by the others.
                case 1:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    // areEqual compares by value, and only an exactly empty string stops here. A
                    // link of a single space goes on, has no ':' and no '?', and opens the product
                    // list with no extras.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                // queryParts is non-null here because the count above was
                                // non-null, so get(1) is always taken, and index 1 exists because
                                // the count exceeds 1.
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 2 repeats the same steps. Trace: link "sale?tag=new" with title "Sale" has
                // no ':', so it is one piece; the '?' split gives ["sale", "tag=new"]; the extras
                // become path "tag=new" and title "Sale"; the product list opens.
                case 2:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                case 3:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 4, same code. The ':' test runs before the '?' test, so "/list?t=a:b"
                // contains a colon and goes to openUrl. It never reaches the product list even
                // though it looks like a path with a query.
                case 4:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 5, same code. The extras keys "path" and "title" are spelled out separately
                // in every branch, and the receiving activity can read the values only under those
                // exact strings.
                case 5:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 6, same code. "/c?" splits on '?' into ["/c", ""] (count 2), so an empty
                // path is sent and the title is still set.
                case 6:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 7, same code. getLink() is called several times per tap (empty check, ':'
                // split, '?' split, openUrl), and each call's result is used as returned, with no
                // copy kept by the listener.
                case 7:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 8, same code. The part before '?' is discarded: "?id=7" splits into ["",
                // "id=7"] and "/x?id=7" into ["/x", "id=7"], so both send path "id=7" with the
                // same title.
                case 8:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 9, same code. No branch catches exceptions, so a failing null check,
                // getContext check, startActivity or openUrl call propagates out of onClick.
                case 9:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 10, same code. Nothing is trimmed or decoded: spaces or percent-escapes
                // after '?' reach the path extra exactly as they appear in the link.
                case 10:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 11, same code. The ':' split is used only for its size and its pieces are
                // never read, so openUrl always receives the original link rather than a piece of
                // it.
                case 11:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 12, same code. The title extra is whatever getTitle() returns, unchecked,
                // so a null or empty title is passed on whenever a path is sent.
                case 12:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Case 13, the last explicit value, matches the others. A link that is only ":"
                // splits into two empty pieces (size 2) and is sent whole to openUrl.
                case 13:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    return;
                // Any variant outside 0 to 13, negative or large, lands here and runs the same
                // routing, so an out-of-range variant causes no error by itself.
                default:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.moduleSlide, "$moduleSlide");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.imageView, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeAdapter, "this$0");
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.moduleSlide.getLink(), "")) {
                        return;
                    }
                    parts = kotlin.text.StringsKt.split(this.moduleSlide.getLink(), new String[]{":"}, false, 0);
                    if (!parts.isEmpty()) {
                        if (parts.size() <= 1) {
                            intent = new Intent(this.imageView.getContext(), (Class<?>) ProductListActivity.class);
                            link = this.moduleSlide.getLink();
                            queryParts = link != null ? kotlin.text.StringsKt.split(link, new String[]{"?"}, false, 0) : null;
                            queryPartCount = queryParts != null ? Integer.valueOf(queryParts.size()) : null;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(queryPartCount);
                            if (queryPartCount.intValue() > 1) {
                                intent.putExtra("path", queryParts != null ? queryParts.get(1) : null);
                                intent.putExtra("title", this.moduleSlide.getTitle());
                            }
                            // Reached only for links with no colon. The Intent carries extras only
                            // if the link also contained '?'.
                            this.homeAdapter.homeFragment.startActivity(intent);
                        } else {
                            Context context = this.imageView.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            PriceFormatter.openUrl(context, this.moduleSlide.getLink());
                        }
                    }
                    // By this point the tap has done one of three things: nothing (empty link),
                    // started ProductListActivity, or called openUrl.
                    return;
            }
        }
    }
