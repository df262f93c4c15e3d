package u8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import online.brirenor.R;

/** View binding for item_faq: one question and its answer, shown by the question lists. */
public final class CartLayoutBinding {
  private final @NonNull View rootView;
  public final @NonNull View questionView;
  public final @NonNull View answerView;

  private CartLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.questionView = rootView.findViewById(R.id.question_tv);
    this.answerView = rootView.findViewById(R.id.answer_tv);
  }

  public @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull CartLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return new CartLayoutBinding(inflater.inflate(R.layout.item_faq, parent, false));
  }
}
