package orders;

/** What the order rows (MultiItemAdapter kind 6) and their pay button take as their screen. */
public interface OrderHistoryCallbacks {
}
