package com.evdeto.evdeto.utils.eventbus;

import com.evdeto.evdeto.MyEventBusIndex;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus, built with the subscriber index so registering needs no reflection.
 */
public class GlobalEventBus {
    private static EventBus sBus;

    public static synchronized EventBus getBus() {
        if (sBus == null) {
            sBus = EventBus.builder().addIndex(new MyEventBusIndex()).build();
        }
        return sBus;
    }
}
