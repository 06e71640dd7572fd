/*
 * Gives typed access to the views of the fragment_search layout: the buttons, the text input, the
 * empty-state text and the list. inflate builds the layout without attaching it, adds it to the
 * parent only on request, and then hands the root to bind. bind checks each required id in order
 * and throws, naming the first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.android.signals.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id back_button, because the constructor stores backButton under this name.
   * Searches of the layout and of the code therefore use different names.
   */
  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final AppCompatImageButton clearButton;

  /**
   * Holds the TextView with id empty_layout.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Holds the edit text with id input.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this constructor, and the parameter order must match its argument list.
   * backButton and clearButton share a type, so swapping them still compiles.
   */
  private SearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton clearButton,
      @NonNull TextView emptyLayout, @NonNull AppCompatEditText input,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelButton = backButton;
    this.clearButton = clearButton;
    this.emptyText = emptyLayout;
    this.searchInput = input;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply the layout params, and it keeps the
    // returned view as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // if clear_button is absent, back_button has already passed, the search stops there, and the
    // error names clear_button.
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      TextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SearchFragmentBinding((LinearLayout) rootView, backButton, clearButton, emptyLayout, input, linearLayout, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
