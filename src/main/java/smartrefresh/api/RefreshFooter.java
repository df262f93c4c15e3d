/*
 * A refresh header with one more call, which sets its no-more-data state.
 */
package smartrefresh.api;

public interface RefreshFooter extends RefreshHeader {
    boolean setNoMoreData(boolean noMoreData);
}
