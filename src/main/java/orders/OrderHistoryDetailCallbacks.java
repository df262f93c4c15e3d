package orders;

/** What the order lines (MultiItemAdapter kind 7) take as their screen. */
public interface OrderHistoryDetailCallbacks {
}
