/*
 * Reacts to taps on a favorite row, with classId selecting the action. Both paths reach the owning
 * FavActivity through the adapter's listener and read the row position from the holder at click
 * time. Path 0 sends a favorite toggle request through the view model's repository. It raises
 * productsData before the call and lets ResetLoadingRunnable lower it when the call ends. Path 1
 * turns the Favorite into a Product and opens a detail screen with it as the "data" extra.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;

import app.adapter.MultiItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import app.model.Favorite;
import app.model.Product;

import online.brirenor.ui.home.detail.ProductDetailActivity;
import online.brirenor.ui.home.detail.hozuri.ProductDetailActivityHozuri;
import online.brirenor.ui.profile.fav.FavActivity;

import io.reactivex.rxjava3.core.Single;

import app.post.SearchPageCallback;

import session.Session;

import util.PriceFormatter;

public final class FavClickListener implements View.OnClickListener {
   // 0 toggles the favorite, any other value opens the product details
   public final int classId;
   public final MultiItemAdapter adapter;
   public final Favorite item;
   public final FavHolder holder;

   public FavClickListener(MultiItemAdapter adapter, Favorite item, FavHolder holder, int classId) {
      this.classId = classId;
      this.adapter = adapter;
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      MultiItemAdapter adapter = this.adapter;
      Favorite item = this.item;
      FavHolder holder = this.holder;
      switch (this.classId) {
         case 0: {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // The casts assume the adapter's listener is the FavActivity itself; any other
            // listener fails with ClassCastException.
            ProductLayoutClickListener listener = (ProductLayoutClickListener)adapter.listener;
            // The position is read on click, not at bind time, so the row's current place is used.
            // RecyclerView returns NO_POSITION (-1) if the holder is no longer bound.
            int position = holder.getAbsoluteAdapterPosition();
            FavActivity activity = (FavActivity)listener;
            activity.getClass();
            FavViewModel viewModel = activity.getViewModel();
            String productId = item.getId();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(productId, "productId");
            viewModel.productsData.setValue(Boolean.TRUE);
            String token = Session.userToken;
            // A logged-out user has a null token, so the tap fails here before any request is
            // made.
            Intrinsics.checkNotNull(token);
            Single call = PriceFormatter.asyncNetworkRequest(viewModel.repository.manageFavorite(token, productId));
            ResetLoadingRunnable onFinish = new ResetLoadingRunnable(viewModel, 1);
            SearchPageCallback callback = new SearchPageCallback(viewModel, position, viewModel.disposables, 3);

            try {
               // doFinally runs onFinish on success, error or disposal, so productsData goes back
               // to false however the request ends.
               call.doFinally(onFinish).subscribe(callback);
               return;
            } catch (NullPointerException e) {
               throw e;
            }
         }
         default: {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            ProductLayoutClickListener listener = (ProductLayoutClickListener)adapter.listener;
            int position = holder.getAbsoluteAdapterPosition();
            FavActivity activity = (FavActivity)listener;
            activity.getClass();
            // The tapped position is kept on the view model across the navigation below.
            activity.getViewModel().position = position;
            Collection images = item.getImages();
            String image;
            // Uses the first image, or an empty string when the list is null or empty, so Product
            // never gets a null image.
            if (images != null && !images.isEmpty()) {
               image = (String)item.getImages().get(0);
            } else {
               image = "";
            }

            Double discounts = item.getDiscounts();
            Double discount;
            if (discounts != null) {
               discount = Double.valueOf(discounts.doubleValue());
            } else {
               discount = null;
            }

            String id = item.getId();
            String price = item.getPrice();
            boolean superi = item.getSuperi();
            String title = item.getTitle();
            // The vote string must parse as a number; null or non-numeric text throws here and no
            // screen opens.
            double vote = Double.parseDouble(item.getVote());
            // Fields the favorite does not carry are filled with fixed defaults: nulls, false,
            // zero and empty strings.
            Product product = new Product(discount, id, image, price, null, Boolean.valueOf(superi), Boolean.FALSE, title, vote, null, null, null, null, false, false, "0", false, false, false, "", Integer.valueOf(0), Integer.valueOf(0), null, null, null, null, null, null, null, null, Boolean.FALSE, "", "");
            // A price of exactly the string "9" selects ProductDetailActivityHozuri. Any other
            // price, including null, opens ProductDetailActivity.
            if ("9".equals(price)) {
               activity.startActivity((new Intent(activity, ProductDetailActivityHozuri.class)).putExtra("data", product));
               return;
            }
            activity.startActivity((new Intent(activity, ProductDetailActivity.class)).putExtra("data", product));
            return;
         }
      }
   }
}
