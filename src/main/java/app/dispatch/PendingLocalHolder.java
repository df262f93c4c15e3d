/*
 * Gives each thread its own PostState, created on its first get.
 */
package app.dispatch;

public final class PendingLocalHolder extends ThreadLocal<PostState> {
    @Override
    public final PostState initialValue() {
        return new PostState();
    }
}
