/*
 * Binds the fragment_instruments layout, a LinearLayout holding a RecyclerView and a toolbar, to
 * typed fields. inflate inflates the layout and forwards it to bind. bind requires recycler_view
 * and then toolbar_layout, and throws naming the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priverex.mobile.view.DefaultToolbar;
import com.prinorix.android.signals.R;

public final class InstrumentsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with ID toolbar_layout. Because the field is declared as DefaultToolbar,
   * the view under that ID must be one, or bind throws ClassCastException.
   */
  @NonNull
  public final DefaultToolbar toolbar;

  private InstrumentsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the inflated LinearLayout
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      DefaultToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout rather than looked up, because findChildViewById
      // never matches the root view.
      return new InstrumentsFragmentBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // For example, if recycler_view is present but toolbar_layout is not, id holds
    // R.id.toolbar_layout, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
