package jd;

import android.view.View;

import u8.CartLayoutBinding;

/** A question tap shows its answer, or hides it again (both question lists). */
public final class QuestionClickListener implements View.OnClickListener {
    public final CartLayoutBinding binding;
    public final int kind;

    public QuestionClickListener(CartLayoutBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View answer = binding.answerView;
        answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
