/*
 * Wraps the default EventBus so that registering is guarded. register skips objects that are
 * already registered or have no public @Subscribe method. unregister skips objects that are not
 * registered. Base classes can therefore call both on every instance without checks.
 */
package com.prisalin.honeypot.service.common.eventbus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * EventBus 注册、注销与发送
 */
public class EventBusUtil {

    /**
     * 只注册带 @Subscribe 方法的对象（EventBus 不接受没有订阅方法的对象）
     */
    public static void register(Object subscriber) {
        if (hasSubscribeMethod(subscriber) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    private static boolean hasSubscribeMethod(Object subscriber) {
        // getMethods covers public methods, including inherited ones; the loop returns at the
        // first annotated method it finds.
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
