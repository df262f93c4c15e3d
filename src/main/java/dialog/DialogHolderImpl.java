/*
 * Concrete DialogHolder that DialogBuilder.build creates; it adds no members.
 */
package dialog;

public final class DialogHolderImpl extends DialogHolder {
}
