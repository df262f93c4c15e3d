/*
 * Finds the sending row's date label and time list in an inflated item_sending layout and holds
 * them as typed fields. inflate always inflates unattached and attaches by hand when asked. bind
 * then checks each required child in turn and fails, naming the first one absent.
 */
package online.brirenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import online.brirenor.R;

/** View binding of res/layout/item_sending.xml (the shape AGP generates). */
public final class ItemSendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView timeRv;

  private ItemSendingBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull RecyclerView timeRv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.timeRv = timeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's own root, which bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_sending, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, so one error path
    // serves both views.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.time_rv;
      RecyclerView timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      // The cast requires item_sending's root to be a LinearLayout.
      return new ItemSendingBinding((LinearLayout) rootView, dateTv, timeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without time_rv throws with time_rv's full resource name after the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
