package com.caltaNo.conversations;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.caltaNo.conversations.SwipePerson.ActivitySwipe;

/**
 * Splash screen that moves on to the swipe screen after a fixed wait.
 */
public class DataLoadingActivity extends AppCompatActivity {

    Handler handlerDelay;

    /**
     * The Handler binds to the looper of the thread that creates the activity.
     */
    public DataLoadingActivity() {
        this.handlerDelay = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_loading);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start waits anew (onStop cancels the wait); after 3000 ms it opens ActivitySwipe and
        // finishes, so Back does not return here.
        handlerDelay.postDelayed(() -> {
                startActivity(new Intent(DataLoadingActivity.this, ActivitySwipe.class));
                finish();
        }, 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handlerDelay.removeCallbacksAndMessages(null);
    }
}
