package com.evdeto.evdeto.bean;

/**
 * Answer of "issue/list": a page of questions, each with its answer count and latest answer; the
 * same shape as the user's own questions in Myissue_bean.
 */
public class Issue_list_bean extends Myissue_bean {
}
