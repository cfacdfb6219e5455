/*
 * Mutable holder for one selectable entry: a title string, a checked flag and two int icon values,
 * one for each checked state, each with a plain getter and setter.
 */
package com.evdeto.evdeto.bean;

public class AddType {
    private int icon_checked;
    private int icon_unchecked;
    private boolean is_check;
    private String title_name;

    /**
     * The unchecked icon is the first argument and the checked icon the second, the reverse of the
     * field order, so swapping them swaps the two states.
     */
    public AddType(int icon_unchecked,int icon_checked, boolean is_check, String title_name) {
        this.icon_checked = icon_checked;
        this.icon_unchecked = icon_unchecked;
        this.is_check = is_check;
        this.title_name = title_name;
    }

    public int getIcon_checked() {
        return icon_checked;
    }

    public void setIcon_checked(int icon_checked) {
        this.icon_checked = icon_checked;
    }

    public int getIcon_unchecked() {
        return icon_unchecked;
    }

    public void setIcon_unchecked(int icon_unchecked) {
        this.icon_unchecked = icon_unchecked;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }
}
