/*
 * Click handler that toggles a FAQ answer, the binding's secondView, between shown and gone.
 */
package jd;

import android.view.View;

import cart.CartLayoutBinding;

/**
 * A FAQ row's question (kind 0: the shop's FAQ, 1: the subscription's): a tap shows its answer, or
 * hides it again.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final CartLayoutBinding binding;
    public final int kind;

    public QuestionClickListener(CartLayoutBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View answer = binding.secondView;
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE; GONE also frees the
        // answer's space in the row.
        answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
