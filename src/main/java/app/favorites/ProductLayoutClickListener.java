package app.favorites;

/** The screen a favourites row hands its clicks to (FavActivity); FavClickListener casts the adapter's listener to it. */
public interface ProductLayoutClickListener {
}
