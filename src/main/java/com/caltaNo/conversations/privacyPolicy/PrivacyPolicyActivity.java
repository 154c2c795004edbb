package com.caltaNo.conversations.privacyPolicy;

import android.os.Bundle;

import com.caltaNo.conversations.ConstantInformation;
import com.caltaNo.conversations.TextActivity;

/**
 * Shows the privacy policy link; the text view's autoLink opens it in the browser.
 */
public class PrivacyPolicyActivity extends TextActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text.setText(ConstantInformation.getPRIVACY());
    }
}
