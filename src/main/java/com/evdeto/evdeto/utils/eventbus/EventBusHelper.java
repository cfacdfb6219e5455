package com.evdeto.evdeto.utils.eventbus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

/**
 * Registers screens on GlobalEventBus only when they have @Subscribe methods, since the bus
 * refuses a subscriber without any.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        if (isSubscriber(subscriber) && !GlobalEventBus.getBus().isRegistered(subscriber)) {
            GlobalEventBus.getBus().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (GlobalEventBus.getBus().isRegistered(subscriber)) {
            GlobalEventBus.getBus().unregister(subscriber);
        }
    }

    private static boolean isSubscriber(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Listed in MyEventBusIndex; an EventBusHelper posted on the bus needs no handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusHelper helper) {
    }
}
