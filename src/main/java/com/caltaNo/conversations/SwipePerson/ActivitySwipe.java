/*
 * Shows a shuffled deck of thirty hard-coded profiles as swipeable cards and opens the profile
 * screen for a card swiped right. onCreate builds the card layout manager with an inline listener,
 * fills the adapter from buildProfiles, and attaches both to the card view. The like and dislike
 * buttons go through onSwipePersonsButtonClick, which starts the same swipe in code, so button
 * swipes and drag swipes reach the same listener. The listener and the adapter share profile
 * indexes: the position recorded when a card disappears is used to look up that profile in the
 * adapter's list.
 */
package com.caltaNo.conversations.SwipePerson;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.caltaNo.conversations.AttributesProfile;
import com.caltaNo.conversations.ProfileActivity;
import com.caltaNo.conversations.R;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ActivitySwipe extends AppCompatActivity {

    private CardStackLayoutManager cardStackLayoutManager;
    private CardStackAdapter cardStackAdapter;
    private CardStackView cardStackView;
    /**
     * One builder is reused across button clicks, and each click overwrites its duration,
     * interpolator and direction before building a new setting.
     */
    private SwipeAnimationSetting.Builder swipeAnimationSetting = new SwipeAnimationSetting.Builder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe);

        cardStackView = findViewById(R.id.cardStackView);
        cardStackLayoutManager = new CardStackLayoutManager(this, new CardStackListener() {
            // Index of the card that most recently disappeared, as recorded in onCardDisappeared;
            // it starts at 0, the first profile in the shuffled list.
            int position = 0;
            @Override
            public void onCardDragging(Direction direction, float ratio) {

            }

            @Override
            public void onCardSwiped(Direction direction) {
                // Only right swipes open a profile, and a left swipe does nothing in this
                // listener.
                if(direction == Direction.Right) {
                    Intent intent = new Intent(ActivitySwipe.this, ProfileActivity.class);
                    // Reads the adapter's own list at the index last stored by onCardDisappeared;
                    // cardStackAdapter is assigned later in onCreate, but this callback runs only
                    // when a swipe happens, after setup.
                    intent.putExtra("profile", cardStackAdapter.getProfiles().get(position));
                    startActivity(intent);
                }
            }

            @Override
            public void onCardRewound() {

            }

            @Override
            public void onCardCanceled() {

            }

            @Override
            public void onCardAppeared(View view, int position) {

            }

            @Override
            public void onCardDisappeared(View view, int position) {
                // The parameter shadows the field, so this.position is needed to store the value
                // in the listener's field.
                this.position = position;
            }
        });

        cardStackLayoutManager.setStackFrom(StackFrom.None);
        cardStackLayoutManager.setVisibleCount(3);
        cardStackLayoutManager.setTranslationInterval(8.0f);
        cardStackLayoutManager.setScaleInterval(0.95f);
        cardStackLayoutManager.setSwipeThreshold(0.3f);
        cardStackLayoutManager.setMaxDegree(20.0f);
        // Only left and right swipes are allowed, which are the two directions the listener and
        // the buttons use.
        cardStackLayoutManager.setDirections(Direction.HORIZONTAL);
        cardStackLayoutManager.setCanScrollHorizontal(true);
        // Allows both drag swipes and the swipe() call made from the buttons.
        cardStackLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        // The adapter is created after the manager, and both are attached to the view on the lines
        // below.
        cardStackAdapter = new CardStackAdapter(buildProfiles());

        cardStackView.setLayoutManager(cardStackLayoutManager);
        cardStackView.setAdapter(cardStackAdapter);
        cardStackView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Joins fifteen entries from each list into thirty and shuffles them, so the deck order
     * changes each time the activity is created.
     */
    private List<AttributesProfile> buildProfiles() {
        List<AttributesProfile> girls = Arrays.asList(
                new AttributesProfile(24, "Ксения", "Kseniya", R.drawable.girl1),
                new AttributesProfile(27, "Мария", "Maria", R.drawable.girl2),
                new AttributesProfile(26, "Жанна", "Jeanne", R.drawable.girl3),
                new AttributesProfile(22, "Евгения", "Eugene", R.drawable.girl4),
                new AttributesProfile(25, "Александра", "Alexandra", R.drawable.girl5),
                new AttributesProfile(27, "Мария", "Maria", R.drawable.girl6),
                new AttributesProfile(28, "Надежда", "Nadezhda", R.drawable.girl7),
                new AttributesProfile(24, "Светлана", "Svetlana", R.drawable.girl8),
                new AttributesProfile(21, "Ксения", "Kseniya", R.drawable.girl9),
                new AttributesProfile(29, "Любовь", "Lubov", R.drawable.girl10),
                new AttributesProfile(28, "Анастасия", "Anastasiya", R.drawable.girl11),
                new AttributesProfile(20, "Вероника", "Veronika", R.drawable.girl12),
                new AttributesProfile(22, "Оксана", "Oksana", R.drawable.girl13),
                new AttributesProfile(23, "Алена", "Alena", R.drawable.girl14),
                new AttributesProfile(25, "Юлия", "Julia", R.drawable.girl15)
        );
        List<AttributesProfile> men = Arrays.asList(
                new AttributesProfile(21, "Михаил", "Michael", R.drawable.man1),
                new AttributesProfile(24, "Александр", "Alexander", R.drawable.man2),
                new AttributesProfile(25, "Артем", "Artyom", R.drawable.man3),
                new AttributesProfile(22, "Илья", "Ilya", R.drawable.man4),
                new AttributesProfile(28, "Сергей", "Sergei", R.drawable.man5),
                new AttributesProfile(27, "Андрей", "Andrew", R.drawable.man6),
                new AttributesProfile(27, "Андрей", "Andrew", R.drawable.man7),
                new AttributesProfile(23, "Олег", "Oleg", R.drawable.man8),
                new AttributesProfile(24, "Александр", "Alexander", R.drawable.man9),
                new AttributesProfile(21, "Кирилл", "Kirill", R.drawable.man10),
                new AttributesProfile(27, "Алексей", "Alexey", R.drawable.man11),
                new AttributesProfile(25, "Борис", "Boris", R.drawable.man12),
                new AttributesProfile(21, "Иван", "Ivan", R.drawable.man13),
                new AttributesProfile(22, "Данил", "Danil", R.drawable.man14),
                new AttributesProfile(26, "Степан", "Stepan", R.drawable.man15)
        );
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
        // addAll on it would throw UnsupportedOperationException.
        List<AttributesProfile> profiles = new ArrayList<>(girls);
        profiles.addAll(men);
        Collections.shuffle(profiles);
        return profiles;
    }

    /**
     * Serves both buttons: the like button swipes right, and any other view that calls this swipes
     * left. A right swipe started here also reaches onCardSwiped and opens the profile.
     */
    public void onSwipePersonsButtonClick(View view) {
        swipeAnimationSetting
                .setDuration(Duration.Slow.duration)
                .setInterpolator(new AccelerateInterpolator());
        swipeAnimationSetting.setDirection( view.getId() == R.id.like_person_button ?
                                            Direction.Right :
                                            Direction.Left);
        // The setting must be installed before swipe(), because swipe() animates the top card with
        // whatever setting the manager holds at that moment.
        cardStackLayoutManager.setSwipeAnimationSetting(swipeAnimationSetting.build());
        cardStackView.swipe();
    }
}
