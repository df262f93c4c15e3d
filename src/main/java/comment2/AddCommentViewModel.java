/*
 * Holds the state of the add-comment screen: the API and repository used when submitting, the star
 * rating (starting at 5), the comment text (starting empty) and the product id. The product id is
 * read from the launching Bundle's "id" extra. It is stored through a Kotlin notNull delegate
 * keyed by the single KProperty in PROPERTIES, so readers such as CommentClickListener must fetch
 * it through that same delegate and property.
 */
package comment2;

import android.os.Bundle;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.click.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.main.ApiService;

import online.brirenor.data.repo.AppRepository;

public final class AddCommentViewModel extends BaseViewModel {
    /**
     * Index 0 describes productId and is the property passed to every productIdDelegate get and
     * set.
     */
    public final static KProperty[] PROPERTIES;
    public final ApiService api;
    public final AppRepository repo;
    public final ReadWriteProperty productIdDelegate;
    public int rating;
    public String comment;

    static {
        MutablePropertyReference1Impl productIdProperty = new MutablePropertyReference1Impl(CallableReference.NO_RECEIVER, AddCommentViewModel.class, "productId", "getProductId()Ljava/lang/String;", 0);
        PROPERTIES = new KProperty[]{productIdProperty};
    }

    public AddCommentViewModel(Bundle bundle, ApiService api, AppRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.api = api;
        this.repo = repo;
        this.rating = 5;
        // A notNull delegate throws if it is read before being set, and the constructor sets it at
        // the end, so it always holds a value once construction finishes.
        this.productIdDelegate = Delegates.INSTANCE.notNull();
        this.comment = "";
        String id = bundle.getString("id");
        // A missing "id" extra becomes an empty string, so the delegate is never given null.
        String productId = id != null ? id : "";
        KProperty property = PROPERTIES[0];
        Intrinsics.checkNotNullParameter(property, "property");
        this.productIdDelegate.setValue(this, property, productId);
    }
}
