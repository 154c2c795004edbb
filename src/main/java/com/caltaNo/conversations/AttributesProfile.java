/*
 * A chat contact's profile, with its age, a Russian and an English name, and a photo resource id,
 * which can be passed between screens as a Parcelable. The activities send it in an intent extra
 * and in saved state under the key "profile". getName picks one of the two names using the
 * language from InternationalUse.
 */
package com.caltaNo.conversations;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class AttributesProfile implements Parcelable {

    private int agePerson;
    private String namePersonRussian;
    private String namePersonEnglish;
    private int idPhotoPerson;

    /**
     * Reads the fields in the same order writeToParcel writes them (int, string, string, int);
     * changing one side without the other mixes up the values.
     */
    protected AttributesProfile(Parcel in) {
        agePerson = in.readInt();
        namePersonRussian = in.readString();
        namePersonEnglish = in.readString();
        idPhotoPerson = in.readInt();
    }

    /**
     * Android uses this to rebuild profiles from a Parcel, and newArray to make typed arrays of
     * them.
     */
    public static final Creator<AttributesProfile> CREATOR = new Creator<AttributesProfile>() {
        @Override
        public AttributesProfile createFromParcel(Parcel in) {
            return new AttributesProfile(in);
        }

        @Override
        public AttributesProfile[] newArray(int size) {
            return new AttributesProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(agePerson);
        dest.writeString(namePersonRussian);
        dest.writeString(namePersonEnglish);
        dest.writeInt(idPhotoPerson);
    }

    public AttributesProfile(int agePerson, String namePersonRussian, String namePersonEnglish, int idPhotoPerson) {
        this.agePerson = agePerson;
        this.namePersonRussian = namePersonRussian;
        this.namePersonEnglish =namePersonEnglish;
        this.idPhotoPerson = idPhotoPerson;
    }

    /**
     * Only the exact language code "ru" gives the Russian name; any other stored code gives the
     * English one.
     */
    public String getName(Context context) {
        if(InternationalUse.get(context).equals("ru")) return namePersonRussian;
        else return namePersonEnglish;
    }

    public int getAgePerson() {
        return agePerson;
    }

    public int getIdPhotoPerson() {
        return idPhotoPerson;
    }
}
