package com.caltaNo.conversations;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.caltaNo.conversations.privacyPolicy.PrivacyPolicyActivity;

public class StartPageActivity extends AppCompatActivity {

    @BindView(R.id.privacy) TextView privacy;
    @BindView(R.id.startIcon) ImageView startIcon;
    @BindView(R.id.helloText) TextView helloText;
    @BindView(R.id.consentTermsService) CheckBox consentTermsService;
    @BindView(R.id.logInButton) Button logInButton;
    @BindView(R.id.signUpButton) Button signUpButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page);
        ButterKnife.bind(this);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.animation_start_icon);
        startIcon.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) {
                Animation animation1 = AnimationUtils.loadAnimation(StartPageActivity.this, R.anim.animation_start_text);
                helloText.startAnimation(animation1);
                consentTermsService.startAnimation(animation1);
                privacy.startAnimation(animation1);
                logInButton.startAnimation(animation1);
                signUpButton.startAnimation(animation1);
            }
        });
    }

    @OnClick({R.id.logInButton, R.id.signUpButton})
    public void chosenAction(View sourceButton){
        switch (sourceButton.getId()){
            case R.id.logInButton:
                openDialogLogon(logInButton.getText().toString());
                break;
            case R.id.signUpButton:
                openDialogLogon(signUpButton.getText().toString());
                break;
        }
    }

    private void openDialogLogon(String logInOrSignUp){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.apperance_dialog_logon);

        TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
        dialogTitle.setText(String.format("Dialog %s", logInOrSignUp));

        Button okButton = dialog.findViewById(R.id.okButton);
        okButton.setText(logInOrSignUp);
        okButton.setOnClickListener(view -> {
            String name = ((EditText) dialog.findViewById(R.id.nameEdit)).getText().toString();
            String age = ((EditText) dialog.findViewById(R.id.ageEdit)).getText().toString();

            if(name.length() == 0 || age.length() == 0){
                Toast.makeText(this, "Please, fill in all the fields", Toast.LENGTH_SHORT).show();
            } else {
                AboutMe.name = name;
                AboutMe.age = Integer.parseInt(age);
                startActivity(new Intent(this, DataLoadingActivity.class));
            }
        });

        dialog.findViewById(R.id.cancelButton).setOnClickListener(view -> dialog.dismiss());

        dialog.create();
        dialog.show();

    }

    @OnCheckedChanged(R.id.consentTermsService)
    public void onConsentChanged(boolean checked){
        logInButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(checked ? "#807C93BA" : "#F3292626")));
        logInButton.setEnabled(checked);
        signUpButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(checked ? "#80FFFFFF" : "#F3292626")));
        signUpButton.setEnabled(checked);
    }

    public void openTermUse(View termsUse){
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }
}
