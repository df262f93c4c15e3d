package comment2;

import android.os.Bundle;

import bb.l_2;

import app.click.BaseViewModel;

import y4.i_2;

import app.main.ApiService;

import online.brirenor.data.repo.AppRepository;

public final class AddCommentViewModel extends BaseViewModel {
    public final static hb.f_2[] PROPERTIES;
    public final ApiService api;
    public final AppRepository repo;
    public final db.a_2 productIdDelegate;
    public int rating;
    public String comment;

    static {
        // PROPERTIES holds one entry, for productId. Index 0 is the property passed when reading
        // it.
        l_2 productIdProperty = new l_2(bb.a_2.o, AddCommentViewModel.class, "productId", "getProductId()Ljava/lang/String;", 0);
        PROPERTIES = new hb.f_2[]{productIdProperty};
    }

    public AddCommentViewModel(Bundle bundle, ApiService api, AppRepository repo) {
        super();
        i_2.j(bundle, "bundle");
        this.api = api;
        this.repo = repo;
        // New comments start at five stars with empty text.
        this.rating = 5;
        this.productIdDelegate = new db.a_2();
        this.comment = "";
        String id = bundle.getString("id");
        // A missing "id" extra becomes an empty string, so the product id is always set once
        // construction ends.
        String productId = id != null ? id : "";
        hb.f_2 property = PROPERTIES[0];
        i_2.j(property, "property");
        this.productIdDelegate.a = productId;
    }
}
