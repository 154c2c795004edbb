/*
 * Displays a chat list with two bubble layouts: one for messages of type MyMessage and one for all
 * others. getItemViewType tags each position as 1 or 0. onCreateViewHolder inflates the matching
 * layout and stores the tag in the holder. onBindViewHolder sets the text and plays an entry
 * animation on an own message in the last position. New messages are added only through addItem,
 * which appends the message and refreshes the whole list.
 */
package com.caltaNo.conversations.conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaNo.conversations.R;

import java.util.ArrayList;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Message> conversations;
    /**
     * Used only to load the message animation during binding.
     */
    private Context context;

    public ConversationAdapter(ArrayList<Message> conversations, Context context) {
        this.conversations = conversations;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // TheirMessage and plain Message both map to 0, which is the layout for the other party's
        // messages.
        return conversations.get(position) instanceof MyMessage ? 1 : 0;
    }

    public void addItem(Message message) {
        conversations.add(message);
        // A full refresh rebinds every visible row, so the newly appended last item gets bound and
        // can animate.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = (viewType == 1 ? R.layout.my_message : R.layout.their_message);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new MessageHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates a MessageHolder.
        final MessageHolder messageHolder = (MessageHolder) holder;
        messageHolder.getMessageBody().setText(conversations.get(position).getTextMessage());

        // Example: with five messages where the fifth is a MyMessage, only position 4 animates. If
        // the fifth is a TheirMessage, nothing animates.
        if(messageHolder.getViewType() == 1 && position == getItemCount() - 1){
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation_message);
            messageHolder.getMessageBody().startAnimation(animation);
        }
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    private class MessageHolder extends RecyclerView.ViewHolder {

        private TextView messageBody;
        private int viewType;

        public MessageHolder(View view, int viewType) {
            super(view);
            messageBody = view.findViewById(R.id.messageBody);
            this.viewType = viewType;
        }

        public TextView getMessageBody() {
            return messageBody;
        }

        public int getViewType() {
            return viewType;
        }
    }
}
