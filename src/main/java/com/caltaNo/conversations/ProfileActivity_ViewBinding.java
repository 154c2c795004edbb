/*
 * Connects ProfileActivity's four view fields to the views in its layout, checking each view's
 * type. It gives the back card and the chat button debouncing click listeners that call the
 * activity's onViewClicked. unbind clears the fields and the listeners and throws if it is called
 * again.
 */
package com.caltaNo.conversations;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View backButtonClickView;

  private View startConversationButtonClickView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onViewClicked'");
    // Here the back control must be a CardView, while ConversationActivity_ViewBinding expects an
    // ImageView with the same id, so each layout has to match its own binding.
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", CardView.class);
    backButtonClickView = view;
    // The debouncing listener ignores extra taps that come in quick succession, so one tap cannot
    // open the chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.photoPerson = Utils.findRequiredViewAsType(source, R.id.photoPerson, "field 'photoPerson'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.startConversationButton, "field 'startConversationButton' and method 'onViewClicked'");
    target.startConversationButton = Utils.castView(view, R.id.startConversationButton, "field 'startConversationButton'", ImageButton.class);
    // Keeps the view so that unbind can remove its listener.
    startConversationButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.namePerson = Utils.findRequiredViewAsType(source, R.id.namePerson, "field 'namePerson'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.photoPerson = null;
    target.startConversationButton = null;
    target.namePerson = null;

    // Removing the listeners lets the views drop their references to the activity.
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
    startConversationButtonClickView.setOnClickListener(null);
    startConversationButtonClickView = null;
  }
}
