package app.adapter;

/** Marks the screens that open product details from the home rows (HomeFragment). */
public interface DetailClickListener {
}
