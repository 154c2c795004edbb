package com.caltaNo.conversations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

/**
 * Shows a matched profile as a card with its photo and "name, age", then plays a chain of entry
 * animations. The hearts animation runs first, its end starts the card animation, and the card's
 * end makes the back button, the chat button and the match marker appear. The profile comes from
 * saved state or from the intent, and the chat button passes it to ConversationActivity under the
 * same "profile" key.
 */
public class ProfileActivity extends AppCompatActivity {

    @BindView(R.id.photoPerson)
    ImageView photoPerson;

    @BindView(R.id.namePerson)
    TextView namePerson;

    @BindView(R.id.startConversationButton)
    ImageButton startConversationButton;

    @BindView(R.id.backButton)
    CardView backButton;

    AttributesProfile attributesProfile;

    /**
     * Saves the profile so that a recreated activity shows the same person.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("profile",attributesProfile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null){
            attributesProfile = savedInstanceState.getParcelable("profile");
        } else {
            attributesProfile = getIntent().getParcelableExtra("profile");
        }

        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        Glide.with(this).load(attributesProfile.getIdPhotoPerson()).into(photoPerson);
        // With age 24, the text shows the localized name followed by ", 24".
        namePerson.setText(String.format("%s, %d",attributesProfile.getName(this),attributesProfile.getAgePerson()));

        CardView personCard = findViewById(R.id.person);
        // Multiplies before dividing in integer math: a screen 1080 by 1920 pixels gives a card
        // 864 wide and 1280 high. The sizes are set in onCreate, before the first layout pass, so
        // they take effect without a new layout request.
        personCard.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels*4/5;
        personCard.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels*6/9;

        Animation heartAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_hearts);
        Animation personAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_profile_person);
        Animation cardOccurence = AnimationUtils.loadAnimation(this, R.anim.animation_start_text);

        findViewById(R.id.startHearts).startAnimation(heartAnimation);

        // Each animation starts only when the one before it ends, which keeps the three steps in
        // order.
        heartAnimation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                findViewById(R.id.person).startAnimation(personAnimation);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        personAnimation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // All three views share one Animation object, so they appear in step with each
                // other.
                backButton.startAnimation(cardOccurence);
                startConversationButton.startAnimation(cardOccurence);
                findViewById(R.id.markerMatch).startAnimation(cardOccurence);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Back returns to the previous screen. The chat button opens a conversation and sends the same
     * profile as an extra.
     */
    @OnClick({R.id.backButton, R.id.startConversationButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                super.onBackPressed();
                break;
            case R.id.startConversationButton:
                Intent intent = new Intent(ProfileActivity.this, ConversationActivity.class);
                intent.putExtra("profile", attributesProfile);
                startActivity(intent);
                break;
        }
    }
}
