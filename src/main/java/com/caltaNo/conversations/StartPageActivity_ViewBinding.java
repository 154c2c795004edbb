package com.caltaNo.conversations;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartPageActivity_ViewBinding implements Unbinder {
  private StartPageActivity target;

  private View consentTermsServiceView;

  private View logInButtonView;

  private View signUpButtonView;

  public StartPageActivity_ViewBinding(StartPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartPageActivity_ViewBinding(final StartPageActivity target, View source) {
    this.target = target;

    View view;
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.startIcon = Utils.findRequiredViewAsType(source, R.id.startIcon, "field 'startIcon'", ImageView.class);
    target.helloText = Utils.findRequiredViewAsType(source, R.id.helloText, "field 'helloText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consentTermsService, "field 'consentTermsService' and method 'onConsentChanged'");
    target.consentTermsService = Utils.castView(view, R.id.consentTermsService, "field 'consentTermsService'", CheckBox.class);
    consentTermsServiceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onConsentChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logInButton, "field 'logInButton' and method 'chosenAction'");
    target.logInButton = Utils.castView(view, R.id.logInButton, "field 'logInButton'", Button.class);
    logInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chosenAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.signUpButton, "field 'signUpButton' and method 'chosenAction'");
    target.signUpButton = Utils.castView(view, R.id.signUpButton, "field 'signUpButton'", Button.class);
    signUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chosenAction(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StartPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacy = null;
    target.startIcon = null;
    target.helloText = null;
    target.consentTermsService = null;
    target.logInButton = null;
    target.signUpButton = null;

    ((CompoundButton) consentTermsServiceView).setOnCheckedChangeListener(null);
    consentTermsServiceView = null;
    logInButtonView.setOnClickListener(null);
    logInButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
  }
}
