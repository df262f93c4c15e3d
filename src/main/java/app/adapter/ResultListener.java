/*
 * Callback that hands one ShowCaseComment result to its implementer.
 */
package app.adapter;

import app.model.ShowCaseComment;

public interface ResultListener {
    void onResult(ShowCaseComment selected);
}
