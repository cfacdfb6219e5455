/*
 * Maps each subscriber class (activities, fragments and an event bus helper) to a prebuilt
 * description of its EventBus handler methods, so the bus can find handlers without scanning
 * classes by reflection. The static block fills a shared map once, when the class loads, through
 * putIndex. Afterwards the bus asks getSubscriberInfo for a class and gets that class's entry.
 * Most entries declare one handler taking EventMessage on the main thread; two are sticky, and the
 * helper's handler takes its own type.
 */
package com.evdeto.evdeto;

import com.evdeto.evdeto.utils.eventbus.EventBusHelper;
import com.evdeto.evdeto.utils.eventbus.EventMessage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * When added to an EventBus builder as an index, the bus calls getSubscriberInfo for each class
 * passed to register.
 */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class; written only during static initialisation and read-only
     * afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to also look up the superclass's entry, so handlers
        // declared on a parent class are found too.
        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.fragment.WendaFragment1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessageHandler", EventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.fragment.HomeFragment4.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessageHandler", EventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.activity.WendaActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessageHandler", EventMessage.class, ThreadMode.MAIN),
        }));

        // The two extra arguments are priority 0 and sticky true, so on registering, this handler
        // also gets the last sticky EventMessage posted before it.
        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.activity.WxLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMessage", EventMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.activity.UserInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessage", EventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.activity.WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMessage", EventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.fragment.HomeFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessageHandler", EventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.activity.ZhongshuActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessageHandler", EventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.fragment.WendaFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessageHandler", EventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.activity.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessageHandler", EventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.activity.InviteFriendsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMessage", EventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.activity.WendainfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessageHandler", EventMessage.class, ThreadMode.MAIN),
        }));

        // Here the event type is EventBusHelper itself, so this handler runs only when an
        // EventBusHelper instance is posted, not an EventMessage.
        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.utils.eventbus.EventBusHelper.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBus", EventBusHelper.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.activity.WxLoginActivity1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getMessage", EventMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.evdeto.evdeto.view.fragment.HomeFragment1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("eventMessageHandler", EventMessage.class, ThreadMode.MAIN),
        }));

    }

    /**
     * HashMap.put replaces any earlier entry for the same class, so registering a class twice
     * keeps only the last info.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * A class with no entry yields null, and EventBus then finds that class's handlers by
     * reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
