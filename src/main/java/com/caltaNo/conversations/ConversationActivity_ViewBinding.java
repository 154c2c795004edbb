/*
 * Connects ConversationActivity's view fields to the views in its layout, looking each up by id
 * and checking its type. The back and send buttons both get debouncing click listeners that call
 * the activity's onViewClicked. unbind clears the fields and listeners, and it can run only once.
 */
package com.caltaNo.conversations;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View backButtonClickView;

  private View sendMessageButtonClickView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error that names the field if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    // Keeps the view so that unbind can remove its listener.
    backButtonClickView = view;
    // The debouncing listener ignores extra taps that come in quick succession, so one tap cannot
    // send the same message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.miniPhotoPerson = Utils.findRequiredViewAsType(source, R.id.miniPhotoPerson, "field 'miniPhotoPerson'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sendMessageButton, "field 'sendMessageButton' and method 'onViewClicked'");
    target.sendMessageButton = Utils.castView(view, R.id.sendMessageButton, "field 'sendMessageButton'", ImageView.class);
    sendMessageButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.namePerson = Utils.findRequiredViewAsType(source, R.id.namePerson, "field 'namePerson'", TextView.class);
    target.conversationEdit = Utils.findRequiredViewAsType(source, R.id.conversationEdit, "field 'conversationEdit'", EditText.class);
    target.conversationView = Utils.findRequiredViewAsType(source, R.id.conversationView, "field 'conversationView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.miniPhotoPerson = null;
    target.sendMessageButton = null;
    target.namePerson = null;
    target.conversationEdit = null;
    target.conversationView = null;

    // Removes the listeners so the views stop holding references back to the activity.
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
    sendMessageButtonClickView.setOnClickListener(null);
    sendMessageButtonClickView = null;
  }
}
