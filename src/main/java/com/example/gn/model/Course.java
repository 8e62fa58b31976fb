/*
 * Carries a course record's id, title and content, and can pass between Android components as a
 * Parcelable by flattening and rebuilding the three fields in a fixed order.
 */
package com.example.gn.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course type, a course or one item of a course: a title and, for items, the text read aloud.
 */
public class Course implements Parcelable {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, title and content in that order, and createFromParcel reads them back in the
        // same order, so the two must change together.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            // Rebuilds through the no-argument constructor and assigns the private fields
            // directly, since the class has no setters.
            Course course = new Course();
            course.id = in.readInt();
            course.title = in.readString();
            course.content = in.readString();
            return course;
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
}
