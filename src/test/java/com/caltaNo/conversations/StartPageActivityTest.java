/*
 * Drives the start page. A consent checkbox enables and disables both the log-in and sign-up
 * buttons. Each button opens the same dialog, which asks for a name and an age. The privacy text
 * opens the policy screen. ButterKnife's click debounce is shared by all views, so the looper is
 * idled between clicks and after each test.
 */
package com.caltaNo.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.caltaNo.conversations.privacyPolicy.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity with
     * consent unchecked.
     */
    private final StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();

    /** ButterKnife's debounce re-enables clicks, for every view at once, on the main looper. */
    @After
    public void letClicksThrough() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentEnablesAndDisablesBothButtons() {
        // Both buttons start disabled until consent is given.
        assertFalse(activity.logInButton.isEnabled() || activity.signUpButton.isEnabled());
        activity.consentTermsService.performClick();
        assertTrue(activity.logInButton.isEnabled() && activity.signUpButton.isEnabled());
        // A second click withdraws consent and disables both buttons again.
        activity.consentTermsService.performClick();
        assertFalse(activity.logInButton.isEnabled() || activity.signUpButton.isEnabled());
    }

    @Test
    public void logOnDialogNeedsNameAndAgeAndOpensTheLoadingScreen() {
        activity.consentTermsService.performClick();
        activity.logInButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title and the button label are set for the button that opened the dialog.
        assertEquals("Dialog Log in", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        TextView ok = dialog.findViewById(R.id.okButton);
        assertEquals("Log in", ok.getText().toString());

        ((EditText) dialog.findViewById(R.id.nameEdit)).setText("Anna");
        // With the age still empty, the dialog shows a toast and starts nothing.
        ok.performClick();
        assertEquals("Please, fill in all the fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.ageEdit)).setText("25");
        ok.performClick();
        // A complete entry is stored in static fields, the age as an int, and the loading screen
        // opens.
        assertEquals("Anna", AboutMe.name);
        assertEquals(25, AboutMe.age);
        assertEquals(DataLoadingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Releases the debounce from the last click so the sign-up click is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        activity.signUpButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Dialog Sign up", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        dialog.findViewById(R.id.cancelButton).performClick();
        // Cancel only closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyTextOpensThePolicyWhoseUpButtonReturns() {
        activity.privacy.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());

        // The policy screen is built from the same intent to check what it shows.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        TextView text = policy.findViewById(R.id.myMessageText);
        assertEquals(ConstantInformation.getPRIVACY(), text.getText().toString());
        // TextActivity sets no title, so the action bar shows the activity's declared label.
        assertEquals("Privacy policy", policy.getSupportActionBar().getTitle().toString());
        // Up goes to onSupportNavigateUp, which finishes the screen.
        shadowOf(policy).clickMenuItem(android.R.id.home);
        assertTrue(policy.isFinishing());
    }
}
