/*
 * Binds each profile in a list to an inflated card that shows its photo, name and age. The list is
 * held by reference and returned as is by getProfiles, so indexes used by callers match adapter
 * positions.
 */
package com.caltaNo.conversations.SwipePerson;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaNo.conversations.AttributesProfile;
import com.caltaNo.conversations.R;

import java.util.List;

public class CardStackAdapter extends RecyclerView.Adapter<CardStackAdapter.ViewHolder> {

    private List<AttributesProfile> profiles;

    public CardStackAdapter(List<AttributesProfile> profiles) {
        this.profiles = profiles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(profiles.get(position));
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public List<AttributesProfile> getProfiles() {
        return profiles;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView age;
        TextView name;
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.profileImage);
            name = itemView.findViewById(R.id.profileName);
            age = itemView.findViewById(R.id.profileAge);
        }

        void setData(AttributesProfile profile) {
            image.setImageResource(profile.getIdPhotoPerson());
            // The item view's context is passed so the profile can supply its name.
            name.setText(profile.getName(itemView.getContext()));
            // The age is converted to a String because setText(int) would treat the number as a
            // string resource id.
            age.setText(Integer.toString(profile.getAgePerson()));
        }
    }
}
