package com.evdeto.evdeto.bean;

/** A water drop shown by WaterView, taken from Three_index.DataBean.WatersBean. */
public class Water {
    private int id;
    private int change;
    private String remark;

    /**
     * Holds the same three fields as WatersBean. Build one per drop with new Water(w.getId(),
     * w.getChange(), w.getRemark()).
     */
    public Water(int id, int change, String remark) {
        this.id = id;
        this.change = change;
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public int getChange() {
        return change;
    }

    public String getRemark() {
        return remark;
    }
}
