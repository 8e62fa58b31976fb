/*
 * Mutable reminder record with getters and setters; AddTipActivity fills every field except id
 * before saving it through its table adapter.
 */
package com.example.gn.model;

/**
 * A reminder: its text, repeat days ("1,3" = Monday and Wednesday, null = no repeat), time and status.
 */
public class Tip {
    private int id;
    private String content;
    private String repeat;
    /**
     * Epoch milliseconds of the reminder, which AddTipActivity uses unchanged as the calendar
     * event's DTSTART.
     */
    private long time;
    /**
     * Receives the id of the event that AddTipActivity inserts into the device calendar, not the
     * id of the calendar that holds it.
     */
    private long calendarId;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(long calendarId) {
        this.calendarId = calendarId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
