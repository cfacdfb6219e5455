package com.evdeto.evdeto.bean;

/** A feedback category and whether it is selected. */
public class SuggestionTypeBean {
    private String name;
    /**
     * Changed in place through setSelect, so a row that reads this same bean shows the new state.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
