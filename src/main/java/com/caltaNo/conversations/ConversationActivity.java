/*
 * A chat screen with one contact whose profile arrives in the intent, or in saved state after the
 * activity is recreated. It shows the contact's photo and name and a list of messages kept by
 * ConversationAdapter. Sending non-blank text adds it as the user's message, then about a second
 * later adds a canned reply chosen from the text's start. Pending replies are dropped when the
 * activity is destroyed.
 */
package com.caltaNo.conversations;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltaNo.conversations.conversation.ConversationAdapter;
import com.caltaNo.conversations.conversation.MyMessage;
import com.caltaNo.conversations.conversation.TheirMessage;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ConversationActivity extends AppCompatActivity {
    @BindView(R.id.backButton)
    ImageView backButton;

    @BindView(R.id.miniPhotoPerson)
    ImageView miniPhotoPerson;

    @BindView(R.id.sendMessageButton)
    ImageView sendMessageButton;

    @BindView(R.id.namePerson)
    TextView namePerson;

    @BindView(R.id.conversationEdit)
    EditText conversationEdit;

    @BindView(R.id.conversationView)
    RecyclerView conversationView;

    AttributesProfile profile;
    ConversationAdapter conversationAdapter;
    Handler handler;


    /**
     * Stores the profile so that onCreate can restore it after the activity is recreated, for
     * example on rotation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("profile",profile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the intent. Either one must hold a profile, because
        // its photo and name are read right away.
        if(savedInstanceState!=null){
            profile = savedInstanceState.getParcelable("profile");
        } else {
            profile = getIntent().getParcelableExtra("profile");
        }
        setContentView(R.layout.activity_conversation);

        ButterKnife.bind(this);
        conversationEdit.setHint(InternationalUse.getHintChat(this));
        Glide.with(this).load(profile.getIdPhotoPerson()).into(miniPhotoPerson);
        namePerson.setText(profile.getName(this));
        conversationAdapter = new ConversationAdapter(new ArrayList<>(),this);
        conversationView.setAdapter(conversationAdapter);
        handler = new Handler();
    }



    /**
     * Compares the start of the sent text with two string resources in order, and the first match
     * decides the reply. For text matching neither, InternationalUse picks one of five random
     * phrases.
     */
    private void generateAnswer(String myTextMessage) {
        if(myTextMessage.startsWith(getString(R.string.chat1))) {
            conversationAdapter.addItem(new TheirMessage(getString(R.string.chat12)));
        }else if(myTextMessage.startsWith(getString(R.string.chat13))) {

            conversationAdapter.addItem(new TheirMessage(getString(R.string.chat14)));

        }else {
            conversationAdapter.addItem(new TheirMessage(InternationalUse.getAnswerMessage(this)));
        }
        // Scrolls to the last position so the new reply is visible.
        conversationView.scrollToPosition(conversationAdapter.getItemCount() - 1);
    }


    @OnClick({R.id.backButton, R.id.sendMessageButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                super.onBackPressed();
                break;
            case R.id.sendMessageButton:
                // Text made only of spaces is ignored, and the trimmed text is what gets sent.
                if(conversationEdit.getText().toString().trim().length()>0) {
                    final String myMessage = conversationEdit.getText().toString().trim();
                    conversationAdapter.addItem(new MyMessage(myMessage));
                    conversationEdit.setText(null);
                    conversationEdit.clearFocus();
                    conversationView.scrollToPosition(conversationAdapter.getItemCount() - 1);
                    // The lambda keeps its own copy of the message, so the reply still matches it
                    // even though the field was cleared just above.
                    handler.postDelayed(() -> generateAnswer(myMessage), 1000);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending reply so that none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
